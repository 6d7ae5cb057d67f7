/*
 * Binds the view_download layout, which pairs an ImageView with a LottieAnimationView under a
 * RelativeLayout root. inflate creates the layout and then calls bind. bind looks up the image
 * first and then the animation, and throws an exception naming the first one that is absent.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewDownloadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LottieAnimationView lottie;

    private ViewDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull LottieAnimationView lottie) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.lottie = lottie;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and its layout_* attributes unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching happens below
        // with addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDownloadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.imageView;
            // The image is looked up before lottie, so when both are absent the message names
            // imageView.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.lottie;
            // The view found must be a LottieAnimationView or subclass, or the cast throws
            // ClassCastException.
            LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast.
            return new ViewDownloadBinding((RelativeLayout) rootView, imageView, lottie);
        }
        // getResourceName converts the failed id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the pop_thank layout, whose only required child is a LottieAnimationView under a
 * ConstraintLayout root. inflate creates the layout and then calls bind, which either returns the
 * binding or throws an exception naming the lottie id when that view is absent.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopThankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottie;

    private PopThankBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottie) {
        this.rootView = rootView;
        this.lottie = lottie;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopThankBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root comes back detached and its layout_* attributes are left
        // unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopThankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation by addView, so a true value needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.pop_thank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopThankBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.lottie;
            // The lottie id is looked up only under this rootView, so it does not collide with the
            // same id in other layouts.
            LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or subclass; otherwise this cast throws
            // ClassCastException.
            return new PopThankBinding((ConstraintLayout) rootView, lottie);
        }
        // With a single lookup, id can only be the lottie id when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Provides typed fields for the item_latest layout: a ConstraintLayout root holding a ShapeView,
 * an ImageFilterView, and two text views for a time and a title. Both inflate overloads end in
 * bind. bind finds the four children in order and builds the binding, or throws
 * NullPointerException naming the first absent id.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemLatestBinding implements ViewBinding {
    @NonNull
    public final ShapeView innerView;
    @NonNull
    public final ImageFilterView ivCd;
    @NonNull
    public final TextView latestTime;
    @NonNull
    public final TextView latestTitle;
    /**
     * This field is private and exposed through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ItemLatestBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView innerView, @NonNull ImageFilterView ivCd, @NonNull TextView latestTime, @NonNull TextView latestTitle) {
        this.rootView = rootView;
        this.innerView = innerView;
        this.ivCd = ivCd;
        this.latestTime = latestTime;
        this.latestTitle = latestTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLatestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLatestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Detached inflation lets viewGroup supply layout params without adding the view. The
        // addView below requires viewGroup to be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_latest, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemLatestBinding bind(@NonNull View view) {
        // The lookup order is innerView, iv_cd, latest_time, latest_title, with i reassigned
        // before each. So if iv_cd and latest_title are both absent, the message names iv_cd.
        int i = R.id.innerView;
        ShapeView shapeView = (ShapeView) ViewBindings.findChildViewById(view, i);
        if (shapeView != null) {
            i = R.id.iv_cd;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, i);
            if (imageFilterView != null) {
                i = R.id.latest_time;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.latest_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root is cast only here, after all four children are found, so a
                        // wrongly typed root surfaces as ClassCastException rather than the
                        // missing-view error.
                        return new ItemLatestBinding((ConstraintLayout) view, shapeView, imageFilterView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

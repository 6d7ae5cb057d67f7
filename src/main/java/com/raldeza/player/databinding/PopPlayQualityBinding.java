/*
 * Holds references to the ten required child views of the pop_play_quality layout: six text views,
 * two ShapeView children and two image views. A caller gets an instance from inflate, which
 * inflates the layout and delegates to bind, or by calling bind on an existing view. bind resolves
 * each ID in declaration order and throws a NullPointerException naming the first one that is
 * absent. The private constructor only copies the views it is given into final fields.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so a built binding never holds a null view.
 */
public final class PopPlayQualityBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView high;

    @NonNull
    public final TextView highText;

    /**
     * highView and standardView are typed as ShapeView, so the layout must use that class at these
     * IDs, or the cast in bind fails.
     */
    @NonNull
    public final ShapeView highView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView standard;

    @NonNull
    public final TextView standardText;

    @NonNull
    public final ShapeView standardView;

    @NonNull
    public final ImageView suggest1;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvSubscribe;

    /**
     * Parameter order matches the order in which bind looks the views up. Several neighbours share
     * a type, such as high and highText, so a swap would compile silently but wire the fields to
     * the wrong views.
     */
    private PopPlayQualityBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView high,
            @NonNull TextView highText, @NonNull ShapeView highView, @NonNull ImageView ivClose,
            @NonNull TextView standard, @NonNull TextView standardText,
            @NonNull ShapeView standardView, @NonNull ImageView suggest1, @NonNull TextView title,
            @NonNull TextView tvSubscribe) {
        this.rootView = rootView;
        this.high = high;
        this.highText = highText;
        this.highView = highView;
        this.ivClose = ivClose;
        this.standard = standard;
        this.standardText = standardText;
        this.standardView = standardView;
        this.suggest1 = suggest1;
        this.title = title;
        this.tvSubscribe = tvSubscribe;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root is created detached and without layout
     * parameters from a container.
     */
    @NonNull
    public static PopPlayQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPlayQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; attaching happens
        // below, and only when requested.
        View root = inflater.inflate(R.layout.pop_play_quality, parent, false);
        // A true attachToParent with a null parent fails here, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPlayQualityBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        // id is reassigned before each lookup, so its value at a break is the ID that failed. If
        // high through standardView are found and suggest1 is missing, the message names suggest1.
        missingId: {
            id = R.id.high;
            // A view found at this ID but of another class throws ClassCastException here, before
            // the null check is reached.
            TextView high = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (high == null) {
                break missingId;
            }

            id = R.id.high_text;
            TextView highText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (highText == null) {
                break missingId;
            }

            id = R.id.highView;
            ShapeView highView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (highView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.standard;
            TextView standard = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (standard == null) {
                break missingId;
            }

            id = R.id.standard_text;
            TextView standardText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (standardText == null) {
                break missingId;
            }

            id = R.id.standardView;
            ShapeView standardView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
            if (standardView == null) {
                break missingId;
            }

            id = R.id.suggest1;
            ImageView suggest1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (suggest1 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            TextView tvSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            // All ten children were found; only the root cast can still fail here.
            return new PopPlayQualityBinding((ShapeConstraintLayout) rootView, high, highText,
                    highView, ivClose, standard, standardText, standardView, suggest1, title, tvSubscribe);
        }
        // The resource name, not the integer ID, goes into the message, so the failing entry can
        // be read directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

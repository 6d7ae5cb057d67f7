/*
 * Holds references to the four required child views of the pop_new_playlist layout, whose root is
 * a ShapeConstraintLayout. Both inflate methods end in bind, which finds each child by ID in a
 * fixed order and throws at the first one that is absent. Otherwise bind builds the binding
 * through the private constructor, which only copies the views into final fields.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Has the same child IDs and field types as PopRenamePlaylistBinding and differs only in the
 * layout resource it inflates.
 */
public final class PopNewPlaylistBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeEditText editText;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final TextView tvCreate;

    /**
     * The argument order must match the order of the fields; bind passes the views in that order.
     */
    private PopNewPlaylistBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeEditText editText, @NonNull ImageView ivClose,
            @NonNull ShapeTextView tvCancel, @NonNull TextView tvCreate) {
        this.rootView = rootView;
        this.editText = editText;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvCreate = tvCreate;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopNewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopNewPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root. addView then attaches
        // it only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.pop_new_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopNewPlaylistBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        // After a break, id still holds the ID whose lookup returned null. For example, if
        // editText and iv_close are found but tv_cancel is not, the message names tv_cancel.
        missingId: {
            id = R.id.editText;
            ShapeEditText editText = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            // tvCancel must be a ShapeTextView, while tvCreate only needs to be a TextView; a
            // child of the wrong class fails at the cast, not at the null check.
            ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_create;
            TextView tvCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            // The root is cast to ShapeConstraintLayout last, after all four children have been
            // found.
            return new PopNewPlaylistBinding((ShapeConstraintLayout) rootView, editText, ivClose,
                    tvCancel, tvCreate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

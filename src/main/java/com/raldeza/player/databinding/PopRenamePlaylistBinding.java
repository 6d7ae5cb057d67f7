/*
 * Holds references to the four required child views of the pop_rename_playlist layout, whose root
 * is a ShapeConstraintLayout. inflate builds the tree and delegates to bind, and bind can also be
 * called on an existing view. bind checks the children in a fixed order, throws at the first
 * absent one, and otherwise passes all of them to the private constructor.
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
 * Has the same child IDs and types as PopNewPlaylistBinding, so both layouts must declare
 * editText, iv_close, tv_cancel and tv_create with matching classes.
 */
public final class PopRenamePlaylistBinding implements ViewBinding {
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
     * Because of the private constructor, a binding can only be obtained from bind, after every
     * lookup has succeeded.
     */
    private PopRenamePlaylistBinding(@NonNull ShapeConstraintLayout rootView,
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
    public static PopRenamePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopRenamePlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the return value is the layout root; parent, if given,
        // only contributes layout parameters.
        View root = inflater.inflate(R.layout.pop_rename_playlist, parent, false);
        // A true attachToParent requires a non-null parent, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopRenamePlaylistBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        // The ID left in id at a break is the one that was not found. With editText present and
        // iv_close absent, the message names iv_close.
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
            // tvCancel must be a ShapeTextView; a plain TextView at this ID throws
            // ClassCastException before the null check.
            ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_create;
            TextView tvCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            // The root cast is the last check; a root that is not a ShapeConstraintLayout fails
            // here even if all children were found.
            return new PopRenamePlaylistBinding((ShapeConstraintLayout) rootView, editText, ivClose,
                    tvCancel, tvCreate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

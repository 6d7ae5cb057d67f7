/*
 * Gives typed access to the views of the pop_save_playlist layout, so callers avoid repeated id
 * lookups. Both inflate overloads inflate that layout and pass the new root to bind. bind finds
 * each required child by id, stops at the first one absent, and either builds the binding or
 * throws an exception naming that id. The constructor is private and reached only from bind, so
 * each instance holds all four views and never reassigns them.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopSavePlaylistBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final View blank;

    @NonNull
    public final ShapeConstraintLayout bottomLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    private PopSavePlaylistBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull View blank, @NonNull ShapeConstraintLayout bottomLayout,
            @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.blank = blank;
        this.bottomLayout = bottomLayout;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSavePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout parameters from, so
        // the layout_* attributes on the root element take no effect until a caller adds the view
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSavePlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here so the inflater returns the layout's own root rather than parent,
        // while still using parent to build layout parameters; attaching is done separately below.
        // A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_save_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSavePlaylistBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.blank;
            // The search runs among the views under rootView, so one id constant can be reused
            // across layouts without the lookups interfering.
            View blank = ViewBindings.findChildViewById(rootView, id);
            if (blank == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            ShapeConstraintLayout bottomLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ShapeConstraintLayout; any other root type
            // fails here with ClassCastException rather than the missing-view message.
            return new PopSavePlaylistBinding((ShapeConstraintLayout) rootView, blank,
                    bottomLayout, ivClose, recyclerView);
        }
        // Reached only through a break, with id still holding the lookup that returned null;
        // getResourceName turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

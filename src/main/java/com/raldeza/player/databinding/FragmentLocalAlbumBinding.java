/*
 * Binds the fragment_local_album layout to a holder with two views: a RecyclerView and a
 * StateLayout from the com.drake.statelayout library. inflate inflates the layout without
 * attaching it and passes its root to bind. bind looks up both ids and throws a
 * NullPointerException naming the first one that is absent. getRoot returns that root, which must
 * be a ConstraintLayout.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentLocalAlbumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;

    private FragmentLocalAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLocalAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than
        // parent; if attachToParent is true with a null parent, the call fails in addView.
        View root = inflater.inflate(R.layout.fragment_local_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocalAlbumBinding bind(@NonNull View rootView) {
        // i tracks the current lookup: if recyclerView is found but state_layout is not, i equals
        // R.id.state_layout when the exception is built.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.state_layout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.state_layout);
            if (stateLayout != null) {
                // The cast succeeds only if the top element of fragment_local_album is a
                // ConstraintLayout.
                return new FragmentLocalAlbumBinding((ConstraintLayout) rootView, recyclerView, stateLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

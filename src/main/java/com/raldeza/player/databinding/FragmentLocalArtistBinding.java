/*
 * Binds the fragment_local_artist layout: its root ConstraintLayout plus a RecyclerView and a
 * StateLayout found by id. Callers either inflate the layout through inflate, which forwards the
 * root to bind, or call bind on a root they inflated themselves. bind returns a holder only when
 * both views exist, and otherwise throws a NullPointerException naming the missing id.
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

public final class FragmentLocalArtistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StateLayout stateLayout;

    private FragmentLocalArtistBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout) {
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
    public static FragmentLocalArtistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives root LayoutParams that suit parent, while
        // keeping root, not parent, as the inflater's return value.
        View root = inflater.inflate(R.layout.fragment_local_artist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocalArtistBinding bind(@NonNull View rootView) {
        // The lookups run with recyclerView first. Whichever view is missing first decides the id
        // named in the exception, and the second id is not searched when the first fails.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.state_layout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.state_layout);
            if (stateLayout != null) {
                // The cast succeeds only if the top element of fragment_local_artist is a
                // ConstraintLayout.
                return new FragmentLocalArtistBinding((ConstraintLayout) rootView, recyclerView, stateLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

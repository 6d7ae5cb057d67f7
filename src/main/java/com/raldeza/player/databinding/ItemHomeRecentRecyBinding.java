/*
 * Wraps the item_home_recent_recy layout, a LinearLayout root containing a single RecyclerView,
 * recyRecent. bind looks up that one child and pairs it with the root, or throws naming
 * recy_recent when it is absent.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeRecentRecyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyRecent;

    private ItemHomeRecentRecyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyRecent) {
        this.rootView = rootView;
        this.recyRecent = recyRecent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeRecentRecyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomeRecentRecyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so a non-null viewGroup is needed
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_home_recent_recy, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemHomeRecentRecyBinding bind(@NonNull View view) {
        // With only one child there is no id variable to track, so the id is repeated in the
        // exception below.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recy_recent);
        if (recyclerView != null) {
            // The cast happens after the RecyclerView is found, so a root other than LinearLayout
            // raises ClassCastException here.
            return new ItemHomeRecentRecyBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recy_recent)));
    }
}

/*
 * Wraps the item_create_playlist layout, a ConstraintLayout root with two image views. The inflate
 * overloads produce a view and hand it to bind. bind checks for both images by id and returns a
 * binding whose itemAddListLayout field is the root itself.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemCreatePlaylistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout itemAddListLayout;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivArrow;

    /**
     * bind passes the same object as rootView and itemAddListLayout, so either one reaches the
     * row's root.
     */
    private ItemCreatePlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemAddListLayout, @NonNull ImageView iv, @NonNull ImageView ivArrow) {
        this.rootView = rootView;
        this.itemAddListLayout = itemAddListLayout;
        this.iv = iv;
        this.ivArrow = ivArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCreatePlaylistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCreatePlaylistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false the returned view is always the item, not the parent. When
        // attachToParent is true, viewGroup must be non-null for the addView call.
        View inflate = layoutInflater.inflate(R.layout.item_create_playlist, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemCreatePlaylistBinding bind(@NonNull View view) {
        // Casting first means a root of another type fails with ClassCastException before any
        // child lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_arrow;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                return new ItemCreatePlaylistBinding(constraintLayout, constraintLayout, imageView, imageView2);
            }
        }
        // i still holds the last id tried, so the message names iv when that lookup failed and
        // iv_arrow otherwise.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

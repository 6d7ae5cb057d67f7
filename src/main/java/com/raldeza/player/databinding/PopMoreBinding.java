/*
 * Holds direct references to the child views of the pop_more layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required child by resource ID and stops with an exception at the first one that is
 * absent. When every child is found, bind hands them all to the private constructor, which stores
 * them in final fields that do not change afterward.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind because the constructor is private, so every field of a built
 * binding refers to a non-null view found in the same view tree.
 */
public final class PopMoreBinding implements ViewBinding {
    /**
     * The layout's top-level view is kept private and is exposed through getRoot with its concrete
     * type.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final LinearLayout artistLayout;

    @NonNull
    public final View blank;

    @NonNull
    public final ShapeConstraintLayout bottomLayout;

    @NonNull
    public final LinearLayout downloadLayout;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageFilterView ivImage;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout saveLayout;

    @NonNull
    public final LinearLayout timerLayout;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvArtist;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the arguments in the same order that bind finds the views, and checks nothing itself
     * because bind has already rejected nulls. Swapping two arguments of the same type, such as
     * tvArtist and tvTitle, would still compile but would wire the fields to the wrong views.
     */
    private PopMoreBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull LinearLayout artistLayout, @NonNull View blank,
            @NonNull ShapeConstraintLayout bottomLayout, @NonNull LinearLayout downloadLayout,
            @NonNull ImageView ivDownload, @NonNull ImageFilterView ivImage,
            @NonNull ImageView ivLike, @NonNull LinearLayout likeLayout, @NonNull View line,
            @NonNull LinearLayout saveLayout, @NonNull LinearLayout timerLayout,
            @NonNull TextView tv, @NonNull TextView tvArtist, @NonNull TextView tvDownload,
            @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.artistLayout = artistLayout;
        this.blank = blank;
        this.bottomLayout = bottomLayout;
        this.downloadLayout = downloadLayout;
        this.ivDownload = ivDownload;
        this.ivImage = ivImage;
        this.ivLike = ivLike;
        this.likeLayout = likeLayout;
        this.line = line;
        this.saveLayout = saveLayout;
        this.timerLayout = timerLayout;
        this.tv = tv;
        this.tvArtist = tvArtist;
        this.tvDownload = tvDownload;
        this.tvTimer = tvTimer;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the View return type of ViewBinding, so callers get the ShapeConstraintLayout
     * without casting.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no container to take layout parameters from, and the
     * root is not attached anywhere.
     */
    @NonNull
    public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static PopMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent;
        // parent only supplies layout parameters here, and the attaching is done by hand below.
        View root = inflater.inflate(R.layout.pop_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere; the root must be a ShapeConstraintLayout, or the final
     * cast throws ClassCastException.
     */
    @NonNull
    public static PopMoreBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        // id is reassigned before every lookup, so after a break it names the child that was not
        // found. For example, if artist_layout is present but blank is absent, id equals
        // R.id.blank when the block is left, and the message names that resource.
        missingId: {
            id = R.id.artist_layout;
            // findChildViewById searches the descendants of rootView but not rootView itself. The
            // cast runs before the null check, so a child with this ID but a different view class
            // throws ClassCastException instead of the missing-view error.
            LinearLayout artistLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (artistLayout == null) {
                break missingId;
            }

            id = R.id.blank;
            View blank = ViewBindings.findChildViewById(rootView, id);
            if (blank == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            ShapeConstraintLayout bottomLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.download_layout;
            LinearLayout downloadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (downloadLayout == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.like_layout;
            LinearLayout likeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.save_layout;
            LinearLayout saveLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (saveLayout == null) {
                break missingId;
            }

            id = R.id.timer_layout;
            LinearLayout timerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (timerLayout == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_artist;
            TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvArtist == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the cast of the root is the last
            // check that can fail.
            return new PopMoreBinding((ShapeConstraintLayout) rootView, artistLayout, blank,
                    bottomLayout, downloadLayout, ivDownload, ivImage, ivLike, likeLayout, line,
                    saveLayout, timerLayout, tv, tvArtist, tvDownload, tvTimer, tvTitle);
        }
        // getResourceName returns the name in package:type/entry form, so the message points at
        // the exact ID entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception goes to the caller of bind or inflate; nothing in this class catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds references to the five required child views of the pop_playlist layout. Its root is a
 * plain ConstraintLayout, unlike the ShapeConstraintLayout roots of the other bindings shown here.
 * inflate creates the view tree and passes it to bind. bind looks up each child, throws with the
 * name of the first missing ID, and otherwise builds the binding through the private constructor.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so every public field refers to a view found under the same
 * root.
 */
public final class PopPlaylistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvLyrics;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvRelated;

    /**
     * Typed as the androidx ViewPager, so a layout that uses another pager class at this ID fails
     * the cast in bind.
     */
    @NonNull
    public final ViewPager viewpager;

    private PopPlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
            @NonNull TextView tvLyrics, @NonNull TextView tvNext, @NonNull TextView tvRelated,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.line = line;
        this.tvLyrics = tvLyrics;
        this.tvNext = tvNext;
        this.tvRelated = tvRelated;
        this.viewpager = viewpager;
    }

    /**
     * Returns the concrete ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since it is dereferenced to add the
     * root.
     */
    @NonNull
    public static PopPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, while parent still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.pop_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPlaylistBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        // id tracks the lookup in progress, so after a break it holds the absent ID. If line and
        // tv_lyrics exist but tv_next does not, the message names tv_next.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_lyrics;
            TextView tvLyrics = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLyrics == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_related;
            TextView tvRelated = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelated == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // The cast runs before the null check, so a child of the wrong class at this ID throws
            // ClassCastException, not the missing-view error.
            ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any subclass also passes this cast.
            return new PopPlaylistBinding((ConstraintLayout) rootView, line, tvLyrics, tvNext,
                    tvRelated, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the view_bottom_tab layout, a LinearLayout root holding three TextViews. inflate builds
 * the layout and passes it to bind, which looks up tv_discover, tv_library and tv_search in that
 * order. bind throws an exception naming the first id it cannot find, so a returned binding always
 * has all three views.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewBottomTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDiscover;

    @NonNull
    public final TextView tvLibrary;

    @NonNull
    public final TextView tvSearch;

    private ViewBottomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiscover,
            @NonNull TextView tvLibrary, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.tvDiscover = tvDiscover;
        this.tvLibrary = tvLibrary;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned unattached and without layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBottomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout
        // root; addView below attaches it only on request and fails if parent is null.
        View root = inflater.inflate(R.layout.view_bottom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBottomTabBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_discover;
            // The order of these lookups fixes which id the error names. With tv_library and
            // tv_search both absent, the message names tv_library.
            TextView tvDiscover = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscover == null) {
                break missingId;
            }

            id = R.id.tv_library;
            // tv_library is also looked up by the local tab binding; the two do not conflict
            // because each search runs only under its own root.
            TextView tvLibrary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLibrary == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The casts and the public final fields make the binding fixed once built; a
            // LinearLayout root is required or the cast throws.
            return new ViewBottomTabBinding((LinearLayout) rootView, tvDiscover, tvLibrary,
                    tvSearch);
        }
        // id here is the constant of the lookup that broke out of the block, turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

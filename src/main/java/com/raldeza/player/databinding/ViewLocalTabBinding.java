/*
 * Binds the view_local_tab layout, a LinearLayout root with two TextViews. inflate builds the
 * layout and hands it to bind, which looks up tv_library and then tv_local. bind either returns a
 * binding holding both views or throws an exception naming the first one it cannot find.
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

public final class ViewLocalTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLibrary;

    @NonNull
    public final TextView tvLocal;

    private ViewLocalTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLibrary,
            @NonNull TextView tvLocal) {
        this.rootView = rootView;
        this.tvLibrary = tvLibrary;
        this.tvLocal = tvLocal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLocalTabBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, so its layout_* attributes wait until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLocalTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself; a true
        // attachToParent then calls addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_local_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLocalTabBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // tv_library is checked first, so if both views are absent the message names
            // tv_library rather than tv_local.
            id = R.id.tv_library;
            TextView tvLibrary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLibrary == null) {
                break missingId;
            }

            id = R.id.tv_local;
            TextView tvLocal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocal == null) {
                break missingId;
            }

            // This line is reached only when both lookups succeeded, and the cast requires a
            // LinearLayout root.
            return new ViewLocalTabBinding((LinearLayout) rootView, tvLibrary, tvLocal);
        }
        // id keeps the value of the lookup that broke out, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

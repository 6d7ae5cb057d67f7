/*
 * Collects the views of the item_home_recent layout: a ConstraintLayout root with an icon, an
 * ImageFilterView image, a ShapeTextView, a number and a title. The inflate overloads pass the
 * inflated view to bind. bind resolves the five children in a fixed order and returns a binding
 * whose itemHomeRecentLayout and private rootView hold the same root.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_home_recent. R in this file is the app's R; the fully qualified R.id
 * references name the same class.
 */
public final class ItemHomeRecentBinding implements ViewBinding {
    /**
     * The public fields are final and set once by the private constructor, so a binding always
     * refers to the views of the single row it was bound to.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageFilterView image;
    @NonNull
    public final ConstraintLayout itemHomeRecentLayout;
    @NonNull
    public final ShapeTextView newAdded;
    @NonNull
    public final TextView number;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView title;

    private ItemHomeRecentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull ImageFilterView image, @NonNull ConstraintLayout itemHomeRecentLayout, @NonNull ShapeTextView newAdded, @NonNull TextView number, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.image = image;
        this.itemHomeRecentLayout = itemHomeRecentLayout;
        this.newAdded = newAdded;
        this.number = number;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeRecentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomeRecentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the return value as the item itself. The manual addView below
        // needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(com.wavemusicplayer.app.R.layout.item_home_recent, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemHomeRecentBinding bind(@NonNull View view) {
        // The icon and title ids are shared with the libraries, while image, newAdded and number
        // come from the app's R. Each must match the id actually used in the layout.
        int i = R.id.icon;
        // icon is checked first; if it is absent, i still holds its id and the exception names
        // icon without any further lookup.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = com.wavemusicplayer.app.R.id.image;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, i);
            if (imageFilterView != null) {
                // The root cast waits until icon and image are found, so a root of another type is
                // reported as ClassCastException only after those two lookups succeed.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = com.wavemusicplayer.app.R.id.newAdded;
                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, i);
                if (shapeTextView != null) {
                    i = com.wavemusicplayer.app.R.id.number;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // title is the last required view, so its absence is reported only when
                        // every earlier lookup succeeded.
                        i = R.id.title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The same constraintLayout is passed as both rootView and
                            // itemHomeRecentLayout.
                            return new ItemHomeRecentBinding(constraintLayout, imageView, imageFilterView, constraintLayout, shapeTextView, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

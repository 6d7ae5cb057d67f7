/*
 * Holds the views of the item_footer_import layout, whose root is a ShapeConstraintLayout holding
 * two ShapeViews, an image and a title. bind resolves bg, bottomView, image and title in that
 * order. The root is stored both as rootView and as the public itemFooterImportLayout field.
 * getRoot narrows its return type to ShapeConstraintLayout, so callers get the shape layout
 * without a cast.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemFooterImportBinding implements ViewBinding {
    @NonNull
    public final ShapeView bg;
    @NonNull
    public final ShapeView bottomView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ShapeConstraintLayout itemFooterImportLayout;
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final TextView title;

    private ItemFooterImportBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeView bg, @NonNull ShapeView bottomView, @NonNull ImageView image, @NonNull ShapeConstraintLayout itemFooterImportLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.bg = bg;
        this.bottomView = bottomView;
        this.image = image;
        this.itemFooterImportLayout = itemFooterImportLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFooterImportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFooterImportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached, so only layout params come from viewGroup. Attaching
        // happens below and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_footer_import, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFooterImportBinding bind(@NonNull View view) {
        int i = R.id.bg;
        ShapeView shapeView = (ShapeView) ViewBindings.findChildViewById(view, i);
        if (shapeView != null) {
            i = R.id.bottomView;
            ShapeView shapeView2 = (ShapeView) ViewBindings.findChildViewById(view, i);
            if (shapeView2 != null) {
                i = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The root is cast only once bg, bottomView and image are found. A missing
                    // child among those three raises the missing-view error first, and a root of
                    // another type fails with ClassCastException only after all three lookups
                    // succeed.
                    ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) view;
                    i = R.id.title;
                    // title is the last lookup, so a missing title produces a message naming
                    // title.
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        return new ItemFooterImportBinding(shapeConstraintLayout, shapeView, shapeView2, imageView, shapeConstraintLayout, textView);
                    }
                }
            }
        }
        // i holds the id whose lookup returned null; if bottomView is absent, the message names
        // bottomView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

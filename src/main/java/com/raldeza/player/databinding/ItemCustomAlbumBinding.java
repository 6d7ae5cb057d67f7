/*
 * Exposes the views of the item_custom_album layout: a ConstraintLayout root holding an
 * ImageFilterView, a second image, a ShapeTextView, a number and a title. Inflation goes through
 * the inflate overloads into bind, which resolves the five children in a fixed order and stops at
 * the first one missing. The root is reachable twice, through getRoot and through the public
 * itemCustomAlbum field.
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

public final class ItemCustomAlbumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout itemCustomAlbum;
    @NonNull
    public final ImageFilterView ivImage;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ShapeTextView redDot;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTitle;

    /**
     * bind is the only caller of this private constructor and always passes the root for both
     * rootView and itemCustomAlbum, so the two fields hold the same view.
     */
    private ItemCustomAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemCustomAlbum, @NonNull ImageFilterView ivImage, @NonNull ImageView ivMore, @NonNull ShapeTextView redDot, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemCustomAlbum = itemCustomAlbum;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.redDot = redDot;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCustomAlbumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCustomAlbumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item view itself, while passing viewGroup
        // still gives it that parent's layout params. If attachToParent is true and viewGroup is
        // null, the call fails at addView.
        View inflate = layoutInflater.inflate(R.layout.item_custom_album, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemCustomAlbumBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another type fails at once with
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Lookups run iv_image, iv_more, red_dot, tv_num, tv_title, and i is updated before each.
        // So if red_dot is absent, the exception names red_dot even when later ids are also
        // missing.
        int i = R.id.iv_image;
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, i);
        if (imageFilterView != null) {
            i = R.id.iv_more;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.red_dot;
                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, i);
                if (shapeTextView != null) {
                    i = R.id.tv_num;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            return new ItemCustomAlbumBinding(constraintLayout, constraintLayout, imageFilterView, imageView, shapeTextView, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Maps the item_download layout to fields: a ConstraintLayout root with an image, a progress bar,
 * three status text views and a title. The inflate overloads create the view and pass it to bind.
 * bind looks up the six children in order and either builds the binding through the private
 * constructor or throws naming the first missing id. Every status view is required, so the layout
 * must contain each of them.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDownloadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * This is the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout itemDownloadLayout;
    @NonNull
    public final ImageFilterView ivImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusDownloading;
    @NonNull
    public final TextView statusFailed;
    @NonNull
    public final TextView statusWaiting;
    @NonNull
    public final TextView tvTitle;

    private ItemDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemDownloadLayout, @NonNull ImageFilterView ivImage, @NonNull ProgressBar progressBar, @NonNull TextView statusDownloading, @NonNull TextView statusFailed, @NonNull TextView statusWaiting, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemDownloadLayout = itemDownloadLayout;
        this.ivImage = ivImage;
        this.progressBar = progressBar;
        this.statusDownloading = statusDownloading;
        this.statusFailed = statusFailed;
        this.statusWaiting = statusWaiting;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The item is inflated detached and then added by hand, so the method returns the item
        // view rather than the parent. A null viewGroup with attachToParent true fails at addView.
        View inflate = layoutInflater.inflate(R.layout.item_download, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemDownloadBinding bind(@NonNull View view) {
        // Casting before the lookups makes a wrongly typed root fail with ClassCastException ahead
        // of any missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.iv_image;
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, i);
        if (imageFilterView != null) {
            // The ids mix naming styles, progressBar next to status_downloading, and R field names
            // follow the layout ids exactly, so they must be used as they stand.
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                i = R.id.status_downloading;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.status_failed;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.status_waiting;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // tv_title is looked up last, so it is named in the exception only
                            // when the five earlier views were all found.
                            i = R.id.tv_title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                return new ItemDownloadBinding(constraintLayout, constraintLayout, imageFilterView, progressBar, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached on any null lookup, with i holding the failing id. For example, a
        // layout without status_failed yields a message naming status_failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

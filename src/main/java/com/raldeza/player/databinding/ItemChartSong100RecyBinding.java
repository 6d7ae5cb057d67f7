/*
 * Holds typed references to the item_chart_song100_recy layout: a ShapeView background, a
 * FrameLayout, an ImageFilterView, a RecyclerView and two TextViews inside a ConstraintLayout
 * root. The layout is inflated by the inflate overloads or supplied to bind directly; both routes
 * end in bind. bind checks each child in a fixed order, casts the root in the middle of that
 * sequence, and builds the binding only when every lookup has succeeded. The root is exposed both
 * through getRoot and as itemChartSong100Layout.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChartSong100RecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView bg;

  @NonNull
  public final FrameLayout frameSong100;

  @NonNull
  public final ConstraintLayout itemChartSong100Layout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final RecyclerView recySong100;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvView;

  private ItemChartSong100RecyBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView bg,
      @NonNull FrameLayout frameSong100, @NonNull ConstraintLayout itemChartSong100Layout,
      @NonNull ImageFilterView ivImage, @NonNull RecyclerView recySong100, @NonNull TextView title,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.bg = bg;
    this.frameSong100 = frameSong100;
    // Same instance as rootView.
    this.itemChartSong100Layout = itemChartSong100Layout;
    this.ivImage = ivImage;
    this.recySong100 = recySong100;
    this.title = title;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartSong100RecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartSong100RecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the addView below attaches it only when asked and requires
    // a non-null parent then.
    View root = inflater.inflate(R.layout.item_chart_song100_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartSong100RecyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.bg;
      ShapeView bg = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.frame_song100;
      FrameLayout frameSong100 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameSong100 == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing bg or frame_song100 throws the missing-view
      // exception first, while a wrong root type fails here before iv_image, recy_song100, title
      // or tv_view are checked.
      ConstraintLayout itemChartSong100Layout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recy_song100;
      RecyclerView recySong100 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recySong100 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so no field of the binding is null.
      return new ItemChartSong100RecyBinding((ConstraintLayout) rootView, bg, frameSong100,
          itemChartSong100Layout, ivImage, recySong100, title, tvView);
    }
    // Lookups run bg, frame_song100, iv_image, recy_song100, title, tv_view; if title and tv_view
    // are both missing, the message ends in "id/title" because the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

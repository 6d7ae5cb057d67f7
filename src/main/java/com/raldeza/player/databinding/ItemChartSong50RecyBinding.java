/*
 * Holds typed references to the item_chart_song50_recy layout: a ShapeView background, a
 * FrameLayout, an ImageFilterView, a RecyclerView and a title TextView inside a ConstraintLayout
 * root. Inflating through either inflate overload ends in bind, which can also wrap a view
 * inflated elsewhere. bind checks the children in a fixed order, casts the root partway through,
 * and builds the binding only once every child has been found. The root is reachable both through
 * getRoot and as itemChartSong50Layout.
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

public final class ItemChartSong50RecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView bg;

  @NonNull
  public final FrameLayout frameSong50;

  @NonNull
  public final ConstraintLayout itemChartSong50Layout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final RecyclerView recySong50;

  @NonNull
  public final TextView tvTitle;

  private ItemChartSong50RecyBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView bg,
      @NonNull FrameLayout frameSong50, @NonNull ConstraintLayout itemChartSong50Layout,
      @NonNull ImageFilterView ivImage, @NonNull RecyclerView recySong50,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.frameSong50 = frameSong50;
    // Same instance as rootView.
    this.itemChartSong50Layout = itemChartSong50Layout;
    this.ivImage = ivImage;
    this.recySong50 = recySong50;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartSong50RecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartSong50RecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chart_song50_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartSong50RecyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.bg;
      ShapeView bg = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.frame_song50;
      FrameLayout frameSong50 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameSong50 == null) {
        break missingId;
      }

      // Placed between lookups: a missing bg or frame_song50 is reported before a wrong root type,
      // but a wrong root type fails here before iv_image, recy_song50 and tv_title are checked.
      ConstraintLayout itemChartSong50Layout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recy_song50;
      RecyclerView recySong50 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recySong50 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field is non-null.
      return new ItemChartSong50RecyBinding((ConstraintLayout) rootView, bg, frameSong50,
          itemChartSong50Layout, ivImage, recySong50, tvTitle);
    }
    // Example: recy_song50 missing; id is R.id.recy_song50, tv_title is skipped, and the message
    // ends in "id/recy_song50".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

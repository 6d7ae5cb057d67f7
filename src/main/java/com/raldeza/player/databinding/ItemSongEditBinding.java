/*
 * Binds the item_song_edit layout: a ConstraintLayout root with eleven typed child views. These
 * include a download view, a progress bar, a selection image, a red dot image and a number text
 * alongside the image, title and artist views. inflate builds the tree from that layout and calls
 * bind. bind looks each child up in turn and stops at the first one absent. The binding's fields
 * are final, so one binding stays tied to the views of one inflated row.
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

import com.hjq.shape.view.ShapeView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.raldeza.player.ui.view.DownloadView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemSongEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DownloadView downloadView;

  /**
   * This is the root view itself under the layout id's name; it and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout itemSongEditLayout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivMore;

  /**
   * ivSelect and redDot are both plain ImageViews, so the layout may use any ImageView subclass
   * for them without breaking the casts in bind.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final CircularProgressBar progressbar;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final ShapeView shelter;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemSongEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull DownloadView downloadView, @NonNull ConstraintLayout itemSongEditLayout,
      @NonNull ImageFilterView ivImage, @NonNull ImageView ivMore, @NonNull ImageView ivSelect,
      @NonNull CircularProgressBar progressbar, @NonNull ImageView redDot,
      @NonNull ShapeView shelter, @NonNull TextView tvArtist, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downloadView = downloadView;
    this.itemSongEditLayout = itemSongEditLayout;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.progressbar = progressbar;
    this.redDot = redDot;
    this.shelter = shelter;
    this.tvArtist = tvArtist;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the root passed to bind is
    // always the layout's root. When attachToParent is true, parent cannot be null.
    View root = inflater.inflate(R.layout.item_song_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Every required child is looked up before the binding is built. The first null result skips
    // the rest, leaving id set to the view that was not found.
    missingId: {
      id = R.id.downloadView;
      DownloadView downloadView = (DownloadView) ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      // The root is the layout's top view and needs no search. If it is not a ConstraintLayout, a
      // ClassCastException is thrown here instead of the missing-view exception.
      ConstraintLayout itemSongEditLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // ivSelect is required here, so reusing this binding with a layout that lacks iv_select
      // fails in bind rather than later when the field is used.
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircularProgressBar progressbar = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // red_dot, like every other id looked up here, must be present in item_song_edit; there is
      // no optional lookup path.
      id = R.id.red_dot;
      ImageView redDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.shelter;
      ShapeView shelter = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (shelter == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      // tv_number is required only by this layout among the song item bindings here, so adding a
      // view to one layout does not affect the others.
      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve values are non-null at this point, because every lookup that could return null
      // breaks out of the block before reaching here.
      return new ItemSongEditBinding((ConstraintLayout) rootView, downloadView, itemSongEditLayout,
          ivImage, ivMore, ivSelect, progressbar, redDot, shelter, tvArtist, tvNumber, tvTitle);
    }
    // The exception type is NullPointerException and its message is the view's full resource name,
    // such as the entry for tv_number when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_song_offline layout: a ConstraintLayout root with ten required children held in
 * final fields. These include a mark image, a selection image, a red dot image, a progress bar and
 * a ShapeView, along with the image and text views. inflate creates the tree from that layout and
 * delegates to bind. bind resolves the children one at a time and stops at the first one missing.
 * It then throws with that view's resource name, so a layout missing any view never yields a
 * binding.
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
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemSongOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; the root's id in the layout gives it this name.
   */
  @NonNull
  public final ConstraintLayout itemSongOfflineLayout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivMore;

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
  public final TextView tvTitle;

  private ItemSongOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSongOfflineLayout, @NonNull ImageFilterView ivImage,
      @NonNull ImageView ivMark, @NonNull ImageView ivMore, @NonNull ImageView ivSelect,
      @NonNull CircularProgressBar progressbar, @NonNull ImageView redDot,
      @NonNull ShapeView shelter, @NonNull TextView tvArtist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemSongOfflineLayout = itemSongOfflineLayout;
    this.ivImage = ivImage;
    this.ivMark = ivMark;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.progressbar = progressbar;
    this.redDot = redDot;
    this.shelter = shelter;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach gives the root LayoutParams from its XML
    // attributes. The optional addView then attaches it, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_song_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongOfflineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup writes id before searching, so a break from any step leaves id at the view that
    // failed. Any views after it are not searched.
    missingId: {
      // The root is cast before the first lookup here. A root of the wrong type therefore throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout itemSongOfflineLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // iv_mark is required by this layout alone among these song item bindings; the otherwise
      // similar item_song_edit binding does not look it up.
      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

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

      // Lookups follow field order, so with both red_dot and shelter missing, the exception names
      // red_dot.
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor only stores its arguments. Every child is already checked here, so the
      // binding never holds a null view.
      return new ItemSongOfflineBinding((ConstraintLayout) rootView, itemSongOfflineLayout, ivImage,
          ivMark, ivMore, ivSelect, progressbar, redDot, shelter, tvArtist, tvTitle);
    }
    // The lookup of the name is done only on failure, so a successful bind costs no resource name
    // queries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_song layout: eight views reached through typed fields, one of them the
 * ConstraintLayout root. The root carries a download view, a circular progress bar and a ShapeView
 * alongside the image and text views. Either inflate overload creates the tree from that layout
 * and calls bind. bind walks the seven child lookups in a fixed order and returns the binding only
 * when all are found; otherwise it throws, naming the first id that is missing.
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

public final class ItemSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the app's own DownloadView class, so the view with this id in the layout must be that
   * type, or the cast in bind fails.
   */
  @NonNull
  public final DownloadView downloadView;

  @NonNull
  public final ConstraintLayout itemSongLayout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivMore;

  /**
   * This field is typed as the library's CircularProgressBar, so the progressbar view in the
   * layout must be that widget rather than a platform ProgressBar.
   */
  @NonNull
  public final CircularProgressBar progressbar;

  @NonNull
  public final ShapeView shelter;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  private ItemSongBinding(@NonNull ConstraintLayout rootView, @NonNull DownloadView downloadView,
      @NonNull ConstraintLayout itemSongLayout, @NonNull ImageFilterView ivImage,
      @NonNull ImageView ivMore, @NonNull CircularProgressBar progressbar,
      @NonNull ShapeView shelter, @NonNull TextView tvArtist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downloadView = downloadView;
    this.itemSongLayout = itemSongLayout;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.progressbar = progressbar;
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
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step comes after inflation so the returned root is always the layout's own view.
    // It must be skipped, by passing false, when the caller has no parent, because addView is
    // called on parent.
    View root = inflater.inflate(R.layout.item_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Setting id before each lookup lets the code after the block report whichever view broke out.
    // For example, with downloadView present and iv_image absent, id is R.id.iv_image and no later
    // lookups run.
    missingId: {
      id = R.id.downloadView;
      DownloadView downloadView = (DownloadView) ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      // The root needs no lookup. It is cast after the first lookup, so a missing downloadView is
      // reported even if the root's type is also wrong.
      ConstraintLayout itemSongLayout = (ConstraintLayout) rootView;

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

      id = R.id.progressbar;
      // findChildViewById returns a plain View, so each result is cast to its field type; a
      // matching id on a view of another type throws ClassCastException instead of taking the null
      // path.
      CircularProgressBar progressbar = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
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

      // The root is passed twice, once as rootView for getRoot and once as itemSongLayout.
      return new ItemSongBinding((ConstraintLayout) rootView, downloadView, itemSongLayout, ivImage,
          ivMore, progressbar, shelter, tvArtist, tvTitle);
    }
    // Only a failed lookup reaches this point, because the only other way out of the block is the
    // return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_album layout: a ConstraintLayout root plus an image view and two text views. bind
 * checks the three children in order and throws, naming the first one missing. inflate creates the
 * tree and defers to bind.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final ConstraintLayout itemAlbumLayout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvArtist;

  private ItemAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemAlbumLayout, @NonNull ImageFilterView ivImage,
      @NonNull TextView tvAlbum, @NonNull TextView tvArtist) {
    this.rootView = rootView;
    this.itemAlbumLayout = itemAlbumLayout;
    this.ivImage = ivImage;
    this.tvAlbum = tvAlbum;
    this.tvArtist = tvArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind sees the item root. When attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as itemAlbumLayout, so no lookup or null check is needed and it can
      // never be the view reported missing. The cast throws ClassCastException if the root is of
      // another type.
      ConstraintLayout itemAlbumLayout = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup, so a break leaves id naming the view that failed.
      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_album);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_artist);
      if (tvArtist == null) {
        break missingId;
      }

      return new ItemAlbumBinding((ConstraintLayout) rootView, itemAlbumLayout, ivImage, tvAlbum,
          tvArtist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

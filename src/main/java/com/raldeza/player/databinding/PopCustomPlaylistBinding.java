/*
 * Binds a popup layout whose root is a ShapeConstraintLayout from the hjq shape library. It
 * exposes two LinearLayouts, an ImageFilterView, a plain View and two TextViews as final fields.
 * Both inflate overloads lead to bind, which looks up the six ids in order. bind either returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopCustomPlaylistBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ImageFilterView ivImage;

  /**
   * Typed as plain View, so any widget class declared under this id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout renameLayout;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  private PopCustomPlaylistBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout deleteLayout, @NonNull ImageFilterView ivImage, @NonNull View line,
      @NonNull LinearLayout renameLayout, @NonNull TextView tvArtist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.ivImage = ivImage;
    this.line = line;
    this.renameLayout = renameLayout;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the popup root is returned unattached and its layout
    // params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Attaching is done separately by addView,
    // which fails with a null parent.
    View root = inflater.inflate(R.layout.pop_custom_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // The order is delete_layout, iv_image, line, rename_layout, tv_artist, tv_title. Whichever is
    // the first missing is the one reported, because id is overwritten just before each search.
    missingId: {
      id = R.id.delete_layout;
      LinearLayout deleteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, unlike the other lookups, so only absence, not the view's class, can make
      // this step fail.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rename_layout;
      LinearLayout renameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (renameLayout == null) {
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

      // Casts the root to ShapeConstraintLayout. A layout whose root is a plain ConstraintLayout
      // would throw ClassCastException here.
      return new PopCustomPlaylistBinding((ShapeConstraintLayout) rootView, deleteLayout, ivImage,
          line, renameLayout, tvArtist, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_album_recy_big layout, whose root is a ShapeConstraintLayout holding four
 * ImageViews, an ImageFilterView, a plain View, a nested RecyclerView and two text views. bind
 * looks up these nine children in a fixed order and then builds the binding. The first absent
 * child ends the search and produces an exception naming its resource. Both inflate overloads
 * create the tree and delegate to bind, so bind is the one place where the view set is checked.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAlbumRecyBigBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final ShapeConstraintLayout itemAlbumRecyBigLayout;

  @NonNull
  public final ImageView ivAddAll;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDownloadAll;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivPlayAll;

  /**
   * Typed as plain View, so bind stores what it finds without a cast and accepts any view class
   * under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyBigAlbum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemAlbumRecyBigBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout itemAlbumRecyBigLayout, @NonNull ImageView ivAddAll,
      @NonNull ImageView ivBg, @NonNull ImageView ivDownloadAll, @NonNull ImageFilterView ivImage,
      @NonNull ImageView ivPlayAll, @NonNull View line, @NonNull RecyclerView recyBigAlbum,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemAlbumRecyBigLayout = itemAlbumRecyBigLayout;
    this.ivAddAll = ivAddAll;
    this.ivBg = ivBg;
    this.ivDownloadAll = ivDownloadAll;
    this.ivImage = ivImage;
    this.ivPlayAll = ivPlayAll;
    this.line = line;
    this.recyBigAlbum = recyBigAlbum;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumRecyBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumRecyBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always receives this item's root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_album_recy_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumRecyBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this field is the root itself, it can never be the one reported missing. The cast
      // fails with ClassCastException if the root is not a ShapeConstraintLayout.
      ShapeConstraintLayout itemAlbumRecyBigLayout = (ShapeConstraintLayout) rootView;

      id = R.id.iv_add_all;
      ImageView ivAddAll = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_add_all);
      if (ivAddAll == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_download_all;
      ImageView ivDownloadAll = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_download_all);
      if (ivDownloadAll == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play_all;
      ImageView ivPlayAll = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_play_all);
      if (ivPlayAll == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here, so only a null result can stop binding at this step.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.recy_big_album;
      RecyclerView recyBigAlbum = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recy_big_album);
      if (recyBigAlbum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned non-null. The root is cast again for the private
      // rootView field.
      return new ItemAlbumRecyBigBinding((ShapeConstraintLayout) rootView, itemAlbumRecyBigLayout,
          ivAddAll, ivBg, ivDownloadAll, ivImage, ivPlayAll, line, recyBigAlbum, tvNum, tvTitle);
    }
    // id holds the last value assigned before the break. For example, when iv_image is absent, the
    // ids after it are never assigned and the message names iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

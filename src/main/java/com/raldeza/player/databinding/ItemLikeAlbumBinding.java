/*
 * Gives typed access to the views of the item_like_album layout, so callers read fields instead of
 * looking each view up themselves. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and either returns a filled binding or throws,
 * naming the first id it could not find. bind can also be used on a view already inflated from the
 * same layout.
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

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemLikeAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed under the root's own id, so getRoot and this
   * field return one view.
   */
  @NonNull
  public final ConstraintLayout itemLikeAlbum;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemLikeAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLikeAlbum, @NonNull ImageFilterView ivImage,
      @NonNull ImageView ivLike, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLikeAlbum = itemLikeAlbum;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflation builds no LayoutParams from the root's layout_ attributes, so
    // whatever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can build matching LayoutParams; attaching is left to the
    // flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_like_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeAlbumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is the layout's ConstraintLayout itself, so it is cast rather than searched for;
      // a root of any other type throws ClassCastException before any lookup runs.
      ConstraintLayout itemLikeAlbum = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLikeAlbumBinding((ConstraintLayout) rootView, itemLikeAlbum, ivImage, ivLike,
          tvNum, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

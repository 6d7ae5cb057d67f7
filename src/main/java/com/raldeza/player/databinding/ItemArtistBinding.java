/*
 * Binds the item_artist layout: a ConstraintLayout root with an ImageFilterView and one text view.
 * bind checks the two children in order and throws, naming the first one absent. inflate creates
 * the tree and delegates to bind.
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

public final class ItemArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout itemArtistLayout;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final TextView tvArtist;

  private ItemArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemArtistLayout, @NonNull ImageFilterView ivImage,
      @NonNull TextView tvArtist) {
    this.rootView = rootView;
    this.itemArtistLayout = itemArtistLayout;
    this.ivImage = ivImage;
    this.tvArtist = tvArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflation, so bind always receives the root
    // itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Being the root itself, this field cannot be reported missing. A root of another type fails
      // here with ClassCastException.
      ConstraintLayout itemArtistLayout = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageFilterView ivImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_artist);
      if (tvArtist == null) {
        break missingId;
      }

      return new ItemArtistBinding((ConstraintLayout) rootView, itemArtistLayout, ivImage,
          tvArtist);
    }
    // Reached only after a break, with id still set to the failed lookup. For example, the message
    // names tv_artist when the image view was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

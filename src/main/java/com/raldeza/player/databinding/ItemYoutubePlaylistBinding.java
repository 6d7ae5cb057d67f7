/*
 * Binds one playlist item layout to typed view fields by the same inflate-then-bind path: inflate
 * builds the tree and can attach it, and bind finds the image, num and title children by id,
 * throwing with the name of the first id not found.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYoutubePlaylistBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final ImageFilterView image;

  public final ShapeConstraintLayout itemYoutubePlaylistLayout;

  public final TextView num;

  public final TextView title;

  private ItemYoutubePlaylistBinding(ShapeConstraintLayout rootView, ImageFilterView image,
      ShapeConstraintLayout itemYoutubePlaylistLayout, TextView num, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.itemYoutubePlaylistLayout = itemYoutubePlaylistLayout;
    this.num = num;
    this.title = title;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemYoutubePlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemYoutubePlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater's attach flag, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_youtube_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemYoutubePlaylistBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.image;
      ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as itemYoutubePlaylistLayout, so this field
      // and getRoot return the same view. The cast requires a ShapeConstraintLayout root.
      ShapeConstraintLayout itemYoutubePlaylistLayout = (ShapeConstraintLayout) rootView;

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemYoutubePlaylistBinding((ShapeConstraintLayout) rootView, image,
          itemYoutubePlaylistLayout, num, title);
    }
    // Reached only through a break, with id set to the last id tried; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

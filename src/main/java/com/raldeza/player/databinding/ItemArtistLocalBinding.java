/*
 * Holds typed references to the views of the item_artist_local layout: a ConstraintLayout root
 * with an ImageFilterView and two TextViews under it. A caller either inflates the layout through
 * one of the inflate overloads or passes an already inflated view to bind. Both routes end in
 * bind, which finds each child by id and builds the binding only when all of them are present. The
 * fields are final and set once in the private constructor, so a binding keeps pointing at the
 * same view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemArtistLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemArtistLocalLayout;

  @NonNull
  public final ImageFilterView ivArtist;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemArtistLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemArtistLocalLayout, @NonNull ImageFilterView ivArtist,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    // Same object as rootView under the layout's own id name; bind gets it by casting the root,
    // not by a child lookup.
    this.itemArtistLocalLayout = itemArtistLocalLayout;
    this.ivArtist = ivArtist;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only in the step below; parent must
    // be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_artist_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistLocalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // is looked up.
      ConstraintLayout itemArtistLocalLayout = (ConstraintLayout) rootView;

      id = R.id.iv_artist;
      ImageFilterView ivArtist = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivArtist == null) {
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

      return new ItemArtistLocalBinding((ConstraintLayout) rootView, itemArtistLocalLayout,
          ivArtist, tvNum, tvTitle);
    }
    // Reached only through a break, so id holds the first lookup that came back null; if tv_num is
    // missing, id is R.id.tv_num and the message ends in "id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

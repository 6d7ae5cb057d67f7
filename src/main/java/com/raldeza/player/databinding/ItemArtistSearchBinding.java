/*
 * Binds the item_artist_search layout, a ConstraintLayout root holding one TextView. The inflate
 * overloads and bind share one path: inflate produces the root view and bind finds the single
 * child by id, returning a binding or throwing when that child is absent.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemArtistSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemArtistSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtistSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtistSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_artist_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtistSearchBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing it is reported by id.
    int id;
    missingId: {
      id = R.id.tv;
      // If tv exists but is not a TextView, this cast throws ClassCastException instead of the
      // missing-view exception.
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemArtistSearchBinding((ConstraintLayout) rootView, tv);
    }
    // id here is always R.id.tv, the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the root of the layout_loading_album_list layout, a ConstraintLayout with no child views
 * exposed, in a ViewBinding. Both inflate overloads end in bind, which only checks the root for
 * null and casts it.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingAlbumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutLoadingAlbumListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; addView does it afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingAlbumListBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root of another type fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingAlbumListBinding((ConstraintLayout) rootView);
  }
}

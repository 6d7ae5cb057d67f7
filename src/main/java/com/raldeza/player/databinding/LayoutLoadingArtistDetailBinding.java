/*
 * Wraps the root of the layout_loading_artist_detail layout, a NestedScrollView, in a ViewBinding
 * without exposing any child views. The inflate overloads create the tree and hand the root to
 * bind, which null-checks and casts it.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingArtistDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutLoadingArtistDetailBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false so the returned view is the layout root.
    // Attaching happens by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_artist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingArtistDetailBinding bind(@NonNull View rootView) {
    // Null is rejected with the message rootView before the cast. A non-NestedScrollView root then
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingArtistDetailBinding((NestedScrollView) rootView);
  }
}

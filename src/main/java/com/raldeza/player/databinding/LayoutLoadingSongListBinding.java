/*
 * Wraps the NestedScrollView root of the layout_loading_song_list layout in a ViewBinding without
 * child fields. Each inflate overload builds the tree and calls bind, which null-checks the root
 * and casts it.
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

public final class LayoutLoadingSongListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutLoadingSongListBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the root view; addView attaches it afterwards and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingSongListBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView. A root of another type then fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingSongListBinding((NestedScrollView) rootView);
  }
}

/*
 * Wraps the NestedScrollView root of the layout_loading_chart_song layout in a ViewBinding, with
 * no child fields. The inflate overloads produce the tree and pass the root to bind, which
 * null-checks and casts it.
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

public final class LayoutLoadingChartSongBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private LayoutLoadingChartSongBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingChartSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingChartSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, comes back. The later addView requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_chart_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingChartSongBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView. Any root type other than NestedScrollView
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingChartSongBinding((NestedScrollView) rootView);
  }
}

/*
 * Binds the home screen's layout, which holds a bottom tab bar, the app's own player view and a
 * ViewPager2, to typed fields. Either inflate overload inflates that layout and passes the root to
 * bind. bind resolves the three children by id and throws, naming the first one missing. So a
 * binding that bind returns has every field set.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.raldeza.player.ui.view.BottomTabView;
import com.raldeza.player.ui.view.PlayerView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomTabView bottomTab;

  /**
   * This is com.raldeza.player.ui.view.PlayerView, so the playerView id in this layout must belong
   * to that custom view. The guide binding casts the same id to Media3's PlayerView.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomTabView bottomTab, @NonNull PlayerView playerView,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.playerView = playerView;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching by hand after inflating with false keeps the return value the inflated root.
    // parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottomTab, playerView, viewpager2. The first null result leaves its
    // id here and skips to the exception after the block.
    missingId: {
      id = R.id.bottomTab;
      BottomTabView bottomTab = (BottomTabView) ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only once all three children are found. The root cast expects a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomTab, playerView, viewpager2
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

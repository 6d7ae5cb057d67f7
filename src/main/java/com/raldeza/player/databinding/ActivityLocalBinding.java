/*
 * Wraps the activity_local layout, whose ConstraintLayout root holds a LocalTabView, a PlayerView
 * and a ViewPager2, in a typed holder. inflate builds the tree and passes it to bind. bind looks
 * up the three children by id in that order, then either returns a holder with all of them set or
 * throws naming the first id it could not find.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.raldeza.player.ui.view.LocalTabView;
import com.raldeza.player.ui.view.PlayerView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalTabView bottomTab;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalTabView bottomTab, @NonNull PlayerView playerView,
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
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back for bind rather than the
    // parent. Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalBinding bind(@NonNull View rootView) {
    int id;
    // If bottomTab and playerView resolve but viewpager2 does not, id still holds R.id.viewpager2
    // when the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.bottomTab;
      // The lookup searches below rootView. A view under this id that is not a LocalTabView makes
      // the cast throw instead of breaking out.
      LocalTabView bottomTab = (LocalTabView) ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityLocalBinding((ConstraintLayout) rootView, bottomTab, playerView,
          viewpager2);
    }
    // Only reached after a break; the name comes from the id left in place by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

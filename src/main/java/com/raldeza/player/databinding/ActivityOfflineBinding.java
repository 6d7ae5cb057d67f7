/*
 * Holds typed references to the views of the activity_offline layout: back, image and search
 * icons, a PlayerView, a toolbar, three ShapeTextView labels and a ViewPager2. inflate creates the
 * tree and bind resolves the nine children by id in the listed order. bind returns a holder only
 * when all nine exist, and otherwise throws with the resource name of the first one it could not
 * find. Because the constructor is private and called only from bind, every public field is
 * non-null.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.ui.view.PlayerView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityOfflineBinding implements ViewBinding {
  /**
   * Returned by getRoot; the view given to bind is cast to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView tvAll;

  @NonNull
  public final ShapeTextView tvLocal;

  @NonNull
  public final ShapeTextView tvOffline;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImage, @NonNull ImageView ivSearch, @NonNull PlayerView playerView,
      @NonNull Toolbar toolbar, @NonNull ShapeTextView tvAll, @NonNull ShapeTextView tvLocal,
      @NonNull ShapeTextView tvOffline, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivSearch = ivSearch;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvLocal = tvLocal;
    this.tvOffline = tvOffline;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the new root and not the parent.
    // Passing parent still lets it build matching layout parameters.
    View root = inflater.inflate(R.layout.activity_offline, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Lookups run in a fixed order and the first null leaves the block. For example, if the first
    // four succeed and toolbar is absent, id is R.id.toolbar at exit, and the three labels and
    // viewpager2 are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      // The lookup searches below rootView; a view of another type under this id throws
      // ClassCastException instead of breaking out.
      ShapeTextView tvAll = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_local;
      ShapeTextView tvLocal = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      ShapeTextView tvOffline = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityOfflineBinding((ConstraintLayout) rootView, ivBack, ivImage, ivSearch,
          playerView, toolbar, tvAll, tvLocal, tvOffline, viewpager2);
    }
    // Reached only through a break; getResourceName gives the full name of the id that failed, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

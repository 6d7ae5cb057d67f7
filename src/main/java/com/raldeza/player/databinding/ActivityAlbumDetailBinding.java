/*
 * Binds the album detail screen's layout to typed fields. inflate builds the view tree from
 * activity_album_detail and passes its root to bind. bind looks up seventeen required child views
 * by id, in a fixed order, and stops at the first one that is absent. When all are found it
 * returns an immutable holder whose public fields give direct access to each view and whose
 * getRoot returns the ConstraintLayout root; otherwise it throws with the missing id's resource
 * name.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.ui.view.PlayerView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAlbumDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View addView;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  @NonNull
  public final ShapeConstraintLayout downloadView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShuffle;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeView shuffleView;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvShuffle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityAlbumDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull CollapsingToolbarLayout collBar, @NonNull ShapeConstraintLayout downloadView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivDownload,
      @NonNull ImageView ivImage, @NonNull ImageView ivSearch, @NonNull ImageView ivShuffle,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView,
      @NonNull ShapeView shuffleView, @NonNull StateLayout state, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvDownload, @NonNull TextView tvShuffle) {
    this.rootView = rootView;
    this.addView = addView;
    this.collBar = collBar;
    this.downloadView = downloadView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivImage = ivImage;
    this.ivSearch = ivSearch;
    this.ivShuffle = ivShuffle;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.shuffleView = shuffleView;
    this.state = state;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvDownload = tvDownload;
    this.tvShuffle = tvShuffle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand below, so the returned root is always the
    // layout's own view rather than the parent, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_album_detail, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup searches under the root by id; a view with the right id but another class throws
    // ClassCastException at its cast instead of breaking out.
    missingId: {
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.collBar;
      CollapsingToolbarLayout collBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      id = R.id.downloadView;
      ShapeConstraintLayout downloadView = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      // The id constants use snake_case for the iv_ and tv_ views while the fields are camelCase;
      // the id, not the field name, is what must match the layout.
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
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

      id = R.id.iv_shuffle;
      ImageView ivShuffle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShuffle == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shuffleView;
      ShapeView shuffleView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (shuffleView == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_shuffle;
      TextView tvShuffle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityAlbumDetailBinding((ConstraintLayout) rootView, addView, collBar,
          downloadView, ivAdd, ivBack, ivDownload, ivImage, ivSearch, ivShuffle, playerView,
          recyclerView, shuffleView, state, toolbar, tvAdd, tvDownload, tvShuffle);
    }
    // getResourceName gives the full package:id/entry name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups run in field order, when several views are missing only the first one,
    // addView before collBar and so on, is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

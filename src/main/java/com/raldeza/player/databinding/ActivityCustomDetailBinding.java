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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.raldeza.player.ui.view.PlayerView;
import com.wavemusicplayer.app.R;

import h5.a;

import q4.y_2;

/**
 * Holds typed references to the views of activity_custom_detail. Every public field is non-null,
 * because bind throws instead of building a binding when any listed view is absent.
 */
public final class ActivityCustomDetailBinding implements a {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final ShapeView deleteView;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvEdit;

  @NonNull
  public final ShapeTextView tvSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final ShapeTextView tvShuffle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been looked up and checked.
   */
  private ActivityCustomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultLayout, @NonNull ConstraintLayout deleteLayout,
      @NonNull ShapeView deleteView, @NonNull ConstraintLayout editLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivImage, @NonNull ImageView ivSearch,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView, @NonNull StateLayout state,
      @NonNull Toolbar toolbar, @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvEdit,
      @NonNull ShapeTextView tvSelectAll, @NonNull TextView tvSelectNum,
      @NonNull ShapeTextView tvShuffle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.deleteLayout = deleteLayout;
    this.deleteView = deleteView;
    this.editLayout = editLayout;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivSearch = ivSearch;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.state = state;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectNum = tvSelectNum;
    this.tvShuffle = tvShuffle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it. Attaching is left to the
    // next step, which lets one path serve both attach choices.
    View root = inflater.inflate(R.layout.activity_custom_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException. Callers
      // must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the view that was not
    // found.
    missingId: {
      id = R.id.default_layout;
      // The checks run in a fixed order. When several views are absent, only the first one in this
      // order is reported.
      ConstraintLayout defaultLayout = y_2.r(R.id.default_layout, rootView);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      ConstraintLayout deleteLayout = y_2.r(R.id.delete_layout, rootView);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.deleteView;
      ShapeView deleteView = y_2.r(R.id.deleteView, rootView);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = y_2.r(R.id.edit_layout, rootView);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = y_2.r(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = y_2.r(R.id.iv_image, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = y_2.r(R.id.iv_search, rootView);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = y_2.r(R.id.playerView, rootView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = y_2.r(R.id.recyclerView, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = y_2.r(R.id.state, rootView);
      if (state == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = y_2.r(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = y_2.r(R.id.tv_cancel, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ShapeTextView tvEdit = y_2.r(R.id.tv_edit, rootView);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      ShapeTextView tvSelectAll = y_2.r(R.id.tv_select_all, rootView);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = y_2.r(R.id.tv_select_num, rootView);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_shuffle;
      ShapeTextView tvShuffle = y_2.r(R.id.tv_shuffle, rootView);
      if (tvShuffle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = y_2.r(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, after all lookups have passed.
      return new ActivityCustomDetailBinding((ConstraintLayout) rootView, defaultLayout,
          deleteLayout, deleteView, editLayout, ivBack, ivImage, ivSearch, playerView, recyclerView,
          state, toolbar, tvCancel, tvEdit, tvSelectAll, tvSelectNum, tvShuffle, tvTitle);
    }
    // This is reached only through a break. The message carries the full resource name, for
    // example "com.wavemusicplayer.app:id/tv_title" when only tv_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_discovery layout to typed fields for thirteen child views and its
 * ConstraintLayout root. These include a collapsing toolbar, shape-styled layouts from the hjq
 * library, a Lottie animation view, a RecyclerView and a StateLayout. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind; bind may also be called directly on
 * an existing root. bind checks the views one by one in declaration order and creates the instance
 * only when all are present; otherwise it throws NullPointerException naming the first missing id.
 * The field named lottie is a TextView and lottieDownload is the LottieAnimationView, so go by the
 * declared types.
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

import com.airbnb.lottie.LottieAnimationView;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentDiscoveryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  @NonNull
  public final ImageView downloadIdle;

  @NonNull
  public final TextView downloadNum;

  @NonNull
  public final ShapeLinearLayout downloadingLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared and cast as a TextView, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView lottie;

  @NonNull
  public final LottieAnimationView lottieDownload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final ShapeConstraintLayout tipLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only after all thirteen lookups have returned non-null views.
   */
  private FragmentDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout collBar, @NonNull ImageView downloadIdle,
      @NonNull TextView downloadNum, @NonNull ShapeLinearLayout downloadingLayout,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull TextView lottie,
      @NonNull LottieAnimationView lottieDownload, @NonNull RecyclerView recyclerView,
      @NonNull ShapeLinearLayout searchLayout, @NonNull StateLayout state,
      @NonNull ShapeConstraintLayout tipLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collBar = collBar;
    this.downloadIdle = downloadIdle;
    this.downloadNum = downloadNum;
    this.downloadingLayout = downloadingLayout;
    this.iv = iv;
    this.ivClose = ivClose;
    this.lottie = lottie;
    this.lottieDownload = lottieDownload;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.state = state;
    this.tipLayout = tipLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than parent; parent is
    // still passed so the inflater can build matching layout params.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Set before each of the thirteen lookups, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.collBar;
      // Each lookup searches the views under rootView; a view of a different class under the id
      // throws ClassCastException at the cast.
      CollapsingToolbarLayout collBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collBar == null) {
        break missingId;
      }

      id = R.id.download_idle;
      ImageView downloadIdle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadIdle == null) {
        break missingId;
      }

      id = R.id.download_num;
      TextView downloadNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadNum == null) {
        break missingId;
      }

      id = R.id.downloading_layout;
      ShapeLinearLayout downloadingLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadingLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottie;
      // If the layout's view under R.id.lottie is not a TextView, this cast throws
      // ClassCastException.
      TextView lottie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottie_download;
      LottieAnimationView lottieDownload = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieDownload == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ShapeLinearLayout searchLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      ShapeConstraintLayout tipLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must itself be a ConstraintLayout for
      // this cast to pass.
      return new FragmentDiscoveryBinding((ConstraintLayout) rootView, collBar, downloadIdle,
          downloadNum, downloadingLayout, iv, ivClose, lottie, lottieDownload, recyclerView,
          searchLayout, state, tipLayout, toolbar);
    }
    // Example: if collBar through ivClose resolve but lottie does not, id remains R.id.lottie, the
    // seventh lookup, and the message names it; lottieDownload through toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

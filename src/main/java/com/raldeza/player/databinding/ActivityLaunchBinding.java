/*
 * Binds the launch screen's layout to typed fields: a FrameLayout container, an image, a progress
 * bar with its text label, and a view kept as a plain View. Both inflate overloads inflate that
 * layout and pass the root to bind. bind looks up the five children in declaration order and
 * returns a binding only when all are present. Otherwise it throws with the resource name of the
 * first one missing.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per child plus the private root, all assigned once by the constructor that
 * bind calls.
 */
public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, so bind takes it without a cast and accepts any widget type under this
   * id.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvProgress;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView iv, @NonNull ProgressBar progressBar,
      @NonNull View topView, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.iv = iv;
    this.progressBar = progressBar;
    this.topView = topView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root. parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break from this block leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topView;
      // Unlike the other lookups there is no cast here, so this step can fail only when the view
      // is absent, never on a wrong type.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot.
      return new ActivityLaunchBinding((ConstraintLayout) rootView, adContainer, iv, progressBar,
          topView, tvProgress);
    }
    // For example, if only tv_progress is absent, the first four lookups succeed, id is left at
    // R.id.tv_progress, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_nav_ad layout: an ad container, a center block, a close area with its icon,
 * and a time text, all under a ConstraintLayout root. inflate produces the tree and bind collects
 * the children by id. The root is stored twice, once as the private value getRoot returns and once
 * as the public rootView field, and both refer to the same object.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityNavAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ActivityNavAdBinding(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout adLayout,
      @NonNull LinearLayout centerLayout, @NonNull RelativeLayout closeLayout,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout rootView, @NonNull TextView tvTime) {
    this.rootLayout = rootLayout;
    this.adLayout = adLayout;
    this.centerLayout = centerLayout;
    this.closeLayout = closeLayout;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNavAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root reaches bind; attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nav_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavAdBinding bind(@NonNull View rootView) {
    int id;
    // For example, if ad_layout, center_layout and closeLayout resolve but iv_close does not, the
    // break leaves id at R.id.iv_close and tv_time is never searched.
    missingId: {
      id = R.id.ad_layout;
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      RelativeLayout closeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root view also serves as the "rootView" child field
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The same object is passed as both the first and the sixth argument, filling rootLayout and
      // rootView.
      return new ActivityNavAdBinding(rootViewLayout, adLayout, centerLayout,
          closeLayout, ivClose, rootViewLayout, tvTime);
    }
    // Reached only through a break; the name comes from whichever of the five looked-up ids failed
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

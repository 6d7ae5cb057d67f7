/*
 * Gives typed access to the activity_notification layout: a skip icon, a Lottie animation view, a
 * title and a download text under a LinearLayout root. bind looks the four children up by id in
 * that order and returns a holder only when every one is found. inflate is a shortcut that
 * inflates the layout first and then calls bind.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final LottieAnimationView openNow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDownload;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSkip,
      @NonNull LottieAnimationView openNow, @NonNull TextView title, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivSkip = ivSkip;
    this.openNow = openNow;
    this.title = title;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, so that bind gets the layout's root rather than the parent. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The first null ends the block. For example, with iv_skip found and open_now absent, id stays
    // at R.id.open_now, and title and tv_download are never searched.
    missingId: {
      id = R.id.iv_skip;
      // findChildViewById searches below rootView, not rootView itself.
      ImageView ivSkip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.open_now;
      LottieAnimationView openNow = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (openNow == null) {
        break missingId;
      }

      // The title id is shared with the libraries' R classes. The view in activity_notification
      // must match it, or this step breaks out.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, ivSkip, openNow, title,
          tvDownload);
    }
    // Only reached after a break; the id left by the failed step becomes its full resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

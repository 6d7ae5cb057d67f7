package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.wavemusicplayer.app.R;

import h5.a;

import q4.y_2;

/**
 * Holds typed references to the 23 child views of activity_download_quality. Every public field is
 * non-null, because bind throws instead of returning a partial binding.
 */
public final class ActivityDownloadQualityBinding implements a {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cellularHigh;

  @NonNull
  public final ShapeConstraintLayout cellularStandard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView suggest1;

  @NonNull
  public final ImageView suggest2;

  @NonNull
  public final ImageView suggest3;

  @NonNull
  public final ImageView suggest4;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvCellular;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final ShapeConstraintLayout wifiHigh;

  @NonNull
  public final ShapeConstraintLayout wifiStandard;

  /**
   * Private, so every instance passes the checks in bind first. The argument order must match the
   * call in bind. Many arguments share a type, so a swapped pair would still compile.
   */
  private ActivityDownloadQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout cellularHigh,
      @NonNull ShapeConstraintLayout cellularStandard, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull ImageView suggest1, @NonNull ImageView suggest2,
      @NonNull ImageView suggest3, @NonNull ImageView suggest4, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tvCellular, @NonNull TextView tvStorage,
      @NonNull TextView tvWifi, @NonNull ShapeConstraintLayout wifiHigh,
      @NonNull ShapeConstraintLayout wifiStandard) {
    this.rootView = rootView;
    this.cellularHigh = cellularHigh;
    this.cellularStandard = cellularStandard;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.suggest1 = suggest1;
    this.suggest2 = suggest2;
    this.suggest3 = suggest3;
    this.suggest4 = suggest4;
    this.title = title;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvCellular = tvCellular;
    this.tvStorage = tvStorage;
    this.tvWifi = tvWifi;
    this.wifiHigh = wifiHigh;
    this.wifiStandard = wifiStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityDownloadQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the next step,
    // and it throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_download_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadQualityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. With
    // several absent, the first in this order is reported.
    missingId: {
      id = R.id.cellular_high;
      ShapeConstraintLayout cellularHigh = y_2.r(R.id.cellular_high, rootView);
      if (cellularHigh == null) {
        break missingId;
      }

      id = R.id.cellular_standard;
      ShapeConstraintLayout cellularStandard = y_2.r(R.id.cellular_standard, rootView);
      if (cellularStandard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = y_2.r(R.id.iv_back, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = y_2.r(R.id.progressBar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.suggest1;
      ImageView suggest1 = y_2.r(R.id.suggest1, rootView);
      if (suggest1 == null) {
        break missingId;
      }

      id = R.id.suggest2;
      ImageView suggest2 = y_2.r(R.id.suggest2, rootView);
      if (suggest2 == null) {
        break missingId;
      }

      id = R.id.suggest3;
      ImageView suggest3 = y_2.r(R.id.suggest3, rootView);
      if (suggest3 == null) {
        break missingId;
      }

      id = R.id.suggest4;
      ImageView suggest4 = y_2.r(R.id.suggest4, rootView);
      if (suggest4 == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from another package's R class. The same id is both
      // looked up and reported, so changing it changes both.
      id = com.mbridge.msdk.R.id.title;
      TextView title = y_2.r(com.mbridge.msdk.R.id.title, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = y_2.r(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = y_2.r(R.id.tv1, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = y_2.r(R.id.tv2, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = y_2.r(R.id.tv3, rootView);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = y_2.r(R.id.tv4, rootView);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = y_2.r(R.id.tv5, rootView);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = y_2.r(R.id.tv6, rootView);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = y_2.r(R.id.tv7, rootView);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = y_2.r(R.id.tv8, rootView);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_cellular;
      TextView tvCellular = y_2.r(R.id.tv_cellular, rootView);
      if (tvCellular == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = y_2.r(R.id.tv_storage, rootView);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = y_2.r(R.id.tv_wifi, rootView);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.wifi_high;
      ShapeConstraintLayout wifiHigh = y_2.r(R.id.wifi_high, rootView);
      if (wifiHigh == null) {
        break missingId;
      }

      id = R.id.wifi_standard;
      ShapeConstraintLayout wifiStandard = y_2.r(R.id.wifi_standard, rootView);
      if (wifiStandard == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new ActivityDownloadQualityBinding((ConstraintLayout) rootView, cellularHigh,
          cellularStandard, ivBack, progressBar, suggest1, suggest2, suggest3, suggest4, title,
          toolbar, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvCellular, tvStorage, tvWifi, wifiHigh,
          wifiStandard);
    }
    // This is reached only through a break. getResourceName turns the id into a "package:id/name"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_download_quality layout, exposing the root ConstraintLayout plus twenty-three
 * child views: four ShapeConstraintLayouts, a ProgressBar, five ImageViews, twelve TextViews and a
 * Toolbar. inflate creates the hierarchy and passes its root to bind. bind resolves all
 * twenty-three ids in a fixed order and passes them to the private constructor; it can also be
 * called on its own for a view inflated elsewhere. If any id is absent, no instance is built and
 * bind throws a NullPointerException carrying that id's resource name.
 */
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

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityDownloadQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ShapeConstraintLayout fields keep that library type rather than plain
   * ConstraintLayout, so callers can reach its API without casting.
   */
  @NonNull
  public final ShapeConstraintLayout cellularHigh;

  @NonNull
  public final ShapeConstraintLayout cellularStandard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * suggest1 to suggest4 and tv1 to tv8 are separate fields looked up one by one. There is no
   * array or list over them, so code that treats them as a group has to name each one.
   */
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
   * Takes the twenty-three child views in declaration order after the root. bind passes them
   * positionally and many share the TextView type, so swapping two TextView arguments would still
   * compile but would bind the wrong views without any error.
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

  @NonNull
  public static ActivityDownloadQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build the root's layout
    // params from the parent without adding it; attaching happens just below, and only when asked.
    View root = inflater.inflate(R.layout.activity_download_quality, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadQualityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break, and id
    // is set before every lookup so it names the failing one. For example, with tv5 missing, the
    // fourteen lookups before it succeed and the fifteenth breaks with id equal to R.id.tv5.
    missingId: {
      id = R.id.cellular_high;
      // If an id occurs more than once under the root, findChildViewById returns the first match
      // its search reaches.
      ShapeConstraintLayout cellularHigh = ViewBindings.findChildViewById(rootView, R.id.cellular_high);
      if (cellularHigh == null) {
        break missingId;
      }

      id = R.id.cellular_standard;
      ShapeConstraintLayout cellularStandard = ViewBindings.findChildViewById(rootView, R.id.cellular_standard);
      if (cellularStandard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.suggest1;
      ImageView suggest1 = ViewBindings.findChildViewById(rootView, R.id.suggest1);
      if (suggest1 == null) {
        break missingId;
      }

      id = R.id.suggest2;
      ImageView suggest2 = ViewBindings.findChildViewById(rootView, R.id.suggest2);
      if (suggest2 == null) {
        break missingId;
      }

      id = R.id.suggest3;
      ImageView suggest3 = ViewBindings.findChildViewById(rootView, R.id.suggest3);
      if (suggest3 == null) {
        break missingId;
      }

      id = R.id.suggest4;
      ImageView suggest4 = ViewBindings.findChildViewById(rootView, R.id.suggest4);
      if (suggest4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // tv1 through tv8 are checked in numeric order, so when all earlier views exist, the
      // reported id is the lowest-numbered one missing among them.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, R.id.tv6);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, R.id.tv7);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, R.id.tv8);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_cellular;
      TextView tvCellular = ViewBindings.findChildViewById(rootView, R.id.tv_cellular);
      if (tvCellular == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, R.id.tv_storage);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, R.id.tv_wifi);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.wifi_high;
      ShapeConstraintLayout wifiHigh = ViewBindings.findChildViewById(rootView, R.id.wifi_high);
      if (wifiHigh == null) {
        break missingId;
      }

      id = R.id.wifi_standard;
      ShapeConstraintLayout wifiStandard = ViewBindings.findChildViewById(rootView, R.id.wifi_standard);
      if (wifiStandard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes, so a missing child is
      // reported before a root of the wrong type could raise ClassCastException.
      return new ActivityDownloadQualityBinding((ConstraintLayout) rootView, cellularHigh,
          cellularStandard, ivBack, progressBar, suggest1, suggest2, suggest3, suggest4, title,
          toolbar, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvCellular, tvStorage, tvWifi, wifiHigh,
          wifiStandard);
    }
    // Reachable only through break. getResourceName resolves the int id to its full resource name,
    // so a missing view shows up by name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise of bind and inflate: callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

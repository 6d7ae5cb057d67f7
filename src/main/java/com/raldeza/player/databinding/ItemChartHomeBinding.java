/*
 * Binds the item_chart_home layout, whose root is a ShapeConstraintLayout from the shape library
 * holding two ImageFilterViews. getRoot returns that ShapeConstraintLayout type, not a plain
 * ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind, which
 * finds iv_artist then iv_charts and exposes the root a second time as topLayout. A returned
 * binding has all four fields set; a missing child throws.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChartHomeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivArtist;

  @NonNull
  public final ImageFilterView ivCharts;

  @NonNull
  public final ShapeConstraintLayout topLayout;

  private ItemChartHomeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageFilterView ivArtist, @NonNull ImageFilterView ivCharts,
      @NonNull ShapeConstraintLayout topLayout) {
    this.rootView = rootView;
    this.ivArtist = ivArtist;
    this.ivCharts = ivCharts;
    // topLayout and rootView are the same object, set from the same root in bind.
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, then an optional addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chart_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.iv_artist;
      ImageFilterView ivArtist = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivArtist == null) {
        break missingId;
      }

      id = R.id.iv_charts;
      ImageFilterView ivCharts = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivCharts == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type would be.
      ShapeConstraintLayout topLayout = (ShapeConstraintLayout) rootView;

      return new ItemChartHomeBinding((ShapeConstraintLayout) rootView, ivArtist, ivCharts,
          topLayout);
    }
    // Example: iv_charts missing; id is R.id.iv_charts when the block exits and the message ends
    // in "id/iv_charts".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

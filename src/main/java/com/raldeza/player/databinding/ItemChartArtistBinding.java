/*
 * Binds the item_chart_artist layout, an ImageFilterView and a TextView under a ConstraintLayout
 * root. Inflation through either inflate overload ends in bind, which is also the entry point for
 * a view inflated elsewhere. bind exposes the root both through getRoot and as itemArtistLayout,
 * then looks up iv_artist before tv_artist, so a missing iv_artist is the one reported even if
 * both are gone.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChartArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemArtistLayout;

  @NonNull
  public final ImageFilterView ivArtist;

  @NonNull
  public final TextView tvArtist;

  private ItemChartArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemArtistLayout, @NonNull ImageFilterView ivArtist,
      @NonNull TextView tvArtist) {
    this.rootView = rootView;
    // Same instance as rootView.
    this.itemArtistLayout = itemArtistLayout;
    this.ivArtist = ivArtist;
    this.tvArtist = tvArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView; with attachToParent true the parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_chart_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartArtistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; otherwise this cast throws before the children are
      // checked.
      ConstraintLayout itemArtistLayout = (ConstraintLayout) rootView;

      id = R.id.iv_artist;
      ImageFilterView ivArtist = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivArtist == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      return new ItemChartArtistBinding((ConstraintLayout) rootView, itemArtistLayout, ivArtist,
          tvArtist);
    }
    // Only the first missing id is named, since later lookups are skipped after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

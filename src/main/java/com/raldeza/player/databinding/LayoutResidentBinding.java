/*
 * Binds a layout with a LinearLayout root and three RelativeLayout children found by id, exposing
 * them as final fields next to getRoot. inflate builds the view tree and hands it to bind. bind
 * checks the three children in a fixed order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException carrying the missing resource's name.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutResidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutDiscovery;

  @NonNull
  public final RelativeLayout layoutLibrary;

  @NonNull
  public final RelativeLayout layoutSearch;

  private LayoutResidentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutDiscovery, @NonNull RelativeLayout layoutLibrary,
      @NonNull RelativeLayout layoutSearch) {
    this.rootView = rootView;
    this.layoutDiscovery = layoutDiscovery;
    this.layoutLibrary = layoutLibrary;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation alone never attaches; parent only shapes the layout params, and addView below does
    // the attaching. That call throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResidentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run discovery, then library, then search. The break leaves id at the first one
    // missing, so only that view is reported, even if later ones are missing too.
    missingId: {
      id = R.id.layout_discovery;
      RelativeLayout layoutDiscovery = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscovery == null) {
        break missingId;
      }

      id = R.id.layout_library;
      RelativeLayout layoutLibrary = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLibrary == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      return new LayoutResidentBinding((LinearLayout) rootView, layoutDiscovery, layoutLibrary,
          layoutSearch);
    }
    // This is reached only through a break. getResourceName turns the int id held at that point
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

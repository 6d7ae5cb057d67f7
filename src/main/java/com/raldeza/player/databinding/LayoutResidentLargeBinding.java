/*
 * Binds a larger layout: a LinearLayout root holding three LinearLayout sections, one
 * RelativeLayout and three TextViews, all exposed as final fields. Construction runs from inflate
 * to bind to the private constructor. bind builds nothing unless all seven children resolve, so a
 * returned binding has no null field. The ids layout_discovery, layout_library and layout_search
 * are cast to LinearLayout here, while LayoutResidentBinding casts the same ids to RelativeLayout;
 * each layout file must declare the class its binding expects.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutResidentLargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDiscovery;

  @NonNull
  public final LinearLayout layoutLibrary;

  @NonNull
  public final RelativeLayout layoutPlay;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvLibrary;

  @NonNull
  public final TextView tvSearch;

  /**
   * Called only from bind after every lookup has succeeded, so all seven fields stay non-null for
   * the binding's life.
   */
  private LayoutResidentLargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDiscovery, @NonNull LinearLayout layoutLibrary,
      @NonNull RelativeLayout layoutPlay, @NonNull LinearLayout layoutSearch,
      @NonNull TextView tvDiscover, @NonNull TextView tvLibrary, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.layoutDiscovery = layoutDiscovery;
    this.layoutLibrary = layoutLibrary;
    this.layoutPlay = layoutPlay;
    this.layoutSearch = layoutSearch;
    this.tvDiscover = tvDiscover;
    this.tvLibrary = tvLibrary;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResidentLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResidentLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that addView below is the only place it gets attached. A
    // true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_resident_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResidentLargeBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order. For example, if layout_play is missing, id holds
    // R.id.layout_play at the break, the three TextView lookups never run, and the exception names
    // layout_play.
    missingId: {
      id = R.id.layout_discovery;
      // The cast needs this layout's layout_discovery to be a LinearLayout. A RelativeLayout under
      // the same id, as the smaller resident binding expects, would throw ClassCastException
      // instead of the missing-view error.
      LinearLayout layoutDiscovery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscovery == null) {
        break missingId;
      }

      id = R.id.layout_library;
      LinearLayout layoutLibrary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLibrary == null) {
        break missingId;
      }

      id = R.id.layout_play;
      RelativeLayout layoutPlay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tv_discover;
      TextView tvDiscover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.tv_library;
      TextView tvLibrary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLibrary == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another class fails
      // here after all the child checks have passed.
      return new LayoutResidentLargeBinding((LinearLayout) rootView, layoutDiscovery, layoutLibrary,
          layoutPlay, layoutSearch, tvDiscover, tvLibrary, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

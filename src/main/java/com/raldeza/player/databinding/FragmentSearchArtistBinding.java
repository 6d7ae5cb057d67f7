/*
 * Holds the views of the fragment_search_artist layout, a MaterialHeader, a RecyclerView and a
 * PageRefreshLayout, under its ConstraintLayout root. It has the same shape and lookup IDs as
 * FragmentSearchAlbumBinding but inflates its own layout. inflate creates the tree and passes it
 * to bind, which resolves the three views in order and returns a holder only when none is missing.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.drake.brv.PageRefreshLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  private FragmentSearchArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialHeader header, @NonNull RecyclerView recyclerView,
      @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchArtistBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a missing refreshLayout, for example, is reported as
    // refreshLayout even though header and recyclerView were found.
    missingId: {
      id = R.id.header;
      MaterialHeader header = (MaterialHeader) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSearchArtistBinding((ConstraintLayout) rootView, header, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

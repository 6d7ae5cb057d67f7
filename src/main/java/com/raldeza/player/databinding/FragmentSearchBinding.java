/*
 * Holds typed references to the views of the fragment_search layout, whose root is a
 * CoordinatorLayout, so callers reach each child without their own lookups. Either inflate
 * overload creates the tree and hands it to bind, or a caller passes an existing tree to bind
 * directly. bind looks up all eleven child views and calls the private constructor only if every
 * one is found. A missing child stops binding with an exception naming its resource, so no partly
 * filled binding is ever returned.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it typed as CoordinatorLayout rather than
   * plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collBar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final ShapeConstraintLayout tipLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView turnOn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collBar, @NonNull ImageView iv,
      @NonNull RecyclerView recyclerView, @NonNull ShapeLinearLayout searchLayout,
      @NonNull StateLayout state, @NonNull ShapeConstraintLayout tipLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ShapeTextView turnOn, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.collBar = collBar;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.state = state;
    this.tipLayout = tipLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.turnOn = turnOn;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent supplies layout params and nothing is attached.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false here. Attaching happens below by hand, so bind always runs on the inflated root
    // rather than on the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labelled block it still names the
    // view that was not found.
    int id;
    // Lookups run in a fixed order, and the first missing one ends the block. If both iv and tv2
    // were absent, the error would name only iv.
    missingId: {
      id = R.id.collBar;
      CollapsingToolbarLayout collBar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collBar);
      if (collBar == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ShapeLinearLayout searchLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.searchLayout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.state);
      if (state == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      ShapeConstraintLayout tipLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.tip_layout);
      if (tipLayout == null) {
        break missingId;
      }

      // The title id is shared with the libraries' R classes. A failure here reports whatever
      // resource name that id resolves to.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.turn_on;
      ShapeTextView turnOn = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.turn_on);
      if (turnOn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. This cast requires the root to be a
      // CoordinatorLayout, and each earlier cast requires the found view to have its declared
      // type; a mismatch throws ClassCastException.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, collBar, iv, recyclerView,
          searchLayout, state, tipLayout, title, toolbar, turnOn, tv1, tv2);
    }
    // getResourceName turns the int id into its resource name for the message, so the error shows
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

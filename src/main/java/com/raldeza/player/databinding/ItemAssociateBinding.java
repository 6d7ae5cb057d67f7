/*
 * Holds typed references to the item_associate layout: two ImageViews and a TextView inside a
 * ConstraintLayout root. Callers get a binding by inflating through the inflate overloads or by
 * passing an existing view to bind. bind exposes the root twice, as rootView through getRoot and
 * as itemAssociateLayout, and looks up iv1, iv2 and tv in that order, stopping at the first one
 * that is absent. A returned binding has every field set.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAssociateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemAssociateLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tv;

  private ItemAssociateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemAssociateLayout, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull TextView tv) {
    this.rootView = rootView;
    // The constructor is only called from bind, which passes the root itself here.
    this.itemAssociateLayout = itemAssociateLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The second argument lets the parent's layout params shape the root, while the false keeps it
    // detached until the explicit addView.
    View root = inflater.inflate(R.layout.item_associate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // Cast done before any lookup, so a root of another type fails with ClassCastException even
      // when all children exist.
      ConstraintLayout itemAssociateLayout = (ConstraintLayout) rootView;

      id = R.id.iv1;
      ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemAssociateBinding((ConstraintLayout) rootView, itemAssociateLayout, iv1, iv2,
          tv);
    }
    // Example: iv1 found, iv2 missing; the block exits with id equal to R.id.iv2, tv is never
    // looked up, and the message ends in "id/iv2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

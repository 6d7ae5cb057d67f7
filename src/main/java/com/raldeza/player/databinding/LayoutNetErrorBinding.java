/*
 * Binds the layout_net_error layout, whose root is a NestedScrollView, to three typed children: an
 * ImageView iv, a TextView tv1 and a ShapeTextView tvTry from the com.hjq.shape library. The
 * inflate overloads create the tree and pass its root to bind. bind resolves iv, tv1 and tvTry in
 * that order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.hjq.shape.view.ShapeTextView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutNetErrorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeTextView tvTry;

  private LayoutNetErrorBinding(@NonNull NestedScrollView rootView, @NonNull ImageView iv,
      @NonNull TextView tv1, @NonNull ShapeTextView tvTry) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv1 = tv1;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does so afterwards, and that call needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id naming that view. Example: if iv and tv1 are found but
    // tv_try is not, id holds R.id.tv_try and the message names it.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_try;
      // findChildViewById returns the found view as a ShapeTextView, so a view with this ID of an
      // incompatible type fails with ClassCastException rather than the missing-ID exception.
      ShapeTextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all three children have been found.
      return new LayoutNetErrorBinding((NestedScrollView) rootView, iv, tv1, tvTry);
    }
    // Only reached through a break; getResourceName gives the package:id/name form of the missing
    // ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

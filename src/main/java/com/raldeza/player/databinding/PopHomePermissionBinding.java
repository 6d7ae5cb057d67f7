/*
 * Gives typed access to the pop_home_permission popup: a shape-drawn constraint root with an
 * image, two text rows and a turn-on text. inflate builds the layout and passes its root to bind.
 * bind resolves the four children by id and returns an instance only when all of them exist, so
 * every field is non-null.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopHomePermissionBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTurnOn;

  private PopHomePermissionBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvTurnOn) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTurnOn = tvTurnOn;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the popup root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_home_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomePermissionBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view currently being searched, so a break from any of the four checks
    // leaves the missing id for the message below; lookups go iv, tv1, tv2, tv_turn_on, and the
    // first absent one is reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_turn_on;
      TextView tvTurnOn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOn == null) {
        break missingId;
      }

      return new PopHomePermissionBinding((ShapeConstraintLayout) rootView, iv, tv1, tv2, tvTurnOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

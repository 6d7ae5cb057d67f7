/*
 * Binds the layout_local_scanning layout, whose root is a ConstraintLayout, to a
 * LottieAnimationView named lottie and a TextView named tv. Both inflate overloads build the view
 * tree and pass the root to bind. bind finds lottie first and tv second, and constructs the
 * binding only if both exist. A missing view ends in a NullPointerException that names the first
 * absent ID.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutLocalScanningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tv;

  private LayoutLocalScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull TextView tv) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root. The optional addView
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_local_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalScanningBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id unchanged. Example: when lottie is absent, id is still
    // R.id.lottie and tv is never searched.
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Casting the root happens only after both children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutLocalScanningBinding((ConstraintLayout) rootView, lottie, tv);
    }
    // Reached only by break. getResourceName converts id to a package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the pop_fun_permission popup, whose plain constraint-layout
 * root holds an image, an inner shape-drawn layout, a text and enable and no texts. inflate builds
 * the layout and passes its root to bind. bind looks up the five children by id in a fixed order
 * and returns an instance only when all are present; otherwise it throws, naming the first absent
 * id.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopFunPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvNo;

  private PopFunPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ShapeConstraintLayout layout, @NonNull TextView tv, @NonNull TextView tvEnable,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.iv = iv;
    this.layout = layout;
    this.tv = tv;
    this.tvEnable = tvEnable;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFunPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFunPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent, which bind needs
    // because it casts that root to ConstraintLayout; a requested attach follows through addView.
    View root = inflater.inflate(R.layout.pop_fun_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFunPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id still set to the missing view's id,
    // skipping the constructor.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The id for this field is shared with the libraries' R classes, so the view in this layout
      // must use that id value.
      id = R.id.layout;
      ShapeConstraintLayout layout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // Only reached with all five views found; the root cast fails if the layout's top view is
      // not a ConstraintLayout.
      return new PopFunPermissionBinding((ConstraintLayout) rootView, iv, layout, tv, tvEnable,
          tvNo);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

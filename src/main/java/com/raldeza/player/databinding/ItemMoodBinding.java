/*
 * Binds the item_mood layout: a ShapeConstraintLayout root with a ShapeView and a title TextView
 * as required children. inflate creates the tree and hands it to bind. bind checks each child in
 * turn and stops at the first one missing, then throws with that id's resource name.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemMoodBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView colorView;

  /**
   * This refers to the same view as rootView; the layout's root carries an id, so it gets a field
   * of its own as well as getRoot.
   */
  @NonNull
  public final ShapeConstraintLayout itemMoodLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemMoodBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeView colorView,
      @NonNull ShapeConstraintLayout itemMoodLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.itemMoodLayout = itemMoodLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflating with attachToRoot false keeps the returned view equal to
    // the layout root, which bind needs for its cast. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.colorView;
      ShapeView colorView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // No lookup is needed here, so this step cannot break out of the block. It sits between the
      // two lookups only because it is ordered with them.
      ShapeConstraintLayout itemMoodLayout = (ShapeConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMoodBinding((ShapeConstraintLayout) rootView, colorView, itemMoodLayout,
          tvTitle);
    }
    // This is reached only through a break, so id still holds the lookup that returned null, for
    // example R.id.tv_title when colorView was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

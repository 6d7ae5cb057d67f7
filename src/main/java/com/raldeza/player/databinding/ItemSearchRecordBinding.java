/*
 * Binds the item_search_record layout: a ConstraintLayout root with two ImageViews and a title
 * TextView. inflate builds the views from that layout and passes the root to bind. bind checks
 * each required child in turn. If a lookup fails, bind throws with the resource name of the failed
 * id; otherwise it returns a binding whose fields stay fixed for its lifetime.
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

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same view as rootView, typed the same way, and named after the root's id in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout itemSearchRecordLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView title;

  private ItemSearchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSearchRecordLayout, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemSearchRecordLayout = itemSearchRecordLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind receives the layout's root rather than
    // the parent. attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast assumes the root is a ConstraintLayout; inflating any other layout and calling
      // bind on its root throws ClassCastException here.
      ConstraintLayout itemSearchRecordLayout = (ConstraintLayout) rootView;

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

      // The title id is shared with the libraries' R classes, so the layout's title view must
      // carry that library id.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSearchRecordBinding((ConstraintLayout) rootView, itemSearchRecordLayout, iv1,
          iv2, title);
    }
    // When iv1 is found but iv2 is not, id was last set to R.id.iv2, so the message names iv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

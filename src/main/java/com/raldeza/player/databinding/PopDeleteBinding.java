/*
 * Binds a confirmation popup with a ShapeConstraintLayout root and four text children: three plain
 * TextViews and one ShapeTextView. inflate creates the tree and passes it to bind. bind checks
 * each id in order and only then calls the private constructor. When a child is missing, bind
 * stops at the first gap and throws a NullPointerException with that id's resource name.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopDeleteBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * tvCancel is declared as ShapeTextView, while tvDelete is a plain TextView. The cast in bind
   * therefore requires tv_cancel to be that class in the layout.
   */
  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private PopDeleteBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView title, @NonNull ShapeTextView tvCancel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with no parent and no attach; the caller owns placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment happens just after, and only when the flag is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, title, tv_cancel, tv_delete; a break leaves id at the first missing
    // one, and the rest are never searched.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The title id is shared with the libraries' R classes; the layout must
      // still contain a view under it.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root cast to ShapeConstraintLayout fails with ClassCastException if the layout's top
      // element has another class.
      return new PopDeleteBinding((ShapeConstraintLayout) rootView, content, title, tvCancel,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

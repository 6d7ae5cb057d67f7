/*
 * Binds a yes/no popup: a ShapeConstraintLayout root with a title TextView, a ShapeTextView and a
 * TextView. The flow runs from inflate to bind to the private constructor. bind verifies all three
 * ids before building anything, and a missing one ends in a NullPointerException naming it.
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

public final class PopDownloadAllBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * tvNo is looked up as ShapeTextView and tvYes as plain TextView. Each id must be declared with
   * a compatible class, or the cast in bind throws.
   */
  @NonNull
  public final ShapeTextView tvNo;

  @NonNull
  public final TextView tvYes;

  private PopDownloadAllBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView title,
      @NonNull ShapeTextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.title = title;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownloadAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is free-standing, and the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownloadAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens in the next step, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_download_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownloadAllBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so after a break it holds the first missing id. If tv_no
    // is absent, for example, the message names tv_no and tv_yes is never checked.
    missingId: {
      // The title id is shared with the libraries' R classes, and the layout must
      // still contain it.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no;
      ShapeTextView tvNo = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root class shows up
      // as ClassCastException, not as the missing-view error.
      return new PopDownloadAllBinding((ShapeConstraintLayout) rootView, title, tvNo, tvYes);
    }
    // Reached only through a break. The int id is turned into its resource name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

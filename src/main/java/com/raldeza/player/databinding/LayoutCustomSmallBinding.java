/*
 * Binds the layout_custom_small layout: a RelativeLayout root holding a title and an action label.
 * inflate builds the tree and passes it to bind. bind reuses the root as layoutCustom, looks up
 * the two text views by id, and throws naming the first one that is absent.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCustomSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout layoutCustom;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutCustom, @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutCustom = layoutCustom;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout's own root; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_custom_small, parent, false);
    // A null parent with attachToParent true reaches addView on null, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSmallBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labeled block can name whichever view was
    // missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when both text views exist.
      RelativeLayout layoutCustom = (RelativeLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCustomSmallBinding((RelativeLayout) rootView, layoutCustom, tvAction,
          tvTitle);
    }
    // If tv_action is missing it is reported alone, since the lookup of tv_title is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

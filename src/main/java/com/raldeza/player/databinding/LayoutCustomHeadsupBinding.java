/*
 * Binds the layout_custom_headsup layout: a LinearLayout root holding an icon, a title and an
 * action label. inflate builds the tree and passes it to bind. bind resolves the icon, action and
 * title by id and exposes the root a second time as layoutCustom, throwing on the first missing
 * child.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCustomHeadsupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout layoutCustom;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomHeadsupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutCustom, @NonNull TextView tvAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutCustom = layoutCustom;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomHeadsupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomHeadsupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a non-null parent only provides layout params, and attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.layout_custom_headsup, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomHeadsupBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout is reported only
      // once iv_icon has been found; a missing iv_icon is reported first.
      LinearLayout layoutCustom = (LinearLayout) rootView;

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

      return new LayoutCustomHeadsupBinding((LinearLayout) rootView, ivIcon, layoutCustom, tvAction,
          tvTitle);
    }
    // For example, with tv_action absent the break leaves id at R.id.tv_action and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

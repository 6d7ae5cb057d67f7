/*
 * Binds the guide screen's layout, which holds a logo image, three text views and a Media3
 * PlayerView, to typed fields. Both inflate overloads inflate that layout and hand the root to
 * bind. bind looks up the five children in declaration order. It either returns a binding holding
 * all of them or throws for the first one absent.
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
import androidx.media3.ui.PlayerView;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  /**
   * This is the androidx.media3.ui PlayerView. The home and liked-list bindings cast the same
   * playerView id to the app's own PlayerView class instead.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvStart;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull PlayerView playerView, @NonNull TextView tv1,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.logo = logo;
    this.name = name;
    this.playerView = playerView;
    this.tv1 = tv1;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the layout params while the inflated
    // root is still returned. Attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps straight to the exception with id still naming that view, and the
    // lookups after it are never attempted.
    missingId: {
      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, the type that getRoot returns.
      return new ActivityGuideBinding((ConstraintLayout) rootView, logo, name, playerView, tv1,
          tvStart);
    }
    // For example, if only tv1 is absent, the first three lookups succeed, id stays R.id.tv1, and
    // that entry's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the layout_fnav layout, whose root is a FrameLayout. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind resolves
 * twelve child views by ID in a fixed order, reuses the root itself as navLayout, and only then
 * calls the private constructor, so every returned binding has all fields set. If a child is
 * absent, bind stops at the first missing ID in that order and throws a NullPointerException
 * naming that resource. Two of the IDs come from the com.tradplus.ads.open library's R class
 * instead of the app's.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutFnavBinding implements ViewBinding {
  /**
   * Holds the same object as navLayout, because bind passes the root for both; outside callers
   * reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adLogo;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout mediaView;

  @NonNull
  public final FrameLayout navLayout;

  @NonNull
  public final FrameLayout tpAdChoicesContainer;

  @NonNull
  public final ImageView tpNativeAdChoice;

  @NonNull
  public final Button tvAction;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvTime;

  private LayoutFnavBinding(@NonNull FrameLayout rootView, @NonNull TextView adLogo,
      @NonNull RelativeLayout closeLayout, @NonNull ImageView imageView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull RelativeLayout mediaView,
      @NonNull FrameLayout navLayout, @NonNull FrameLayout tpAdChoicesContainer,
      @NonNull ImageView tpNativeAdChoice, @NonNull Button tvAction, @NonNull TextView tvBody,
      @NonNull TextView tvHeadline, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adLogo = adLogo;
    this.closeLayout = closeLayout;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.mediaView = mediaView;
    this.navLayout = navLayout;
    this.tpAdChoicesContainer = tpAdChoicesContainer;
    this.tpNativeAdChoice = tpNativeAdChoice;
    this.tvAction = tvAction;
    this.tvBody = tvBody;
    this.tvHeadline = tvHeadline;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind, which is also the view that inflate added to the parent when
    // attachToParent was true.
    return rootView;
  }

  @NonNull
  public static LayoutFnavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFnavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent.
    // Attaching is done by addView afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fnav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFnavBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view,
    // while success returns from inside it. Example: if iv_icon is absent, adLogo through ivClose
    // have already resolved, id holds R.id.iv_icon, and the exception below names that resource.
    missingId: {
      id = R.id.adLogo;
      TextView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mediaView;
      RelativeLayout mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // navLayout is the root, not a child, so it is taken by a cast instead of a child search. A
      // root of any other type throws ClassCastException here, after the first six lookups have
      // passed.
      FrameLayout navLayout = (FrameLayout) rootView;

      // This ID and the next come from the com.tradplus.ads.open library's resources, so views
      // with those library IDs must sit inside this layout for bind to succeed.
      id = com.tradplus.ads.open.R.id.tp_ad_choices_container;
      FrameLayout tpAdChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tpAdChoicesContainer == null) {
        break missingId;
      }

      id = com.tradplus.ads.open.R.id.tp_native_ad_choice;
      ImageView tpNativeAdChoice = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeAdChoice == null) {
        break missingId;
      }

      id = R.id.tv_action;
      Button tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutFnavBinding((FrameLayout) rootView, adLogo, closeLayout, imageView, ivClose,
          ivIcon, mediaView, navLayout, tpAdChoicesContainer, tpNativeAdChoice, tvAction, tvBody,
          tvHeadline, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes five of its children as final
 * fields, so callers can reach them without their own lookups. Both inflate overloads end in bind.
 * bind resolves every required child first and only then calls the private constructor, so a
 * binding never holds a null field. If a child is absent, bind throws a NullPointerException that
 * names its resource, and a root of another class fails on the cast.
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

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discover;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout library;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView textView;

  private LayoutNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discover, @NonNull ImageView imageView,
      @NonNull LinearLayout library, @NonNull LinearLayout search, @NonNull TextView textView) {
    this.rootView = rootView;
    this.discover = discover;
    this.imageView = imageView;
    this.library = library;
    this.search = search;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root unattached and without parent-derived layout
    // params, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; parent is passed only so the root gets matching layout
    // params. Attaching happens in the next step, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if discover is found but imageView is not, the remaining lookups are
    // skipped and the message names imageView.
    missingId: {
      id = R.id.discover;
      LinearLayout discover = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discover == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.library;
      LinearLayout library = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (library == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root class throws
      // ClassCastException here.
      return new LayoutNotificationBinding((LinearLayout) rootView, discover, imageView, library,
          search, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_notification2 layout, a LinearLayout root, to two child LinearLayouts named
 * library and local. Each inflate overload builds the tree and calls bind. bind looks up library
 * before local and only constructs the binding when both are present. If either is missing, it
 * throws a NullPointerException naming the first absent ID.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class LayoutNotification2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout library;

  @NonNull
  public final LinearLayout local;

  private LayoutNotification2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout library,
      @NonNull LinearLayout local) {
    this.rootView = rootView;
    this.library = library;
    this.local = local;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotification2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its root is returned. addView then attaches it, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotification2Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block with id naming that view. Example: if library resolves but
    // local does not, id is R.id.local and the exception below reports that resource.
    missingId: {
      id = R.id.library;
      LinearLayout library = ViewBindings.findChildViewById(rootView, id);
      if (library == null) {
        break missingId;
      }

      id = R.id.local;
      LinearLayout local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutNotification2Binding((LinearLayout) rootView, library, local);
    }
    // Reached only by break; the numeric id becomes a package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_empty_local layout: a ConstraintLayout root with an image, a message text and a
 * second text view, tvFind. inflate builds the tree and passes it to bind. bind checks all three
 * ids in order and returns a binding only when every one is present.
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
import androidx.viewbinding.ViewBinding;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvFind;

  private LayoutEmptyLocalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv, @NonNull TextView tvFind) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvFind = tvFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so bind always receives the inflated root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.layout_empty_local, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLocalBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // tv_find is the extra child compared with the import and search bindings and is required
      // like the others.
      id = R.id.tv_find;
      TextView tvFind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is made last, so missing children are reported before a wrong
      // root type would be.
      return new LayoutEmptyLocalBinding((ConstraintLayout) rootView, iv, tv, tvFind);
    }
    // For example, with iv and tv present but tv_find absent, id is R.id.tv_find when the message
    // is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

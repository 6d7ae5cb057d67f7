/*
 * Holds the two TextViews, status and tv, of the fragment_lyrics layout under its ConstraintLayout
 * root. The inflate overloads build the tree and delegate to bind, which looks both views up by ID
 * and fails fast if either is absent.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLyricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tv;

  private FragmentLyricsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView status,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.status = status;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater, so with it true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // status is looked up before tv, so if both are missing the exception names status.
      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // No holder is built unless both lookups succeeded, and the root must be a ConstraintLayout
      // for this cast to pass.
      return new FragmentLyricsBinding((ConstraintLayout) rootView, status, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

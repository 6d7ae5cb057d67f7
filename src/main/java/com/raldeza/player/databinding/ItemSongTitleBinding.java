/*
 * Binds the item_song_title layout, whose RelativeLayout root holds a single title TextView.
 * inflate creates the views and passes them to bind, which checks for that one child and returns
 * the binding, or throws if it is absent.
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

public final class ItemSongTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, exposed publicly because the root itself carries an id in
   * this layout.
   */
  @NonNull
  public final RelativeLayout itemLayoutSongTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSongTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayoutSongTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLayoutSongTitle = itemLayoutSongTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout's own RelativeLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.item_song_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongTitleBinding bind(@NonNull View rootView) {
    // A String here, unlike the int used by the other bindings, because the name is resolved
    // before the break; it can share its name with the label since labels use a separate
    // namespace.
    String missingId;
    missingId: {
      // Casting the root first means a root that is not a RelativeLayout throws ClassCastException
      // before any child lookup.
      RelativeLayout itemLayoutSongTitle = (RelativeLayout) rootView;

      int id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }

      return new ItemSongTitleBinding((RelativeLayout) rootView, itemLayoutSongTitle, tvTitle);
    }
    // Reached only after tv_title is missing, with missingId already set to its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

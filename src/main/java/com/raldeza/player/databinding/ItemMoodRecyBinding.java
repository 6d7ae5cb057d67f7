/*
 * Binds the item_mood_recy layout, a ConstraintLayout holding a RecyclerView and a title TextView.
 * inflate builds the tree and delegates to bind. bind resolves both children and returns the
 * binding, or throws with the resource name of the first one missing.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemMoodRecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is only the list view; its adapter and layout manager are not set by this binding, so
   * whoever holds it must configure it.
   */
  @NonNull
  public final RecyclerView recyMood;

  @NonNull
  public final TextView tvTitle;

  private ItemMoodRecyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyMood, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyMood = recyMood;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When requested, it is then added to parent, which
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_mood_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodRecyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The lookups run in field order, and the first null one jumps past the return. When both
    // children are missing, only recy_mood is reported.
    missingId: {
      id = R.id.recy_mood;
      RecyclerView recyMood = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyMood == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMoodRecyBinding((ConstraintLayout) rootView, recyMood, tvTitle);
    }
    // The NullPointerException carries the missing view's resource name; later lookups were never
    // tried, so only one id is reported per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

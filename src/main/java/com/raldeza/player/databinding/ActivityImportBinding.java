/*
 * Binds the import screen's layout to typed view fields. inflate builds the view tree from the
 * layout resource, can add it to a parent, and then hands the root to bind. bind looks up seven
 * child views by id in a fixed order. It either returns an instance holding all of them or throws,
 * naming the first id it could not find. Every field is final and set only in the private
 * constructor, so an instance comes only from inflate or bind.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final RecyclerView recyclerView;

  public final StateLayout state;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView tvBack;

  public final TextView tvImport;

  private ActivityImportBinding(ConstraintLayout rootView, ImageView ivBack,
      RecyclerView recyclerView, StateLayout state, TextView title, Toolbar toolbar,
      TextView tvBack, TextView tvImport) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.state = state;
    this.title = title;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvImport = tvImport;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityImportBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityImportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False is passed to the inflater even when attaching, and the attach happens explicitly
    // below. parent must be non-null when attachToParent is true, or the addView call fails.
    View root = inflater.inflate(R.layout.activity_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImportBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id. For example,
    // if state is missing, id is R.id.state and the code after the block names it.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvImport;
      TextView tvImport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind needs a ConstraintLayout root; any other root
      // type throws ClassCastException.
      return new ActivityImportBinding((ConstraintLayout) rootView, ivBack, recyclerView, state,
          title, toolbar, tvBack, tvImport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_search layout, rooted at a ConstraintLayout. The
 * inflate overloads load the layout without attaching it, optionally add it to a parent, and pass
 * the root to bind. bind checks eighteen ids one after another, then either builds an immutable
 * binding from the results or throws with the resource name of the first missing id. The binding
 * holds no state beyond these final view references.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.ui.view.PlayerView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * The ViewBinding contract only requires getRoot; the public fields are the rest of the surface
 * callers use.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShapeConstraintLayout permissionLayout;

  /**
   * Typed as the app's own PlayerView, so the layout must declare that class or a subclass under
   * the playerView id, or bind's cast fails.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by id beneath rootView like every other field; it is not the root, which is only
   * available from getRoot.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeTextView turnOn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvSong;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Only bind calls this, and only with non-null views, so code holding a binding can use every
   * field without null checks.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull ShapeConstraintLayout permissionLayout,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout searchLayout, @NonNull LinearLayout tipLayout,
      @NonNull Toolbar toolbar, @NonNull ShapeTextView turnOn, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAlbum, @NonNull TextView tvArtist,
      @NonNull TextView tvSong, @NonNull ViewPager2 viewpager2) {
    // Assignment is purely positional; the parameter list and bind's constructor call must stay in
    // the same order, since same-typed neighbours such as ivBack and ivClear would swap silently.
    this.rootView = rootView;
    this.editText = editText;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.permissionLayout = permissionLayout;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.tipLayout = tipLayout;
    this.toolbar = toolbar;
    this.turnOn = turnOn;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAlbum = tvAlbum;
    this.tvArtist = tvArtist;
    this.tvSong = tvSong;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params come only from the
    // layout file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; with true, the
    // inflater would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Manual attach after inflation; passing true without a parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a ConstraintLayout and must contain all eighteen ids,
   * or this throws ClassCastException or NullPointerException respectively.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every null check breaks to the end of this block; only a complete run reaches the return
    // inside it.
    missingId: {
      id = R.id.editText;
      // A null result means the id is absent beneath rootView; a view of the wrong class is caught
      // by the cast, not by this check.
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      ShapeConstraintLayout permissionLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.permission_layout);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayout tipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tip_layout);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.turn_on;
      ShapeTextView turnOn = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.turn_on);
      if (turnOn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_album);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_artist);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_song;
      TextView tvSong = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_song);
      if (tvSong == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager2);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type is reported
      // only when every child id was found.
      return new ActivitySearchBinding((ConstraintLayout) rootView, editText, iv, ivBack, ivClear,
          ivSearch, permissionLayout, playerView, recyclerView, searchLayout, tipLayout, toolbar,
          turnOn, tv1, tv2, tvAlbum, tvArtist, tvSong, viewpager2);
    }
    // The id from the last assignment is the one that failed. For example, if editText and iv are
    // found but iv_back is not, id equals R.id.iv_back and getResourceName turns it into the full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

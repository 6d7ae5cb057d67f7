/*
 * Binds the activity_setting layout, whose root is a LinearLayout, to fifteen final view fields.
 * inflate loads the layout unattached, adds it to the parent when asked, and hands the root to
 * bind. bind resolves each id in turn; the first missing one aborts with a NullPointerException
 * naming it, otherwise the constructor stores all views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Unlike the other bindings here, the root and getRoot are typed as LinearLayout, matching this
 * layout's root element.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private; callers use getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cacheSize, sleepTime and tvVersion are TextViews, while clearCache, sleep and version are
   * separate LinearLayout fields with their own ids, so each pair is looked up independently.
   */
  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout equalizer;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout sleep;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final LinearLayout term;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout version;

  /**
   * Private so instances come only from bind, after all fifteen lookups succeeded.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cacheSize,
      @NonNull LinearLayout clearCache, @NonNull LinearLayout download,
      @NonNull LinearLayout equalizer, @NonNull LinearLayout feedback, @NonNull ImageView ivBack,
      @NonNull LinearLayout play, @NonNull LinearLayout privacy, @NonNull LinearLayout share,
      @NonNull LinearLayout sleep, @NonNull TextView sleepTime, @NonNull LinearLayout term,
      @NonNull Toolbar toolbar, @NonNull TextView tvVersion, @NonNull LinearLayout version) {
    // Stored in parameter order; ten parameters are LinearLayout, so reordering them in bind's
    // call would compile yet attach fields to the wrong views.
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.download = download;
    this.equalizer = equalizer;
    this.feedback = feedback;
    this.ivBack = ivBack;
    this.play = play;
    this.privacy = privacy;
    this.share = share;
    this.sleep = sleep;
    this.sleepTime = sleepTime;
    this.term = term;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all fifteen ids; otherwise the cast below throws
   * ClassCastException or a lookup ends in the NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any check skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.cache_size;
      // Null here means no view with this id exists beneath rootView; a view with the id but
      // another class fails the cast.
      TextView cacheSize = (TextView) ViewBindings.findChildViewById(rootView, R.id.cache_size);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      LinearLayout clearCache = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.clear_cache);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.download);
      if (download == null) {
        break missingId;
      }

      id = R.id.equalizer;
      LinearLayout equalizer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.equalizer);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.play;
      LinearLayout play = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.play);
      if (play == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.privacy);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.sleep;
      LinearLayout sleep = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sleep);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.sleep_time);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.term;
      LinearLayout term = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.term);
      if (term == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.version;
      LinearLayout version = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.version);
      if (version == null) {
        break missingId;
      }

      // The rootView cast happens only after every child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, cacheSize, clearCache, download,
          equalizer, feedback, ivBack, play, privacy, share, sleep, sleepTime, term, toolbar,
          tvVersion, version);
    }
    // For example, if cache_size is found but clear_cache is missing, id was last set to
    // R.id.clear_cache, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

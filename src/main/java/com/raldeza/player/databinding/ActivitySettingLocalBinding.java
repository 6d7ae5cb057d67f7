/*
 * Holds typed references to the views of the activity_setting_local layout, so callers reach each
 * view without repeated lookups. A caller either uses inflate, which inflates the layout and
 * passes its root to bind, or calls bind on a root view it already has. bind resolves ten child
 * views by id in a fixed order and builds an instance only when every one is found. If any is
 * absent, bind throws and names the first missing id. getRoot returns the LinearLayout root that
 * bind received.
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

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioFocus;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout equalizer;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout sleep;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final LinearLayout term;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling it.
   */
  private ActivitySettingLocalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioFocus, @NonNull TextView cacheSize,
      @NonNull LinearLayout clearCache, @NonNull LinearLayout equalizer,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout privacy, @NonNull LinearLayout sleep,
      @NonNull TextView sleepTime, @NonNull LinearLayout term, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.audioFocus = audioFocus;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.equalizer = equalizer;
    this.ivSwitch = ivSwitch;
    this.privacy = privacy;
    this.sleep = sleep;
    this.sleepTime = sleepTime;
    this.term = term;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which bind needs for its cast; passing parent still lets the inflater build layout
    // params suited to it.
    View root = inflater.inflate(R.layout.activity_setting_local, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLocalBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.audio_focus;
      // Lookups search the views under rootView; a view of another class under this id fails the
      // cast with ClassCastException before the null check runs.
      LinearLayout audioFocus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioFocus == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      LinearLayout clearCache = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.equalizer;
      LinearLayout equalizer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.sleep;
      LinearLayout sleep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.term;
      LinearLayout term = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the inflated root itself to
      // be a LinearLayout.
      return new ActivitySettingLocalBinding((LinearLayout) rootView, audioFocus, cacheSize,
          clearCache, equalizer, ivSwitch, privacy, sleep, sleepTime, term, toolbar);
    }
    // Example: if audio_focus is found but cache_size is not, id still equals R.id.cache_size, so
    // the message carries that resource's full package:type/entry name and the later views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the pop_guide_download layout, whose root is a LinearLayout and which needs no child
 * lookups. inflate builds the layout and hands its root to bind, which only checks the root for
 * null and casts it.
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

public final class PopGuideDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guideView;

  private PopGuideDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guideView) {
    this.rootView = rootView;
    this.guideView = guideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGuideDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGuideDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_guide_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGuideDownloadBinding bind(@NonNull View rootView) {
    // An explicit check is needed because, with no id lookups, nothing else touches rootView; a
    // null root would pass the casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // guideView is the root itself, so getRoot and guideView return the same LinearLayout; a root
    // of any other type fails this cast.
    LinearLayout guideView = (LinearLayout) rootView;

    return new PopGuideDownloadBinding((LinearLayout) rootView, guideView);
  }
}

/*
 * Binds the largest popup in this package: a ShapeConstraintLayout root and fifteen children.
 * These are eight TextViews, two ShapeViews, three ImageViews and a ProgressBar, plus a TextView
 * named title. They form two parallel groups, high/highText/highView and
 * standard/standardText/standardView, beside the remaining views. inflate creates the tree and
 * passes it to bind. bind resolves all fifteen ids in a fixed order and calls the private
 * constructor only when every one is found. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopDownloadQualityBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView highText;

  /**
   * highView and standardView are ShapeViews, not TextViews, so the layout must declare them with
   * that class or the casts in bind throw.
   */
  @NonNull
  public final ShapeView highView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView standardText;

  @NonNull
  public final ShapeView standardView;

  @NonNull
  public final ImageView suggest1;

  @NonNull
  public final ImageView suggest2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Eleven parameters after the root are TextView or ImageView, so two of the same type swapped in
   * bind's call would still compile but bind the wrong views. The argument order must match this
   * list.
   */
  private PopDownloadQualityBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView high, @NonNull TextView highText, @NonNull ShapeView highView,
      @NonNull ImageView ivClose, @NonNull ProgressBar progressBar, @NonNull TextView standard,
      @NonNull TextView standardText, @NonNull ShapeView standardView, @NonNull ImageView suggest1,
      @NonNull ImageView suggest2, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView tvCreate, @NonNull TextView tvStorage, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.high = high;
    this.highText = highText;
    this.highView = highView;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.standard = standard;
    this.standardText = standardText;
    this.standardView = standardView;
    this.suggest1 = suggest1;
    this.suggest2 = suggest2;
    this.title = title;
    this.title2 = title2;
    this.tvCreate = tvCreate;
    this.tvStorage = tvStorage;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownloadQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownloadQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent shapes the layout params, and addView below attaches only
    // when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_download_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownloadQualityBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen checks run in declaration order. For example, if progressBar is missing, id holds
    // R.id.progressBar at the break. The ten later lookups never run, and only progressBar is
    // named even if others are missing too.
    missingId: {
      id = R.id.high;
      TextView high = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.high_text;
      TextView highText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      // Id names here mix camelCase (highView, progressBar, standardView) with snake_case
      // (high_text, iv_close). Each R.id constant must keep the spelling the layout declares.
      id = R.id.highView;
      ShapeView highView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (highView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // standard and title use ids shared with the libraries' R classes;
      // the layout must still use those ids.
      id = R.id.standard;
      TextView standard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.standard_text;
      TextView standardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (standardText == null) {
        break missingId;
      }

      id = R.id.standardView;
      ShapeView standardView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (standardView == null) {
        break missingId;
      }

      id = R.id.suggest1;
      ImageView suggest1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggest1 == null) {
        break missingId;
      }

      id = R.id.suggest2;
      ImageView suggest2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (suggest2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children resolve. A wrong root class therefore
      // fails as a ClassCastException, not a missing-view error.
      return new PopDownloadQualityBinding((ShapeConstraintLayout) rootView, high, highText, highView,
          ivClose, progressBar, standard, standardText, standardView, suggest1, suggest2, title,
          title2, tvCreate, tvStorage, tvSubscribe);
    }
    // Reached only through a break. The id left from the last lookup is turned into a resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

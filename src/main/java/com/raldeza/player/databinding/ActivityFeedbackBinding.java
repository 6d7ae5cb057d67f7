/*
 * Binds the feedback screen's layout to typed view fields: two text inputs, a back icon, a
 * toolbar, three labels and a submit text, plus the detail container. Callers use either inflate
 * overload, which ends in bind, or call bind on a view tree they already have. bind looks up all
 * nine children by id in a fixed order and builds the binding only when every one is present.
 * Otherwise it throws, naming the first id it did not find.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so each
 * reference comes from the same inflated tree.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout detailLayout;

  @NonNull
  public final EditText editDetail;

  @NonNull
  public final ShapeEditText editEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSubmit;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout detailLayout, @NonNull EditText editDetail,
      @NonNull ShapeEditText editEmail, @NonNull ImageView ivBack, @NonNull TextView title,
      @NonNull TextView title2, @NonNull Toolbar toolbar, @NonNull TextView tvLength,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.editDetail = editDetail;
    this.editEmail = editEmail;
    this.ivBack = ivBack;
    this.title = title;
    this.title2 = title2;
    this.toolbar = toolbar;
    this.tvLength = tvLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. A non-null parent only supplies
    // layout params, and the returned view stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching and breaks out of this block on null. After the
    // block, id therefore holds the first required view that was not found.
    missingId: {
      id = R.id.detail_layout;
      // A view with this id that is not a ShapeConstraintLayout makes this cast throw
      // ClassCastException. Only a missing view becomes the error below.
      ShapeConstraintLayout detailLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.edit_detail;
      EditText editDetail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editDetail == null) {
        break missingId;
      }

      id = R.id.edit_email;
      ShapeEditText editEmail = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. Casting rootView fails if the
      // layout's root is not a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, detailLayout, editDetail,
          editEmail, ivBack, title, title2, toolbar, tvLength, tvSubmit);
    }
    // getResourceName gives the full name of the missing id. For example, a null toolbar lookup
    // yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

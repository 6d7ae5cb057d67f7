/*
 * Gives typed access to the pop_import_guide popup: a shape-drawn constraint root containing
 * content and title texts, a close image, a logo ImageFilterView, cancel and import texts and an
 * image named youtube. Both inflate overloads end in bind. bind looks up the seven children by id
 * and either returns them bundled in an instance or throws, so callers never see a partly bound
 * object.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopImportGuideBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final ImageView youtube;

  private PopImportGuideBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivClose, @NonNull ImageFilterView logo, @NonNull TextView title,
      @NonNull TextView tvCancel, @NonNull TextView tvImport, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.logo = logo;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvImport = tvImport;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImportGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to build params from, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImportGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; attaching, if asked, is a separate
    // addView that requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_import_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImportGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.logo;
      // logo must be an ImageFilterView, not just any ImageView; a plain image view under this id
      // makes the cast throw ClassCastException.
      ImageFilterView logo = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // This id is shared with the libraries' R classes, so the title view must carry that
      // id value.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // All seven views were found; the root is cast to ShapeConstraintLayout, so the layout's top
      // view must be that type.
      return new PopImportGuideBinding((ShapeConstraintLayout) rootView, content, ivClose, logo,
          title, tvCancel, tvImport, youtube);
    }
    // Lookups run in field order, so if both content and youtube are absent, only content is named
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

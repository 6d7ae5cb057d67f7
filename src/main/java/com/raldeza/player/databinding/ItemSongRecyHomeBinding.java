/*
 * Binds the item_song_recy_home layout: the title, the nested song RecyclerView and a download
 * area made of a Group, a ShapeView, an icon and a label. inflate creates the view tree and hands
 * it to bind. bind resolves all six children by id in a fixed order and fails on the first one
 * that is absent, so a returned binding always has every field set.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSongRecyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group downloadGroup;

  @NonNull
  public final ShapeView downloadView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final RecyclerView recySong;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  private ItemSongRecyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group downloadGroup, @NonNull ShapeView downloadView, @NonNull ImageView ivDownload,
      @NonNull RecyclerView recySong, @NonNull TextView tvDownload, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downloadGroup = downloadGroup;
    this.downloadView = downloadView;
    this.ivDownload = ivDownload;
    this.recySong = recySong;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongRecyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongRecyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself; the parent, when given, is used
    // only for layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_song_recy_home, parent, false);
    // attachToParent true with a null parent reaches addView on null, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongRecyHomeBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; a break leaves it pointing at the missing view so the error
    // names it.
    int id;
    missingId: {
      // Lookups run in field order and the first missing id wins: if both downloadView and
      // tv_title were absent, only downloadView would be reported.
      id = R.id.download_group;
      Group downloadGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (downloadGroup == null) {
        break missingId;
      }

      id = R.id.downloadView;
      ShapeView downloadView = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.recy_song;
      RecyclerView recySong = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recySong == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ItemSongRecyHomeBinding((ConstraintLayout) rootView, downloadGroup, downloadView,
          ivDownload, recySong, tvDownload, tvTitle);
    }
    // Turns the numeric id into its full resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_library layout to typed fields, so callers can reach them
 * without their own findViewById calls. A caller either uses inflate, which inflates the layout
 * and hands its root to bind, or calls bind on a root that is already inflated. bind looks up
 * nineteen child ids in a fixed order. Only when every lookup succeeds does it pass the views to
 * the private constructor; the first missing id ends the call with a NullPointerException that
 * names that id. The resulting object only holds the references, and getRoot returns the top view
 * to show on screen.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders: each field is assigned once, and every child field is non-null,
 * because only bind calls the private constructor and bind refuses to build one when a view is
 * missing.
 */
public final class FragmentLibraryBinding implements ViewBinding {
    @NonNull
    public final ImageView banner;
    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies that
     * visibility to every view it references in the layout.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSetting;
    /**
     * ShapeView, ShapeTextView and ShapeConstraintLayout come from the com.hjq.shape library; the
     * casts in bind require the layout to declare these classes, or subclasses of them, for these
     * ids.
     */
    @NonNull
    public final ShapeView likeView;
    @NonNull
    public final ImageView liked;
    @NonNull
    public final ShapeTextView likedRed;
    @NonNull
    public final TextView lottie;
    @NonNull
    public final ShapeTextView offlineRed;
    @NonNull
    public final ShapeView offlineView;
    @NonNull
    public final ImageView popDownload;
    /**
     * bind only locates the RecyclerView and gives it no adapter, so no rows appear until the
     * caller attaches one.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The inflated top view, cast to ConstraintLayout in bind; it is private and read through
     * getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ShapeConstraintLayout tipLayout;
    @NonNull
    public final TextView title;
    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must use
     * the AppCompat class for the cast in bind to pass.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ShapeTextView tvName;
    @NonNull
    public final TextView tvOffline;
    @NonNull
    public final ShapeTextView youtube;

    /**
     * Private so that an instance exists only after bind has checked that every view is present;
     * the arguments are stored unchanged.
     */
    private FragmentLibraryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner, @NonNull Group group, @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull ImageView ivSetting, @NonNull ShapeView likeView, @NonNull ImageView liked, @NonNull ShapeTextView likedRed, @NonNull TextView lottie, @NonNull ShapeTextView offlineRed, @NonNull ShapeView offlineView, @NonNull ImageView popDownload, @NonNull RecyclerView recyclerView, @NonNull ShapeConstraintLayout tipLayout, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ShapeTextView tvName, @NonNull TextView tvOffline, @NonNull ShapeTextView youtube) {
        this.rootView = rootView;
        this.banner = banner;
        this.group = group;
        this.iv = iv;
        this.ivClose = ivClose;
        this.ivSetting = ivSetting;
        this.likeView = likeView;
        this.liked = liked;
        this.likedRed = likedRed;
        this.lottie = lottie;
        this.offlineRed = offlineRed;
        this.offlineView = offlineView;
        this.popDownload = popDownload;
        this.recyclerView = recyclerView;
        this.tipLayout = tipLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvOffline = tvOffline;
        this.youtube = youtube;
    }

    /**
     * Returns the same view that bind received, for the whole life of this binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the inflater has no parent to build LayoutParams from, so the layout_
     * attributes on the root element are not applied until the view is added somewhere.
     */
    @NonNull
    public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets LayoutParams that suit the parent's type.
        // attachToRoot is false because with true the inflater returns parent, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_library, parent, false);
        if (attachToParent) {
            // Adding the view after inflation keeps root as the value handed to bind, while still
            // placing it in the parent when the caller asks for that.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is looked up in turn, and i always holds the id of the lookup in progress, so the
     * failure path can name the id that was not found.
     */
    @NonNull
    public static FragmentLibraryBinding bind(@NonNull View rootView) {
        // Example: if banner and group are found but iv is missing, the nested ifs fall through
        // with i equal to R.id.iv, and the exception message ends in id/iv.
        int i = R.id.banner;
        // findChildViewById returns null when no view under rootView carries the id. If a view
        // exists but is of another type, the cast throws ClassCastException instead.
        ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.banner);
        if (banner != null) {
            i = R.id.group;
            Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.group);
            if (group != null) {
                i = R.id.iv;
                ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv);
                if (iv != null) {
                    i = R.id.iv_close;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                    if (ivClose != null) {
                        i = R.id.iv_setting;
                        ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_setting);
                        if (ivSetting != null) {
                            i = R.id.likeView;
                            ShapeView likeView = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.likeView);
                            if (likeView != null) {
                                i = R.id.liked;
                                ImageView liked = (ImageView) ViewBindings.findChildViewById(rootView, R.id.liked);
                                if (liked != null) {
                                    i = R.id.liked_red;
                                    ShapeTextView likedRed = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.liked_red);
                                    if (likedRed != null) {
                                        i = R.id.lottie;
                                        TextView lottie = (TextView) ViewBindings.findChildViewById(rootView, R.id.lottie);
                                        if (lottie != null) {
                                            i = R.id.offline_red;
                                            ShapeTextView offlineRed = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.offline_red);
                                            if (offlineRed != null) {
                                                i = R.id.offlineView;
                                                ShapeView offlineView = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.offlineView);
                                                if (offlineView != null) {
                                                    i = R.id.pop_download;
                                                    ImageView popDownload = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pop_download);
                                                    if (popDownload != null) {
                                                        i = R.id.recyclerView;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                                                        if (recyclerView != null) {
                                                            i = R.id.tip_layout;
                                                            ShapeConstraintLayout tipLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.tip_layout);
                                                            if (tipLayout != null) {
                                                                // This is the title id the libraries share, also in the
                                                                // app's own R. The title view in the layout must
                                                                // carry that same id value for the lookup to
                                                                // succeed.
                                                                i = R.id.title;
                                                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                                                if (title != null) {
                                                                    i = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        i = R.id.tv_name;
                                                                        ShapeTextView tvName = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                                        if (tvName != null) {
                                                                            i = R.id.tv_offline;
                                                                            TextView tvOffline = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_offline);
                                                                            if (tvOffline != null) {
                                                                                i = R.id.youtube;
                                                                                ShapeTextView youtube = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.youtube);
                                                                                if (youtube != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null; the cast of rootView requires the
                                                                                    // layout's top element to be a ConstraintLayout, or
                                                                                    // it throws ClassCastException.
                                                                                    return new FragmentLibraryBinding((ConstraintLayout) rootView, banner, group, iv, ivClose, ivSetting, likeView, liked, likedRed, lottie, offlineRed, offlineView, popDownload, recyclerView, tipLayout, title, toolbar, tvName, tvOffline, youtube);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every missing-view path ends here. getResourceName turns i into a readable
        // package:type/entry name, and it throws Resources.NotFoundException if i is not a valid
        // resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

/*
 * Binds the fragment_local layout to seven typed children: an ImageView, two LinearLayouts, a
 * DslTabLayout from the com.angcyo.tablayout library, an AppCompat Toolbar, a TextView and a
 * ViewPager2. inflate builds the view tree and forwards its root to bind. bind finds the seven
 * children in order and hands them to the private constructor, or throws a NullPointerException
 * naming the first id it could not find. The holder never changes after construction, and getRoot
 * returns the ConstraintLayout root to display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentLocalBinding implements ViewBinding {
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final LinearLayout noPermissionLayout;
    @NonNull
    public final LinearLayout scanLayout;
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRequest;
    /**
     * bind gives the ViewPager2 no adapter, so no pages appear until the caller sets one.
     */
    @NonNull
    public final ViewPager2 viewpager2;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this constructor, so every argument has already been checked for null.
     */
    private FragmentLocalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSetting, @NonNull LinearLayout noPermissionLayout, @NonNull LinearLayout scanLayout, @NonNull DslTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvRequest, @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.ivSetting = ivSetting;
        this.noPermissionLayout = noPermissionLayout;
        this.scanLayout = scanLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvRequest = tvRequest;
        this.viewpager2 = viewpager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root, not parent, comes back from the inflater and reaches
        // bind.
        View root = inflater.inflate(R.layout.fragment_local, parent, false);
        // When attachToParent is true, parent must be non-null; the root is then added as its last
        // child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocalBinding bind(@NonNull View rootView) {
        // Example: a layout lacking scanLayout passes the first two checks, sets i to
        // R.id.scanLayout, fails that check, and falls through every outer block to the throw with
        // that id.
        int i = R.id.iv_setting;
        ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_setting);
        if (ivSetting != null) {
            i = R.id.no_permission_layout;
            LinearLayout noPermissionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.no_permission_layout);
            if (noPermissionLayout != null) {
                i = R.id.scanLayout;
                LinearLayout scanLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.scanLayout);
                if (scanLayout != null) {
                    i = R.id.tab_layout;
                    DslTabLayout tabLayout = (DslTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                    if (tabLayout != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.tv_request;
                            TextView tvRequest = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_request);
                            if (tvRequest != null) {
                                i = R.id.viewpager2;
                                ViewPager2 viewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager2);
                                if (viewpager2 != null) {
                                    // Casting rootView assumes the top element of fragment_local
                                    // is a ConstraintLayout; any other root type throws
                                    // ClassCastException here, even though all seven views were
                                    // found.
                                    return new FragmentLocalBinding((ConstraintLayout) rootView, ivSetting, noPermissionLayout, scanLayout, tabLayout, toolbar, tvRequest, viewpager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts i into package:type/entry form, so the message shows an id name
        // instead of a raw integer; an invalid id would make it throw Resources.NotFoundException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

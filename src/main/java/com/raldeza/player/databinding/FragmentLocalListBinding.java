/*
 * Binds the fragment_local_list layout to thirteen typed children: three ConstraintLayouts, a
 * ShapeView, a LinearLayout, a RecyclerView, a StateLayout, four ShapeTextViews and two TextViews.
 * inflate creates the tree and calls bind. bind finds each child by id in a fixed sequence. It
 * calls the private constructor only when all thirteen are present, and otherwise throws a
 * NullPointerException with the name of the first missing id. The fields are final and set once,
 * so one binding object stays tied to one inflated tree.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentLocalListBinding implements ViewBinding {
    /**
     * Three children are themselves ConstraintLayouts nested under the root. Each is found by its
     * own id and is a different object from rootView.
     */
    @NonNull
    public final ConstraintLayout defaultLayout;
    @NonNull
    public final ConstraintLayout deleteLayout;
    /**
     * ShapeView comes from the com.hjq.shape library; the layout must declare that class, or a
     * subclass, for this id, or the cast in bind fails.
     */
    @NonNull
    public final ShapeView deleteView;
    @NonNull
    public final ConstraintLayout editLayout;
    @NonNull
    public final LinearLayout noPermissionLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The top view passed to bind, cast to ConstraintLayout; it is private and exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * StateLayout comes from the com.drake.statelayout library; bind only locates it and sets no
     * state on it.
     */
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final ShapeTextView tvCancel;
    @NonNull
    public final ShapeTextView tvEdit;
    @NonNull
    public final TextView tvRequest;
    @NonNull
    public final ShapeTextView tvSelectAll;
    @NonNull
    public final TextView tvSelectNum;
    @NonNull
    public final ShapeTextView tvShuffle;

    /**
     * The parameter order must match the order in which bind passes its arguments. Parameters of
     * the same type, such as the three ConstraintLayouts or the four ShapeTextViews, would swap
     * silently if reordered, because the compiler cannot tell them apart.
     */
    private FragmentLocalListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout defaultLayout, @NonNull ConstraintLayout deleteLayout, @NonNull ShapeView deleteView, @NonNull ConstraintLayout editLayout, @NonNull LinearLayout noPermissionLayout, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout, @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvEdit, @NonNull TextView tvRequest, @NonNull ShapeTextView tvSelectAll, @NonNull TextView tvSelectNum, @NonNull ShapeTextView tvShuffle) {
        this.rootView = rootView;
        this.defaultLayout = defaultLayout;
        this.deleteLayout = deleteLayout;
        this.deleteView = deleteView;
        this.editLayout = editLayout;
        this.noPermissionLayout = noPermissionLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvRequest = tvRequest;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectNum = tvSelectNum;
        this.tvShuffle = tvShuffle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root element's layout_ attributes get no LayoutParams until the
        // view is added to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for LayoutParams; with attachToRoot true the inflater would return
        // parent, and bind would search and cast that instead of the layout's root.
        View root = inflater.inflate(R.layout.fragment_local_list, parent, false);
        // This branch needs a non-null parent, or addView throws NullPointerException; the view is
        // appended as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocalListBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup. For example, if the first six views exist but
        // state_layout does not, i holds R.id.state_layout when control reaches the throw, and
        // tv_cancel and the later ids are never searched.
        int i = R.id.default_layout;
        // A null result means no view under rootView has this id; a view of the wrong type throws
        // ClassCastException here instead of reaching the null check.
        ConstraintLayout defaultLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.default_layout);
        if (defaultLayout != null) {
            i = R.id.delete_layout;
            ConstraintLayout deleteLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.delete_layout);
            if (deleteLayout != null) {
                i = R.id.deleteView;
                ShapeView deleteView = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.deleteView);
                if (deleteView != null) {
                    i = R.id.edit_layout;
                    ConstraintLayout editLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.edit_layout);
                    if (editLayout != null) {
                        i = R.id.no_permission_layout;
                        LinearLayout noPermissionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.no_permission_layout);
                        if (noPermissionLayout != null) {
                            i = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                            if (recyclerView != null) {
                                i = R.id.state_layout;
                                StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.state_layout);
                                if (stateLayout != null) {
                                    i = R.id.tv_cancel;
                                    ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                                    if (tvCancel != null) {
                                        i = R.id.tv_edit;
                                        ShapeTextView tvEdit = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_edit);
                                        if (tvEdit != null) {
                                            i = R.id.tv_request;
                                            TextView tvRequest = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_request);
                                            if (tvRequest != null) {
                                                i = R.id.tv_select_all;
                                                ShapeTextView tvSelectAll = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_all);
                                                if (tvSelectAll != null) {
                                                    i = R.id.tv_select_num;
                                                    TextView tvSelectNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_num);
                                                    if (tvSelectNum != null) {
                                                        i = R.id.tv_shuffle;
                                                        ShapeTextView tvShuffle = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_shuffle);
                                                        if (tvShuffle != null) {
                                                            // Reached only after all thirteen lookups succeed;
                                                            // the cast of rootView still requires the top
                                                            // element of fragment_local_list to be a
                                                            // ConstraintLayout.
                                                            return new FragmentLocalListBinding((ConstraintLayout) rootView, defaultLayout, deleteLayout, deleteView, editLayout, noPermissionLayout, recyclerView, stateLayout, tvCancel, tvEdit, tvRequest, tvSelectAll, tvSelectNum, tvShuffle);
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
        // Every failed check falls through to this line. getResourceName gives the readable name
        // of the missing id, and it throws Resources.NotFoundException itself if i is not a valid
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

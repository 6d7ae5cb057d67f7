/*
 * Binds the pop_sleep_timer layout: it inflates the layout, then looks up six child views by id
 * and keeps them in public final fields next to the root. bind walks the ids in a fixed order, and
 * the first absent view ends the walk with an exception naming that id. The inflate overloads
 * differ only in whether a parent supplies layout parameters and whether the root is added to it.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.ui.view.CustomSeekbar;
import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PopSleepTimerBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final CustomSeekbar seekbar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final TextView tvSet;

    private PopSleepTimerBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull CustomSeekbar seekbar, @NonNull TextView title, @NonNull TextView tv2,
            @NonNull ShapeTextView tvCancel, @NonNull TextView tvSet) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.seekbar = seekbar;
        this.title = title;
        this.tv2 = tv2;
        this.tvCancel = tvCancel;
        this.tvSet = tvSet;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSleepTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, and its layout_* attributes are not applied until it is
        // placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSleepTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent only supplies layout parameters, and
        // addView below performs the attach, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pop_sleep_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSleepTimerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The lookups run in the order iv_close, seekbar, title, tv2, tv_cancel, tv_set. If
            // both seekbar and tv2 are absent, the break at seekbar fires first, so the message
            // names only seekbar.
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.seekbar;
            // The cast needs the view with this id to be a CustomSeekbar or a subclass; any other
            // type throws ClassCastException rather than the missing-view exception.
            CustomSeekbar seekbar = (CustomSeekbar) ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            // This id is shared with the libraries' R classes, and a view with it must still exist in
            // this layout.
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            // The cast requires a ShapeTextView, while tv_set below only needs a plain TextView.
            ShapeTextView tvCancel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_set;
            TextView tvSet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSet == null) {
                break missingId;
            }

            // Every local is non-null at this point, because each failed lookup leaves the block
            // before reaching this line.
            return new PopSleepTimerBinding((ShapeConstraintLayout) rootView, ivClose, seekbar,
                    title, tv2, tvCancel, tvSet);
        }
        // id holds the first lookup that failed; getResourceName turns it into the
        // package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

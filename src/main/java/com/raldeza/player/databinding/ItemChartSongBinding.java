/*
 * Gives typed access to the item_chart_song layout, a ConstraintLayout root holding a number text
 * and a title text. Both inflate overloads end in bind, which finds each child by id and passes
 * them to the private constructor, or throws naming the first absent id.
 */
package com.raldeza.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wavemusicplayer.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemChartSongBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTitle;

    private ItemChartSongBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChartSongBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemChartSongBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching lets the parent supply only its layout params, and the view
        // is attached below instead; that addView call needs a non-null viewGroup whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_chart_song, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemChartSongBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so if tv_num is found and tv_title is not, the message
        // names tv_title.
        int i = R.id.tv_num;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The root is cast only after both children are found, so a root of another type
                // raises ClassCastException rather than the missing-view error.
                return new ItemChartSongBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

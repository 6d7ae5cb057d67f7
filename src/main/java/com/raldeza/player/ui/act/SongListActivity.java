/*
 * Shows the songs of one list in a linear RecyclerView. The list sits under a StateLayout that
 * starts in the loading state with its refresh dispatcher attached. The title, list id and empty
 * view are read lazily through SongListExtractor. The back and search icons get click listeners,
 * and the back key first collapses an expanded player view before leaving the screen.
 */
package com.raldeza.player.ui.act;

import app.continuation.ActionHandler;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge2.ActivityBinding;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.ActivitySongListBinding;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.SongListClickListener;
import app.ui.callbacks.SongListExtractor;

import app.dispatch2.LambdaDispatcher;

import kotlin.LazyKt;

import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.Lazy;

public final class SongListActivity extends BaseActivity<ActivitySongListBinding> {
    public static final int FLAGS;
    /**
     * Each value is computed on its first getValue and cached afterwards, so construction itself
     * reads nothing from the activity.
     */
    public final Lazy titleText = LazyKt.lazy(new SongListExtractor(this, 0));
    public final Lazy songListId = LazyKt.lazy(new SongListExtractor(this, 1));
    public final Lazy emptyView = LazyKt.lazy(new SongListExtractor(this, 2));

    static {
        FLAGS = 0;
    }

    @Override
    public final void onBackPressed() {
        ActivityBinding activityBinding = this.binding;
        // An expanded player view consumes the back press by collapsing. Only when it is already
        // collapsed does the activity handle back normally.
        if (((ActivitySongListBinding) activityBinding.getViewBinding()).playerView.isExpanded()) {
            ((ActivitySongListBinding) activityBinding.getViewBinding()).playerView.collapse();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void setupViews() {
        ActivityBinding activityBinding = this.binding;
        ((ActivitySongListBinding) activityBinding.getViewBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((ActivitySongListBinding) activityBinding.getViewBinding()).recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new ActionHandler(29));
        ImageView ivBack = ((ActivitySongListBinding) activityBinding.getViewBinding()).ivBack;
        ivBack.setOnClickListener(new SongListClickListener(ivBack, this, 0));
        ImageView ivSearch = ((ActivitySongListBinding) activityBinding.getViewBinding()).ivSearch;
        ivSearch.setOnClickListener(new SongListClickListener(ivSearch, this, 1));
        StateLayout state = ((ActivitySongListBinding) activityBinding.getViewBinding()).state;
        // LambdaDispatcher is built with this activity and 8. It is cast to Function2 below
        // because onRefresh takes a two-argument function.
        LambdaDispatcher refresh = new LambdaDispatcher(this, 8);
        // The refresh dispatcher goes into c before state.showLoading() runs. Swapping the two
        // lines would call g before c is set here.
        state.onRefresh((kotlin.jvm.functions.Function2) refresh);
        state.showLoading();
    }
}

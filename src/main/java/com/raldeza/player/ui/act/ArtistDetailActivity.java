/*
 * Shows an artist's songs in a linear list loaded through a StateLayout refresh action, with back,
 * search and shuffle buttons, and a player view that collapses before back closes the screen.
 */
package com.raldeza.player.ui.act;

import com.drake.brv.utils.RecyclerUtilsKt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.ActivityArtistDetailBinding;

import extras.IntentExtraReader;

import java.util.ArrayList;

import kotlin.LazyKt;

import app.ui.callbacks.ArtistDetailCallback;
import app.ui.callbacks.ArtistDetailClickListener;
import app.ui.callbacks.BaseActivity;

import kotlin.Lazy;

public final class ArtistDetailActivity extends BaseActivity<ActivityArtistDetailBinding> {
    /**
     * Computed once, on first access, by IntentExtraReader with selector 12.
     */
    public final Lazy artistId = LazyKt.lazy(new IntentExtraReader(this, 12));
    public final ArrayList songList = new ArrayList();
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onBackPressed() {
        ActivityArtistDetailBinding activityArtistDetailBinding = (ActivityArtistDetailBinding) this.binding.get();
        // Back first collapses an expanded player; only a press made while the player is collapsed
        // leaves the activity.
        if (activityArtistDetailBinding.playerView.isExpanded()) {
            activityArtistDetailBinding.playerView.collapse();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void setupViews() {
        ActivityArtistDetailBinding activityArtistDetailBinding = (ActivityArtistDetailBinding) this.binding.get();
        RecyclerView recyclerView = activityArtistDetailBinding.recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        // ArtistDetailCallback serves several roles by index: 2 here sets up the adapter, and 0
        // below is the refresh loader.
        RecyclerUtilsKt.setup(recyclerView, new ArtistDetailCallback(this, 2));
        View ivBack = activityArtistDetailBinding.ivBack;
        ivBack.setOnClickListener(new ArtistDetailClickListener(ivBack, this, 0));
        View ivSearch = activityArtistDetailBinding.ivSearch;
        ivSearch.setOnClickListener(new ArtistDetailClickListener(ivSearch, this, 1));
        View tvShuffle = activityArtistDetailBinding.tvShuffle;
        tvShuffle.setOnClickListener(new ArtistDetailClickListener(tvShuffle, this, 2));
        ArtistDetailCallback loadCallback = new ArtistDetailCallback(this, 0);
        StateLayout stateLayout = activityArtistDetailBinding.state;
        stateLayout.onRefresh(loadCallback);
        // Entering the loading state after the loader is registered lets StateLayout run it for
        // the first fetch.
        stateLayout.showLoading();
    }
}

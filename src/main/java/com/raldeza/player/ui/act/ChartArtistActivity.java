/*
 * Shows an artist chart as a linear list loaded by a StateLayout refresh action, with debounced
 * back and search buttons, and offers an ad each time the screen is set up.
 */
package com.raldeza.player.ui.act;

import com.drake.brv.utils.RecyclerUtilsKt;

import app.ads.util.AdUtils;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.databinding.ActivityArtistChartBinding;

import app.ui.callbacks.ArtistSearchHandler;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.DebouncedClickListener;

public final class ChartArtistActivity extends BaseActivity<ActivityArtistChartBinding> {
    public static final int DEFAULT_ID = 0;

    @Override
    public final void setupViews() {
        ActivityArtistChartBinding activityArtistChartBinding = (ActivityArtistChartBinding) this.binding.get();
        RecyclerView recyclerView = activityArtistChartBinding.recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        // ArtistSearchHandler with index 0 builds the adapter; index 1 is the loader passed to
        // onRefresh.
        RecyclerUtilsKt.setup(recyclerView, new ArtistSearchHandler(this, 0));
        StateLayout stateLayout = activityArtistChartBinding.state;
        ArtistSearchHandler loadHandler = new ArtistSearchHandler(this, 1);
        stateLayout.onRefresh(loadHandler);
        // showLoading follows onRefresh so the registered loader runs for the first fetch.
        stateLayout.showLoading();
        ImageView ivBack = activityArtistChartBinding.ivBack;
        ivBack.setOnClickListener(new DebouncedClickListener(ivBack, this, 0));
        ImageView ivSearch = activityArtistChartBinding.ivSearch;
        ivSearch.setOnClickListener(new DebouncedClickListener(ivSearch, this, 1));
        // There is no push check here, so the ad offer runs on every setup, unlike the push-aware
        // chart and album screens.
        AdUtils.maybeShowAd(this, AdPlace.yqcp, AdScene.secp);
    }
}

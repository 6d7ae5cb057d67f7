/*
 * Shows an album-style track list whose load source is chosen from launch flags, with a
 * collapsible player view and a hidden download button. setupViews wires up the RecyclerView
 * adapter, a playlist observer, five click handlers and a StateLayout whose refresh action loads
 * by a key, then starts loading. Launch values are read lazily once and cached, so the flag
 * getters can be called repeatedly. When the launch carries a nonzero push id, the screen logs two
 * analytics events and records that id in a per-key set in CacheRepository instead of offering an
 * ad.
 */
package com.raldeza.player.ui.act;

import com.drake.brv.utils.RecyclerUtilsKt;

import app.dispatch2.LambdaDispatcher;

import app.ads.util.AdUtils;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import app.ui.callbacks.FunctionObserverAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.CacheRepository;

import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.databinding.ActivityAlbumDetailBinding;
import com.tradplus.ads.base.network.a;

import app.data.AppContainer;

import app.polling.AppState;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.LazyKt;

import app.continuation.ClickHandler;

import time.DurationFormatter;

import app.ui.callbacks.AlbumDetailCallback;
import app.ui.callbacks.AlbumDetailClickListener;
import app.ui.callbacks.AlbumDetailProvider;
import app.ui.callbacks.BaseActivity;

import kotlin.text.StringsKt;

import kotlin.Lazy;

public final class AlbumDetailActivity extends BaseActivity<ActivityAlbumDetailBinding> {
    /**
     * Each Lazy is computed once, on first getValue, by an AlbumDetailProvider whose second
     * argument selects which value it supplies; later reads return the cached result.
     */
    public final Lazy albumDetail = LazyKt.lazy(new AlbumDetailProvider(this, 0));
    public final Lazy chartsFlag = LazyKt.lazy(new AlbumDetailProvider(this, 1));
    public final Lazy albumsFlag = LazyKt.lazy(new AlbumDetailProvider(this, 2));
    public final Lazy compilationFlag = LazyKt.lazy(new AlbumDetailProvider(this, 3));
    public final Lazy pushId = LazyKt.lazy(new AlbumDetailProvider(this, 4));
    public static final int DEFAULT_ID = 0;
    public CustomPlaylist customPlaylist;

    public final AlbumDetail getAlbumDetail() {
        return (AlbumDetail) albumDetail.getValue();
    }

    /**
     * Unboxes the cached flag, so a null value from the provider would throw NullPointerException
     * here.
     */
    public final boolean isCharts() {
        return (Boolean) chartsFlag.getValue();
    }

    public final boolean isCompilation() {
        return (Boolean) compilationFlag.getValue();
    }

    @Override
    public final void onBackPressed() {
        ActivityAlbumDetailBinding activityAlbumDetailBinding = (ActivityAlbumDetailBinding) this.binding.get();
        if (activityAlbumDetailBinding.playerView.isExpanded()) {
            activityAlbumDetailBinding.playerView.collapse();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void setupViews() {
        ActivityAlbumDetailBinding activityAlbumDetailBinding = (ActivityAlbumDetailBinding) this.binding.get();
        // Fixed size lets the RecyclerView skip relayout of itself when adapter contents change.
        activityAlbumDetailBinding.recyclerView.setHasFixedSize(true);
        LambdaDispatcher adapterSetup = new LambdaDispatcher(this, 4);
        RecyclerView recyclerView = activityAlbumDetailBinding.recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, (kotlin.jvm.functions.Function2) adapterSetup);
        View downloadView = activityAlbumDetailBinding.downloadView;
        // 4 is View.INVISIBLE: the download button keeps its layout space but is not shown.
        downloadView.setVisibility(4);
        Lazy threadPool = MusicDatabase.threadPool;
        LiveData liveData = AppContainer.playlistDao().observeAll();
        AlbumDetailCallback albumDetailCallback = new AlbumDetailCallback(this, 0);
        // With this activity as lifecycle owner, playlist updates are delivered only while it is
        // active, and the observer is dropped when it is destroyed.
        liveData.observe(this, new FunctionObserverAdapter(3, albumDetailCallback));
        View ivBack = activityAlbumDetailBinding.ivBack;
        // Each click listener gets its view, the activity and an index from 0 to 4 that selects
        // which action it runs.
        ivBack.setOnClickListener(new AlbumDetailClickListener(ivBack, this, 0));
        View ivSearch = activityAlbumDetailBinding.ivSearch;
        ivSearch.setOnClickListener(new AlbumDetailClickListener(ivSearch, this, 1));
        View addView = activityAlbumDetailBinding.addView;
        addView.setOnClickListener(new AlbumDetailClickListener(addView, this, 2));
        View shuffleView = activityAlbumDetailBinding.shuffleView;
        shuffleView.setOnClickListener(new AlbumDetailClickListener(shuffleView, this, 3));
        View downloadClickView = activityAlbumDetailBinding.downloadView;
        downloadClickView.setOnClickListener(new AlbumDetailClickListener(downloadClickView, this, 4));
        // Charts wins over compilation: with both flags true the key is "charts", compilation
        // alone gives "calbums", and neither gives "zalbums".
        ClickHandler loadAction = new ClickHandler(3, this, isCharts() ? "charts" : isCompilation() ? "calbums" : "zalbums");
        StateLayout stateLayout = activityAlbumDetailBinding.state;
        stateLayout.onRefresh((kotlin.jvm.functions.Function2) loadAction);
        // Called after onRefresh is registered so the loading state can run the refresh action for
        // the first fetch.
        stateLayout.showLoading();
        Lazy pushIdLazy = this.pushId;
        // Push id 0 marks a launch that did not come from a notification; only then is an ad
        // offered, and the push bookkeeping below is skipped.
        if (((Number) pushIdLazy.getValue()).intValue() == 0) {
            AdUtils.maybeShowAd(this, AdPlace.yqcp, AdScene.albcp);
            return;
        }
        // For push id 7 this gives "push7_CK".
        String eventName = "push" + ((Number) pushIdLazy.getValue()).intValue() + "_CK";
        // Each event sits in its own try, so a failure while logging the per-push event still lets
        // the aggregate event and the id bookkeeping run.
        try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            String androidId;
            try {
                // A null id fails requireNonNull and, like any lookup error, falls back to an
                // empty device string.
                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                Objects.requireNonNull(androidId);
            } catch (Exception ignored) {
                androidId = "";
            }
            bundle.putString("device", androidId);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(eventName, bundle);
            String bundleText = bundle.toString();
            // The log strips the word Bundle from the bundle's text, leaving only its contents.
            Log.i("logEvent", eventName + "   " + StringsKt.replace(bundleText, "Bundle", "", false));
        } catch (Exception e) {
            a.y(e, new StringBuilder("error: "), "logEvent");
        }
        try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            String androidId;
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                Objects.requireNonNull(androidId);
            } catch (Exception ignored) {
                androidId = "";
            }
            bundle.putString("device", androidId);
            // Same event body as above, but under a fixed name that is logged for every push id.
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_all_CK", bundle);
            String bundleText = bundle.toString();
            Log.i("logEvent", "push_all_CK   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
        } catch (Exception e) {
            a.y(e, new StringBuilder("error: "), "logEvent");
        }
        // Remember the clicked push id under the current key
        String clickedId = String.valueOf(((Number) pushIdLazy.getValue()).intValue());
        CacheRepository cacheRepository = CacheRepository.INSTANCE;
        // Sets are grouped by DurationFormatter.currentKey(). A missing entry starts a new
        // insertion-ordered set, and adding an id that is already present leaves the set
        // unchanged.
        Set set = (Set) cacheRepository.getNotifyClickedIds().get(DurationFormatter.currentKey());
        if (set == null) {
            set = new LinkedHashSet<>();
        }
        set.add(clickedId);
        // Putting the set back is what stores a newly created set; for an existing set it rewrites
        // the same reference.
        cacheRepository.getNotifyClickedIds().put(DurationFormatter.currentKey(), set);
    }
}

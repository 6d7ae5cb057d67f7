/*
 * Shows a song chart as a linear list loaded by a StateLayout refresh action, with back and search
 * buttons. A launch without a push id offers an ad. A launch with one instead logs two Firebase
 * Analytics click events tagged with the device's Android ID. Unlike the album screens, the events
 * end in _click rather than _CK, and the clicked id is not recorded in CacheRepository.
 */
package com.raldeza.player.ui.act;

import com.drake.brv.utils.RecyclerUtilsKt;

import app.ads.util.AdUtils;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.databinding.ActivitySongChartBinding;
import com.tradplus.ads.base.network.a;

import app.polling.AppState;

import extras.IntentExtraReader;

import java.util.Objects;

import kotlin.LazyKt;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.ChartSongClickListener;
import app.ui.callbacks.ChartSongHandler;

import kotlin.text.StringsKt;

import kotlin.Lazy;

public final class ChartSongActivity extends BaseActivity<ActivitySongChartBinding> {
    /**
     * Read once, on first access, through IntentExtraReader with selector 13 and unboxed as a
     * Number; 0 means the launch did not come from a push.
     */
    public final Lazy pushId = LazyKt.lazy(new IntentExtraReader(this, 13));
    public static final int DEFAULT_ID = 0;

    @Override
    public final void setupViews() {
        ActivitySongChartBinding activitySongChartBinding = (ActivitySongChartBinding) this.binding.get();
        RecyclerView recyclerView = activitySongChartBinding.recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        // ChartSongHandler with index 0 sets up the adapter, and index 1, passed to onRefresh,
        // loads the chart.
        RecyclerUtilsKt.setup(recyclerView, new ChartSongHandler(this, 0));
        StateLayout stateLayout = activitySongChartBinding.state;
        ChartSongHandler loadHandler = new ChartSongHandler(this, 1);
        stateLayout.onRefresh(loadHandler);
        // Called after onRefresh so the loading state can start the registered loader.
        stateLayout.showLoading();
        ImageView ivBack = activitySongChartBinding.ivBack;
        ivBack.setOnClickListener(new ChartSongClickListener(ivBack, this, 0));
        ImageView ivSearch = activitySongChartBinding.ivSearch;
        ivSearch.setOnClickListener(new ChartSongClickListener(ivSearch, this, 1));
        Lazy pushIdLazy = this.pushId;
        // Returning after the ad offer keeps push analytics out of ordinary launches.
        if (((Number) pushIdLazy.getValue()).intValue() == 0) {
            AdUtils.maybeShowAd(this, AdPlace.yqcp, AdScene.rkgcp);
            return;
        }
        // Push id 3 gives "push3_click".
        String eventName = "push" + ((Number) pushIdLazy.getValue()).intValue() + "_click";
        // Each event has its own try, so a failure in the first does not prevent the aggregate
        // event.
        try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            String androidId;
            try {
                // A null or failed Android ID lookup is replaced by an empty string, so the event
                // is still sent.
                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                Objects.requireNonNull(androidId);
            } catch (Exception ignored) {
                androidId = "";
            }
            bundle.putString("device", androidId);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(eventName, bundle);
            String bundleText = bundle.toString();
            // The logged text is the bundle's toString with the word Bundle removed.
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
            // A fixed name logged for every push id, alongside the per-push event above.
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_all_click", bundle);
            String bundleText = bundle.toString();
            Log.i("logEvent", "push_all_click   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
        } catch (Exception e) {
            a.y(e, new StringBuilder("error: "), "logEvent");
        }
    }
}

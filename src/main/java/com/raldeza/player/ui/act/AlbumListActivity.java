/*
 * Shows a two-column grid of albums inside a StateLayout, with back and search buttons and a
 * refresh action that loads the content. setupViews configures the grid and its spacing, installs
 * the adapter and click handlers, then enters the loading state. When the launch carries a nonzero
 * push id, it logs a per-push click event and an aggregate click event to Firebase Analytics, each
 * tagged with the device's Android ID. It then adds the id to the clicked-id set stored in
 * CacheRepository under the current key.
 */
package com.raldeza.player.ui.act;

import com.drake.brv.utils.RecyclerUtilsKt;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.CacheRepository;

import com.drake.statelayout.StateLayout;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.ActivityAlbumListBinding;
import com.tradplus.ads.base.network.a;

import app.polling.AppState;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.LazyKt;

import time.DurationFormatter;

import app.ui.callbacks.AlbumListBackClickListener;
import app.ui.callbacks.AlbumListExtraProvider;
import app.ui.callbacks.AlbumListSetupAction;
import app.ui.callbacks.BaseActivity;

import kotlin.text.StringsKt;

import kotlin.Lazy;

public final class AlbumListActivity extends BaseActivity<ActivityAlbumListBinding> {
    /**
     * Both values are read once, on first access, through AlbumListExtraProvider with a selector
     * index; pushId is unboxed as a Number below.
     */
    public final Lazy albumsFlag = LazyKt.lazy(new AlbumListExtraProvider(this, 0));
    public final Lazy pushId = LazyKt.lazy(new AlbumListExtraProvider(this, 1));
    public static final int DEFAULT_ID = 0;

    @Override
    public final void setupViews() {
        ActivityAlbumListBinding activityAlbumListBinding = (ActivityAlbumListBinding) this.binding.get();
        RecyclerView recyclerView = activityAlbumListBinding.recyclerView;
        RecyclerUtilsKt.grid(recyclerView, 2);
        Context context = recyclerView.getContext();
        DefaultDecoration spacingDecoration = new DefaultDecoration(context);
        // GRID orientation draws spacing between rows and columns, and start and end visibility
        // also add it on the outer edges, so edge items get the same gap as inner ones.
        spacingDecoration.orientation = DividerOrientation.GRID;
        spacingDecoration.startVisible = true;
        spacingDecoration.endVisible = true;
        spacingDecoration.setDivider(14);
        recyclerView.addItemDecoration(spacingDecoration);
        // AlbumListSetupAction with index 0 configures the adapter, while index 1 below is the
        // refresh loader; the same class serves both roles.
        RecyclerUtilsKt.setup(recyclerView, new AlbumListSetupAction(this, 0));
        ImageView ivBack = activityAlbumListBinding.ivBack;
        ivBack.setOnClickListener(new AlbumListBackClickListener(ivBack, this, 0));
        ImageView ivSearch = activityAlbumListBinding.ivSearch;
        ivSearch.setOnClickListener(new AlbumListBackClickListener(ivSearch, this, 1));
        StateLayout stateLayout = activityAlbumListBinding.state;
        AlbumListSetupAction setupAction = new AlbumListSetupAction(this, 1);
        stateLayout.onRefresh(setupAction);
        // showLoading comes after onRefresh is set so the loading state can run the loader.
        stateLayout.showLoading();
        Lazy pushIdLazy = this.pushId;
        // Zero means the launch did not come from a push, and then nothing below runs; this screen
        // offers no ad in either case.
        if (((Number) pushIdLazy.getValue()).intValue() != 0) {
            // Push id 12 yields the event name "push12_CK".
            String eventName = "push" + ((Number) pushIdLazy.getValue()).intValue() + "_CK";
            try {
                Bundle bundle = new Bundle();
                Context appContext = AppState.requireApplication();
                String androidId;
                try {
                    // A missing or unreadable Android ID is sent as an empty string rather than
                    // dropping the event.
                    androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                    Objects.requireNonNull(androidId);
                } catch (Exception ignored) {
                    androidId = "";
                }
                bundle.putString("device", androidId);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(eventName, bundle);
                String bundleText = bundle.toString();
                Log.i("logEvent", eventName + "   " + StringsKt.replace(bundleText, "Bundle", "", false));
            } catch (Exception e) {
                a.y(e, new StringBuilder("error: "), "logEvent");
            }
            // A separate try ensures the aggregate push_all_CK event is logged even if the
            // per-push event threw.
            try {
                Bundle bundle = new Bundle();
                Context appContext = AppState.requireApplication();
                String androidId;
                try {
                    androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                    Objects.requireNonNull(androidId);
                } catch (Exception ignored) {
                    androidId = "";
                }
                bundle.putString("device", androidId);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_all_CK", bundle);
                String bundleText = bundle.toString();
                Log.i("logEvent", "push_all_CK   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
            } catch (Exception e) {
                a.y(e, new StringBuilder("error: "), "logEvent");
            }
            // Remember the clicked push id under the current key
            String clickedId = String.valueOf(((Number) pushIdLazy.getValue()).intValue());
            CacheRepository cacheRepository = CacheRepository.INSTANCE;
            // A null lookup means no id has been clicked yet under this key, so a new
            // insertion-ordered set is started. Re-adding a known id changes nothing, and the put
            // stores the set whether it is new or reused.
            Set set = (Set) cacheRepository.getNotifyClickedIds().get(DurationFormatter.currentKey());
            if (set == null) {
                set = new LinkedHashSet<>();
            }
            set.add(clickedId);
            cacheRepository.getNotifyClickedIds().put(DurationFormatter.currentKey(), set);
        }
    }
}

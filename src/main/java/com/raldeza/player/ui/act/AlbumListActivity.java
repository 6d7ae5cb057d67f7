package com.raldeza.player.ui.act;

import app.dispatch.h_2;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.CacheRepository;

import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.ActivityAlbumListBinding;
import com.tradplus.ads.base.network.a;

import app.polling.AppState;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import lazy.LazyFactory;

import time.DurationFormatter;

import app.ui.callbacks.AlbumListBackClickListener;
import app.ui.callbacks.AlbumListExtraProvider;
import app.ui.callbacks.AlbumListSetupAction;
import app.ui.callbacks.BaseActivity;

import uk.t_2;

import xj.n_2;

public final class AlbumListActivity extends BaseActivity<ActivityAlbumListBinding> {
    /**
     * Both values come from one provider type, chosen by index. pushId must yield a Number for the
     * casts below.
     */
    public final n_2 albumsFlag = LazyFactory.create(new AlbumListExtraProvider(this, 0));
    public final n_2 pushId = LazyFactory.create(new AlbumListExtraProvider(this, 1));
    /**
     * Equal to the 0 that the push id check treats as not opened from a push.
     */
    public static final int DEFAULT_ID = 0;

    @Override
    public final void setupViews() {
        ActivityAlbumListBinding activityAlbumListBinding = (ActivityAlbumListBinding) this.binding.get();
        RecyclerView recyclerView = activityAlbumListBinding.recyclerView;
        h_2.C(recyclerView, 2, 14);
        Context context = recyclerView.getContext();
        r8.h_2 spacingDecoration = new r8.h_2(context);
        spacingDecoration.d = 3;
        spacingDecoration.b = true;
        spacingDecoration.c = true;
        spacingDecoration.e(14);
        recyclerView.h(spacingDecoration);
        h_2.M(recyclerView, new AlbumListSetupAction(this, 0));
        ImageView ivBack = activityAlbumListBinding.ivBack;
        ivBack.setOnClickListener(new AlbumListBackClickListener(ivBack, this, 0));
        ImageView ivSearch = activityAlbumListBinding.ivSearch;
        ivSearch.setOnClickListener(new AlbumListBackClickListener(ivSearch, this, 1));
        StateLayout stateLayout = activityAlbumListBinding.state;
        AlbumListSetupAction setupAction = new AlbumListSetupAction(this, 1);
        stateLayout.c = setupAction;
        StateLayout.g(stateLayout);
        n_2 pushIdLazy = this.pushId;
        // Only a nonzero push id logs events and records the click. Unlike the album detail
        // screen, this screen tries no ad in either case.
        if (((Number) pushIdLazy.getValue()).intValue() != 0) {
            // For push id 7 the event name is "push7_CK".
            String eventName = "push" + ((Number) pushIdLazy.getValue()).intValue() + "_CK";
            // Each event has its own try, so a failure on the per-push event still lets
            // "push_all_CK" be sent.
            try {
                Bundle bundle = new Bundle();
                Context appContext = AppState.requireApplication();
                String androidId;
                try {
                    // A null ID makes requireNonNull throw. The catch then stores an empty string,
                    // so "device" is never null.
                    androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                    Objects.requireNonNull(androidId);
                } catch (Exception ignored) {
                    androidId = "";
                }
                bundle.putString("device", androidId);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).a(bundle, eventName);
                String bundleText = bundle.toString();
                Log.i("logEvent", eventName + "   " + t_2.B(bundleText, "Bundle", "", false));
            } catch (Exception e) {
                a.y(e, new StringBuilder("error: "), "logEvent");
            }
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
                FirebaseAnalytics.getInstance(AppState.requireApplication()).a(bundle, "push_all_CK");
                String bundleText = bundle.toString();
                Log.i("logEvent", "push_all_CK   ".concat(t_2.B(bundleText, "Bundle", "", false)));
            } catch (Exception e) {
                a.y(e, new StringBuilder("error: "), "logEvent");
            }
            // Remember the clicked push id under the current key
            String clickedId = String.valueOf(((Number) pushIdLazy.getValue()).intValue());
            CacheRepository cacheRepository = CacheRepository.INSTANCE;
            // The map keeps one set per key. A missing entry starts an insertion-ordered set, and
            // a repeated id adds nothing.
            Set set = (Set) cacheRepository.getNotifyClickedIds2().get(DurationFormatter.currentKey());
            if (set == null) {
                set = new LinkedHashSet<>();
            }
            set.add(clickedId);
            // Stored back each time so that a set created just above is kept in the map.
            cacheRepository.getNotifyClickedIds2().put(DurationFormatter.currentKey(), set);
        }
    }
}

/*
 * Runs the main screen: a pager of tab pages that is switched only through a bottom tab bar, plus
 * a player view that can be expanded and collapsed. setupViews wires the listeners and sets the
 * process-wide StateConfig and XPopup settings. It then handles the launch intent, shows an ad
 * when enabled, asks for notification permission if needed, and sends a region event. handleIntent
 * runs again from onNewIntent, so a notification tap reaching a running instance also selects a
 * tab, collapses the player and logs analytics events. The static readyState LiveData is observed
 * here and outlives any single instance.
 */
package com.raldeza.player.ui.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import app.ui.callbacks.FunctionObserverAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.ActionLogger;
import app.ads.AdManager;
import app.ads.NetworkRegion;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.databinding.ActivityHomeBinding;
import com.tradplus.ads.base.network.a;
import com.wavemusicplayer.app.R;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.HomeStateObserver;

import app.polling.AppState;

import app.click.HomePermissionPopup;

import com.drake.statelayout.StateConfig;

import app.flow.FlowUtilsKt;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.LinkedHashMap;
import kotlinx.coroutines.Dispatchers;
import java.util.List;

import app.player2.PlayerPagerAdapter;

import com.hjq.permissions.XXPermissions;

import com.lxj.xpopup.core.PopupInfo;

import app.notification.DefaultProvider;

import supplier.AdEnabledSupplier;

import kotlin.text.StringsKt;

import com.lxj.xpopup.XPopup;

import app.bridge2.ActivityBinding;

public final class HomeActivity extends BaseActivity<ActivityHomeBinding> {
    /**
     * Computed on the first getValue call and reused after that; setupViews reads it once to
     * decide whether to show the ad.
     */
    public final Lazy adEnabled = LazyKt.lazy(new AdEnabledSupplier(this, 17));

    public int pendingTab;

    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);

    /**
     * Built lazily and handed to the pager adapter; handleIntent picks tabs 0 to 2 by index
     * through the bottom tab bar.
     */
    public final Lazy tabFragments = LazyKt.lazy(new DefaultProvider(14));

    /**
     * A back press first collapses an expanded player and is consumed; only a press made while the
     * player is collapsed reaches the default back handling.
     */
    @Override
    public final void onBackPressed() {
        ActivityBinding binding = this.binding;
        if (((ActivityHomeBinding) binding.get()).playerView.isExpanded()) {
            ((ActivityHomeBinding) binding.get()).playerView.collapse();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Android does not replace getIntent() here, so the new intent is handled directly and its
     * extras are not lost.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);
    }

    @Override
    public final void setupViews() {
        ActivityBinding binding = this.binding;
        ((ActivityHomeBinding) binding.get()).playerView.setOnSlideListener(new HomeStateObserver(this, 0));
        HomeStateObserver readyCallback = new HomeStateObserver(this, 1);
        FunctionObserverAdapter readyObserver = new FunctionObserverAdapter(5, readyCallback);
        // The observer is bound to this activity's lifecycle, so it is removed on destroy even
        // though readyState itself is static.
        readyState.observe(this, readyObserver);
        ((ActivityHomeBinding) binding.get()).bottomTab.setOnCheckedListener(new HomeStateObserver(this, 2));
        ViewPager2 viewPager = ((ActivityHomeBinding) binding.get()).viewpager2;
        // Swiping is disabled, so pages change only through code such as the tab listener.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new PlayerPagerAdapter(this, (List) tabFragments.getValue()));
        // These are static settings, so they apply to every StateLayout that shows an error or
        // retry state afterwards, not only on this screen.
        StateConfig.errorLayout = R.layout.layout_net_error;
        StateConfig.retryIds = new int[]{R.id.tv_try};
        XPopup.setNavigationBarColor(Color.parseColor("#1B1B1B"));

        // 处理启动 Intent
        handleIntent(getIntent());
        // The ad request runs only when the lazy flag resolves to true.
        if ((Boolean) adEnabled.getValue()) {
            LinkedHashMap loadedAds = AdManager.activeAds;
            AdManager.showAd(this, AdPlace.ngdcp, AdScene.ngdcp, 0, null);
        }

        // check 申请 Notification 权限
        if (!XXPermissions.isGranted(this, "android.permission.POST_NOTIFICATIONS")) {
            // The popup closes on back or on an outside touch; isDestroyOnDismiss is false, so it
            // is kept after it closes rather than destroyed.
            PopupInfo controller = new PopupInfo();
            controller.isDismissOnBackPressed = Boolean.TRUE;
            controller.isDestroyOnDismiss = false;
            controller.isViewMode = false;
            controller.isDismissOnTouchOutside = Boolean.TRUE;
            HomePermissionPopup popup = new HomePermissionPopup(this);
            popup.popupInfo = controller;
            popup.show();
        }

        NetworkRegion.sendAdjustEvent("b");
    }

    /**
     * A null intent does nothing. Any non-null intent selects a tab, collapses the player and logs
     * two events, even when it has no notificationBar extra.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null) {
            // 处理 通知栏 的 PendingIntent
            int tabIndex;
            // A missing extra reads as 0 and falls to the default case. For example, 10002 gives
            // tab 2 and then the event push_library_button, while 10001 gives tab 1.
            switch (intent.getIntExtra("notificationBar", 0)) {
                case 10001:
                    tabIndex = 1;
                    break;
                case 10002:
                    tabIndex = 2;
                    break;
                default:
                    tabIndex = 0;
            }
            ActivityBinding binding = this.binding;
            // 选中对应的底部标签
            ((ActivityHomeBinding) binding.get()).bottomTab.selectTab(tabIndex);
            // 收起播放器
            ((ActivityHomeBinding) binding.get()).playerView.collapse();
            try {
                // The event name follows the tab index chosen above: 0 gives
                // push_discovery_button, 1 gives push_search_button, and anything else gives
                // push_library_button.
                String eventString = tabIndex == 0 ? "push_discovery_button" : tabIndex == 1 ? "push_search_button" : "push_library_button";
                Bundle params = new Bundle();
                Context context = AppState.requireApplication();
                String androidId;
                // If the device id lookup fails, the event is still logged, with an empty device
                // value.
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                } catch (Exception e) {
                    androidId = "";
                }
                params.putString("device", androidId);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(eventString, params);
                Log.i("logEvent", eventString + "   " + StringsKt.replace(params.toString(), "Bundle", "", false));
            } catch (Exception e) {
                // Logging failures are caught, so they cannot stop the rest of the intent
                // handling.
                a.y(e, new StringBuilder("error: "), "logEvent");
            }
            // This summary event is logged for every non-null intent, whatever tab was chosen.
            try {
                Bundle params = new Bundle();
                Context context = AppState.requireApplication();
                String androidId;
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                } catch (Exception e) {
                    androidId = "";
                }
                params.putString("device", androidId);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_service_all", params);
                Log.i("logEvent", "push_service_all   " + StringsKt.replace(params.toString(), "Bundle", "", false));
            } catch (Exception e) {
                a.y(e, new StringBuilder("error: "), "logEvent");
            }
        }
        if (intent != null) {
            int notificationExtra = intent.getIntExtra("notification", -1);
            // -1 is the sentinel for an absent extra, so a real value of -1 is also ignored. A
            // value of 5 starts an ActionLogger with 5.
            Number id = notificationExtra == -1 ? null : Integer.valueOf(notificationExtra);
            if (id != null) {
                int intVal = id.intValue();
                // The job runs on the main dispatcher through bindToLifecycle, with this activity
                // as its owner.
                FlowUtilsKt.bindToLifecycle(this, Dispatchers.getMain(), new ActionLogger(this, intVal, intent, null, 2));
            }
        }
        // This is checked separately from the notification extras, so a single intent can log both
        // the push events and nplayer_click.
        if (intent != null && intent.getBooleanExtra("player", false)) {
            try {
                String eventString = "nplayer_click";
                Bundle params = new Bundle();
                Context context = AppState.requireApplication();
                String androidId;
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                } catch (Exception e) {
                    androidId = "";
                }
                params.putString("device", androidId);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(eventString, params);
                Log.i("logEvent", eventString + "   " + StringsKt.replace(params.toString(), "Bundle", "", false));
            } catch (Exception e) {
                a.y(e, new StringBuilder("error: "), "logEvent");
            }
        }
    }

    /**
     * Static and starting at false, so its value is shared by every HomeActivity instance in the
     * process.
     */
    public static final MutableLiveData readyState = new MutableLiveData(Boolean.FALSE);
}

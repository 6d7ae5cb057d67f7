/*
 * Runs a local-library home screen: a pager of tab pages switched through a two-tab bottom bar,
 * plus a player view that can be collapsed. setupViews wires the listeners, logs open_home_count,
 * sets the popup navigation color, handles the launch intent and sends a region event.
 * handleIntent also runs from onNewIntent; it maps the notification extra to a tab, selects it by
 * simulating a tab click and collapses the player.
 */
package com.raldeza.player.ui.act;

import app.ads.NetworkRegion;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.ActivityLocalBinding;
import com.raldeza.player.databinding.ViewLocalTabBinding;
import com.tradplus.ads.base.network.a;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.LocalActivityCallback;

import app.polling.AppState;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.List;

import app.player2.PlayerPagerAdapter;

import app.notification.DefaultProvider;

import kotlin.text.StringsKt;

import com.lxj.xpopup.XPopup;

import app.bridge2.ActivityBinding;

public final class LocalActivity extends BaseActivity<ActivityLocalBinding> {
    public static final int MODE_DEFAULT = 0;

    /**
     * Built on first use and handed to the pager adapter in setupViews.
     */
    public final Lazy pages = LazyKt.lazy(new DefaultProvider(17));

    /**
     * An expanded player is collapsed first and the press is consumed; only a press made while it
     * is collapsed leaves the screen.
     */
    @Override
    public final void onBackPressed() {
        ActivityBinding binding = this.binding;
        if (((ActivityLocalBinding) binding.get()).playerView.isExpanded()) {
            ((ActivityLocalBinding) binding.get()).playerView.collapse();
            return;
        }
        super.onBackPressed();
    }

    /**
     * getIntent() is not updated by Android here, so the new intent is passed straight to
     * handleIntent.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleIntent(intent);
    }

    @Override
    public final void setupViews() {
        ActivityBinding binding = this.binding;
        ((ActivityLocalBinding) binding.get()).playerView.setOnSlideListener(new LocalActivityCallback(this, 0));
        ((ActivityLocalBinding) binding.get()).bottomTab.setOnCheckedListener(new LocalActivityCallback(this, 1));
        ViewPager2 viewPager = ((ActivityLocalBinding) binding.get()).viewpager2;
        // Swiping is disabled, so pages move only through the tab listener.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new PlayerPagerAdapter(this, (List) pages.getValue()));

        // This event is logged each time setupViews runs; if reading the device id fails, it is
        // sent with an empty device value.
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
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("open_home_count", params);
            Log.i("logEvent", "open_home_count   " + StringsKt.replace(params.toString(), "Bundle", "", false));
        } catch (Exception e) {
            a.y(e, new StringBuilder("error: "), "logEvent");
        }

        XPopup.setNavigationBarColor(Color.parseColor("#1B1B1B"));

        // 处理启动 Intent
        handleIntent(getIntent());

        NetworkRegion.sendAdjustEvent("a");
    }

    public final void handleIntent(Intent intent) {
        // Only 10002 maps to tab 1; 10001, a missing extra and any other value all give tab 0.
        if (intent != null) {
            // 处理 通知栏 的 PendingIntent
            int tabIndex = intent.getIntExtra("notificationBar", 0) == 10002 ? 1 : 0;
            ActivityBinding binding = this.binding;
            ViewLocalTabBinding localTab = ((ActivityLocalBinding) binding.get()).bottomTab.getBind();
            // tabIndex can only be 0 or 1, so no default branch is needed.
            switch (tabIndex) {
                case 0:
                    // performClick runs the view's own click handling, the same path as a user
                    // tap, instead of selecting the tab directly.
                    localTab.tvLocal.performClick();
                    break;
                case 1:
                    localTab.tvLibrary.performClick();
                    break;
            }
            // 收起播放器
            ((ActivityLocalBinding) binding.get()).playerView.collapse();
        }
    }
}

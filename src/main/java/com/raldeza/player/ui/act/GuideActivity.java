/*
 * Sets up a guide screen. Each setup logs a start_guide analytics event and stores true for
 * guideShowed in CacheRepository. It then prepares an alpha fade on the start text and attaches a
 * lazily created ExoPlayer to the PlayerView, which onDestroy releases.
 */
package com.raldeza.player.ui.act;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.ads.NavClickListener;
import app.bridge.CacheRepository;
import app.bridge2.ActivityBinding;
import app.flow.FlowUtilsKt;
import app.polling.AppState;
import app.store.LazyValueProvider;
import app.ui.callbacks.BaseActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.ActivityGuideBinding;
import com.tradplus.ads.base.network.a;

import unnamed.CoroutineTask;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Objects;

public final class GuideActivity extends BaseActivity<ActivityGuideBinding> {

    public static final int NO_VALUE = 0;

    /**
     * The value is cast to ExoPlayer in both setupViews and onDestroy; the lazy makes both use one
     * instance.
     */
    public final Lazy playerLazy = LazyKt.lazy(new LazyValueProvider(this, 16));

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy. Reading the lazy here would create a player if setup
        // never did, and then release it.
        Object player = playerLazy.getValue();
        ((ExoPlayer) player).release();
    }

    @Override
    public void setupViews() {
        try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            String androidId;
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                // If the lookup throws, or returns null so that requireNonNull throws, the device
                // id falls back to an empty string and the event is still logged.
                Objects.requireNonNull(androidId);
            } catch (Exception e) {
                androidId = "";
            }

            bundle.putString("device", androidId);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("start_guide", bundle);
            String bundleText = bundle.toString();
            Log.i("logEvent", "start_guide   ".concat(bundleText.replace("Bundle", "")));
        } catch (Exception e) {
            a.y(e, new StringBuilder("error: "), "logEvent");
        }

        CacheRepository cache = CacheRepository.INSTANCE;
        // Stores true through the guideShowed delegate's setter, which takes the cache object and
        // a property descriptor from PROPERTIES. This happens on every setup, before any click.
        CacheRepository.guideShowed.setValue(cache, CacheRepository.PROPERTIES[6], Boolean.TRUE);
        ActivityBinding binding = this.binding;
        ObjectAnimator animator = ObjectAnimator.ofFloat(((ActivityGuideBinding) binding.getBinding()).tvStart, "alpha",
                new float[]{0.0F, 1.0F});
        // Alpha goes from 0 to 1 over 1200 ms at a constant rate. The animator is not started
        // here; it is handed to a CoroutineTask launched on this activity.
        animator.setDuration(1200L);
        animator.setInterpolator(new LinearInterpolator());
        FlowUtilsKt.launch(this, null, new CoroutineTask(animator, null, 8), 3);
        View tvStart = ((ActivityGuideBinding) binding.getBinding()).tvStart;
        tvStart.setOnClickListener(new NavClickListener(tvStart, 2, this));
        PlayerView playerView = ((ActivityGuideBinding) binding.getBinding()).playerView;
        Object player = playerLazy.getValue();
        // The same lazy instance is released in onDestroy.
        playerView.setPlayer((ExoPlayer) player);
    }
}

/*
 * Shows the local settings screen. It wires six rows (sleep, privacy, term, equalizer, clear cache
 * and audio focus) to click listeners, observes the sleep-timer countdown and the audio-focus
 * switch state, and displays the combined size of the player and image caches. setupViews does the
 * one-time wiring, while onResume recomputes the cache size each time the screen comes back to the
 * foreground, so a change in cache contents shows on the next resume. The activity-result launcher
 * is registered at construction, and its results are ignored.
 */
package com.raldeza.player.ui.act;

import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;

import app.bridge2.ActivityBinding;

import coil.Coil;
import coil.disk.DiskCache;

import com.raldeza.player.databinding.ActivitySettingLocalBinding;
import com.wavemusicplayer.app.R;

import app.ui.callbacks.BaseActivity;
import androidx.activity.result.ActivityResultCallback;
import app.ui.callbacks.FunctionObserverAdapter;
import app.ui.callbacks.LocalSettingCallback;
import app.ui.callbacks.LocalSettingClickListener;

import app.polling.AppState;

import coil.memory.MemoryCache;

import app.binding.MediaMapper;

import androidx.media3.datasource.cache.SimpleCache;


import app.bridge.CacheRepository;

import app.playback.notify.TimerHolder;

public final class LocalSettingActivity extends BaseActivity<ActivitySettingLocalBinding> {
    public static final int FLAGS;
    /**
     * Public so that code outside this class can launch activities through it. Because the
     * callback is empty, any result those activities return is dropped.
     */
    public final ActivityResultLauncher activityLauncher;

    static {
        FLAGS = 0;
    }

    /**
     * Registration happens in the constructor because the Activity Result API requires launchers
     * to be registered before the activity is started. Registering later, for example from a click
     * handler, throws IllegalStateException.
     */
    public LocalSettingActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultCallback<androidx.activity.result.ActivityResult> compositeCallbacks = result -> { };
        this.activityLauncher = registerForActivityResult(contract, compositeCallbacks);
    }

    /**
     * Opens str in whatever app handles ACTION_VIEW, and 268435456 is
     * Intent.FLAG_ACTIVITY_NEW_TASK. If no app can handle the URI, or the start fails for any
     * other reason, the exception is swallowed and nothing happens.
     */
    public static final void openUrl(LocalSettingActivity localSettingActivity, String str) {
        Intent intent = new Intent();
        intent.setFlags(268435456);
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        try {
            localSettingActivity.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateCacheSize();
    }

    @Override
    public final void setupViews() {
        // Each row gets its own listener instance, built from the row view, this activity and a
        // distinct index from 0 to 5.
        ActivityBinding activityBinding = this.binding;
        LinearLayout sleep = ((ActivitySettingLocalBinding) activityBinding.getViewBinding()).sleep;
        sleep.setOnClickListener(new LocalSettingClickListener(sleep, this, 0));
        LiveData remainingMillis = TimerHolder.remainingMillis;
        LocalSettingCallback timerCallback = new LocalSettingCallback(this, 0);
        // With this activity as lifecycle owner, countdown updates arrive only while it is
        // started, and the observer is removed automatically on destroy.
        remainingMillis.observe(this, new FunctionObserverAdapter(0, timerCallback));
        LinearLayout privacy = ((ActivitySettingLocalBinding) activityBinding.getViewBinding()).privacy;
        privacy.setOnClickListener(new LocalSettingClickListener(privacy, this, 1));
        LinearLayout term = ((ActivitySettingLocalBinding) activityBinding.getViewBinding()).term;
        term.setOnClickListener(new LocalSettingClickListener(term, this, 2));
        LinearLayout equalizer = ((ActivitySettingLocalBinding) activityBinding.getViewBinding()).equalizer;
        equalizer.setOnClickListener(new LocalSettingClickListener(equalizer, this, 3));
        LinearLayout clearCache = ((ActivitySettingLocalBinding) activityBinding.getViewBinding()).clearCache;
        clearCache.setOnClickListener(new LocalSettingClickListener(clearCache, this, 4));
        // When AppState.shouldForceAds() returns true, the switch background becomes
        // selector_switch_local; otherwise the layout's own background stays.
        if (AppState.shouldForceAds()) {
            ((ActivitySettingLocalBinding) activityBinding.getViewBinding()).ivSwitch.setBackgroundResource(R.drawable.selector_switch_local);
        }
        CacheRepository cacheRepository = CacheRepository.INSTANCE;
        // Reads the delegated audio focus switch property of the repository.
        LiveData audioFocusSwitch = cacheRepository.getAudioFocusSwitch();
        LocalSettingCallback switchCallback = new LocalSettingCallback(this, 1);
        audioFocusSwitch.observe(this, new FunctionObserverAdapter(0, switchCallback));
        LinearLayout audioFocus = ((ActivitySettingLocalBinding) activityBinding.getViewBinding()).audioFocus;
        audioFocus.setOnClickListener(new LocalSettingClickListener(audioFocus, this, 5));
    }

    /**
     * Sums three sources in bytes: Coil's disk cache, Coil's memory cache and the media player
     * cache. A missing source counts as zero: the player cache when getCache throws
     * IllegalStateException, and either Coil cache when the image loader has none. For example,
     * 3,000,000 + 500,000 + 1,500,000 bytes gives 5,000,000, which Formatter turns into a
     * localized size string.
     */
    public final void updateCacheSize() {
        long diskCacheSize = 0L;
        long playerCacheSize;
        try {
            SimpleCache playerCache = MediaMapper.getCache();
            // The size is read while holding the cache object's monitor, so the read does not
            // overlap other code synchronized on the same cache.
            synchronized (playerCache) {
                playerCacheSize = playerCache.getCacheSpace();
            }
        } catch (IllegalStateException unused) {
            playerCacheSize = 0L;
        }
        DiskCache cacheState = Coil.imageLoader(this).getDiskCache();
        if (cacheState != null) {
            DiskCache store = cacheState;
            synchronized (store) {
                diskCacheSize = store.getSize();
            }
        }
        MemoryCache cacheHandle = Coil.imageLoader(this).getMemoryCache();
        // Image disk cache + image memory cache + player cache.
        long totalSize = diskCacheSize + (cacheHandle != null ? cacheHandle.getSize() : 0) + playerCacheSize;
        ((ActivitySettingLocalBinding) binding.getViewBinding()).cacheSize.setText(Formatter.formatFileSize(this, totalSize));
    }
}

/*
 * Shows the main settings screen. It has a fixed version label, nine clickable views (back, sleep
 * timer, feedback, share, privacy, terms, version, equalizer and clear cache), a live view of the
 * sleep-timer countdown, and the combined size of the player and image caches. setupViews does the
 * one-time wiring, and onResume recomputes the cache size every time the screen comes back to the
 * foreground. An activity-result launcher is registered during construction and ignores any
 * result.
 */
package com.raldeza.player.ui.act;

import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import app.ui.callbacks.FunctionObserverAdapter;

import app.bridge2.ActivityBinding;

import coil.Coil;
import coil.disk.DiskCache;
import app.playback.actions.SwitchCallback;

import com.raldeza.player.databinding.ActivitySettingBinding;
import com.wavemusicplayer.app.R;

import app.ui.callbacks.BaseActivity;
import androidx.activity.result.ActivityResultCallback;
import app.ui.callbacks.SettingClickListener;

import coil.memory.MemoryCache;

import app.binding.MediaMapper;

import androidx.media3.datasource.cache.SimpleCache;


import app.playback.notify.TimerHolder;

public final class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    public static final int FLAGS;
    /**
     * Public so that other code can start activities through this registration. The empty callback
     * drops whatever those activities return.
     */
    public final ActivityResultLauncher activityLauncher;

    static {
        FLAGS = 0;
    }

    /**
     * Registering in the constructor meets the Activity Result API rule that launchers be
     * registered before the activity is started. A later call throws IllegalStateException.
     */
    public SettingActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ActivityResultCallback<androidx.activity.result.ActivityResult> compositeCallbacks = result -> { };
        this.activityLauncher = registerForActivityResult(contract, compositeCallbacks);
    }

    /**
     * 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. If no app handles ACTION_VIEW for the parsed
     * URI, or the start fails for any other reason, the exception is dropped and the screen stays
     * as it is.
     */
    public static final void openUrl(SettingActivity settingActivity, String str) {
        Intent intent = new Intent();
        intent.setFlags(268435456);
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        try {
            settingActivity.startActivity(intent);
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
        ActivityBinding activityBinding = this.binding;
        ((ActivitySettingBinding) activityBinding.getViewBinding()).tvVersion.setText(getString(R.string.version, "1.3.2"));
        // Each click listener takes its view, this activity and an index from 0 to 8, one index
        // per view.
        View ivBack = ((ActivitySettingBinding) activityBinding.getViewBinding()).ivBack;
        ivBack.setOnClickListener(new SettingClickListener(ivBack, this, 0));
        View sleep = ((ActivitySettingBinding) activityBinding.getViewBinding()).sleep;
        sleep.setOnClickListener(new SettingClickListener(sleep, this, 1));
        LiveData remainingMillis = TimerHolder.remainingMillis;
        SwitchCallback switchCallback = new SwitchCallback(this, 10);
        // Tied to this activity's lifecycle, so countdown updates arrive only while the screen is
        // started, and they stop on destroy.
        remainingMillis.observe(this, new FunctionObserverAdapter(8, switchCallback));
        View feedback = ((ActivitySettingBinding) activityBinding.getViewBinding()).feedback;
        feedback.setOnClickListener(new SettingClickListener(feedback, this, 2));
        View share = ((ActivitySettingBinding) activityBinding.getViewBinding()).share;
        share.setOnClickListener(new SettingClickListener(share, this, 3));
        View privacy = ((ActivitySettingBinding) activityBinding.getViewBinding()).privacy;
        privacy.setOnClickListener(new SettingClickListener(privacy, this, 4));
        View term = ((ActivitySettingBinding) activityBinding.getViewBinding()).term;
        term.setOnClickListener(new SettingClickListener(term, this, 5));
        View version = ((ActivitySettingBinding) activityBinding.getViewBinding()).version;
        version.setOnClickListener(new SettingClickListener(version, this, 6));
        View equalizer = ((ActivitySettingBinding) activityBinding.getViewBinding()).equalizer;
        equalizer.setOnClickListener(new SettingClickListener(equalizer, this, 7));
        View clearCache = ((ActivitySettingBinding) activityBinding.getViewBinding()).clearCache;
        clearCache.setOnClickListener(new SettingClickListener(clearCache, this, 8));
    }

    /**
     * Adds Coil's disk cache, Coil's memory cache and the media player cache, all in bytes. If
     * getCache throws IllegalStateException, the player cache counts as 0, and a null disk or
     * memory cache also counts as 0. For example, 2,000,000 + 0 + 8,000,000 gives 10,000,000
     * bytes, which Formatter shows as a localized size.
     */
    public final void updateCacheSize() {
        long diskCacheSize = 0L;
        long playerCacheSize;
        try {
            SimpleCache playerCache = MediaMapper.getCache();
            // The read holds the cache's monitor, so it does not overlap other code synchronized
            // on the same cache.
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
        ((ActivitySettingBinding) binding.getViewBinding()).cacheSize.setText(Formatter.formatFileSize(this, totalSize));
    }
}

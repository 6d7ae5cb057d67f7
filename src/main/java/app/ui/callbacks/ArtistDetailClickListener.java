/*
 * Click handler for an ArtistDetailActivity whose actionId, fixed at construction, picks one of
 * three actions: 0 goes back, 1 opens SearchActivity, and any other value starts shuffled playback
 * of the activity's songList and logs an analytics event. Every branch first compares the current
 * time with the Long kept in the tag of the constructor's view and acts only when more than 800 ms
 * have passed, so quick repeated taps are dropped.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.SearchActivity;

import app.util2.ClickGuard;
import app.bridge.CacheRepository;
import app.playback.notify.PlayerController;
import app.polling.AppState;

import java.util.ArrayList;

public final class ArtistDetailClickListener implements View.OnClickListener {
    /**
     * Chosen by the caller; every value other than 0 and 1 falls to the default shuffle branch.
     */
    public final int actionId;
    public final View view;
    public final ArtistDetailActivity activity;

    public ArtistDetailClickListener(View view, ArtistDetailActivity artistDetailActivity, int i) {
        this.actionId = i;
        this.view = view;
        this.activity = artistDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case runs the same time check: a missing or non-Long tag counts as 0, so a first
        // click passes; with a stored 1000, a click at 1500 (gap 500) is ignored and one at 1900
        // (gap 900) is handled.
        switch (this.actionId) {
            case 0:
                View clickView = this.view;
                ArtistDetailActivity artistDetailActivity = this.activity;
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = clickView.getTag();
                Long l = tag instanceof Long ? (Long) tag : null;
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
                    ClickGuard.guard(currentTimeMillis, clickView, view);
                    artistDetailActivity.onBackPressed();
                    return;
                }
                return;
            case 1:
                View clickView2 = this.view;
                ArtistDetailActivity artistDetailActivity2 = this.activity;
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = clickView2.getTag();
                Long l2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0L) > 800) {
                    ClickGuard.guard(currentTimeMillis2, clickView2, view);
                    artistDetailActivity2.startActivity(new Intent(artistDetailActivity2, SearchActivity.class));
                    return;
                }
                return;
            default:
                ArrayList list = this.activity.songList;
                View clickView3 = this.view;
                long currentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = clickView3.getTag();
                Long l3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (currentTimeMillis3 - (l3 != null ? l3.longValue() : 0L) > 800) {
                    // This branch stores the click time in the tag itself, before the empty check,
                    // so a click on an empty list still starts a new 800 ms window.
                    clickView3.setTag(Long.valueOf(currentTimeMillis3));
                    if (list.isEmpty()) {
                        return;
                    }
                    // The shared shuffle value is set to true before playSongs is called.
                    CacheRepository.INSTANCE.getShuffle().setValue(true);
                    PlayerController mainViewModel = AppState.getMainViewModel();
                    // The start index is drawn from 0..size-1; for 5 songs any of 0 to 4 may be
                    // picked, and the isEmpty return above keeps this range from being empty,
                    // where Kotlin's random would throw.
                    kotlin.ranges.IntRange indices = kotlin.collections.CollectionsKt.getIndices(list);
                    kotlin.random.Random random = kotlin.random.Random.Default;
                    // start playback at a random position of the list, shuffled
                    ((PlayerController) mainViewModel).playSongs(kotlin.ranges.RangesKt.random(indices, random), list, true);
                    try {
                        Bundle params = new Bundle();
                        Context requireApplication = AppState.requireApplication();
                        // deviceId stays empty if reading ANDROID_ID throws; the outer catch also
                        // covers the Firebase call and logging, so an analytics failure does not
                        // escape the click.
                        String deviceId = "";
                        try {
                            String string = Settings.Secure.getString(requireApplication.getContentResolver(), "android_id");
                            deviceId = string;
                        } catch (Exception unused) {
                        }
                        params.putString("device", deviceId);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("artists_shuffle_button", params);
                        String bundle = params.toString();
                        // The log line is the event name followed by the bundle's toString with
                        // the word "Bundle" removed.
                        Log.i("logEvent", "artists_shuffle_button   ".concat(kotlin.text.StringsKt.replace(bundle, "Bundle", "", false)));
                        return;
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
        }
    }
}

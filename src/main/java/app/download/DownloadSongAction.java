/*
 * Starts one song download after notification permission has been requested. When asked to, it
 * first runs the download-ad pacing: it bumps a stored download counter and, based on the ad
 * source settings, preloads an ad or shows one. It then sends an add-download command to
 * MediaDownloadService, with the song's media id as both the request id and the cache key and the
 * song serialized as JSON in the request data. Last, it logs two analytics events; failures there
 * are caught so they never stop the download.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.offline.DownloadRequest;

import app.ads.AdManager;
import app.ads.util.AdUtils;
import app.bridge.CacheRepository;
import w5.EmojiCompatHolder;
import app.polling.AppState;

import adconfig.GsonProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.data.model.AdSource;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.download.MediaDownloadService;
import com.wavemusicplayer.app.R;


import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;


public final class DownloadSongAction implements Function0 {
    public final boolean showAd;
    public final FragmentActivity activity;
    public final SongEntity song;
    public final boolean showToast;

    /**
     * Captures everything needed later, because invoke runs only once the permission request
     * completes.
     */
    public DownloadSongAction(boolean showAd, FragmentActivity activity, SongEntity song, boolean showToast) {
        this.showAd = showAd;
        this.activity = activity;
        this.song = song;
        this.showToast = showToast;
    }

    @Override
    public final Object invoke() {
        // The ad step runs only when showAd is set and AdUtils finds an ad source for this place;
        // with no source the download goes ahead without it.
        if (showAd) {
            AdPlace place = AdPlace.dlcp;
            AdScene adScene = AdScene.xzcp;
            FragmentActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Intrinsics.checkNotNullParameter(place, "place");
            Intrinsics.checkNotNullParameter(adScene, "scene");
            AdSource source = AdUtils.selectAdSource(place);
            if (source != null) {
                CacheRepository cacheRepository = CacheRepository.INSTANCE;
                cacheRepository.getClass();
                EmojiCompatHolder downloadTimes = CacheRepository.downloadTimes;
                KProperty kProperty = CacheRepository.PROPERTIES[13];
                // The stored counter is incremented and then read back, so downloadCount already
                // counts this download.
                int incremented = ((Number) downloadTimes.getValue(cacheRepository, kProperty)).intValue() + 1;
                downloadTimes.setValue(cacheRepository, kProperty, incremented);
                int downloadCount = ((Number) downloadTimes.getValue(cacheRepository, kProperty)).intValue();
                EmojiCompatHolder downloadFitTimes = CacheRepository.downloadFitTimes;
                int fitCount = ((Number) downloadFitTimes.getValue(cacheRepository, CacheRepository.PROPERTIES[19])).intValue();
                Integer ft_ds = source.getFt_ds();
                // If the source gives no first-show count, the first ad is tied to the first
                // download.
                int firstTimes = ft_ds != null ? ft_ds.intValue() : 1;
                int interval = AdUtils.getIntervalNumber(source);
                int preNumber = AdUtils.getPreNumber(source);
                // Preload shortly before the next ad is due
                if (preNumber > 0 && downloadCount - fitCount == interval - preNumber) {
                    AdManager.loadAds(place, adScene);
                }
                // For example, with fitCount 0, interval 5 and preNumber 2, the third download
                // preloads (3 - 0 == 5 - 2) and the fifth shows an ad (5 / 5 = 1). With firstTimes
                // left at 1, the first download also shows one.
                if (downloadCount == firstTimes || (downloadCount - fitCount) / interval >= 1) {
                    AdManager.showAd(activity, place, adScene, downloadCount, null);
                }
            }
        }
        SongEntity songEntity = song;
        String mediaId = songEntity.getMediaId();
        Context context = AppState.requireApplication();
        // Media3's ADD_DOWNLOAD action with stop_reason 0 queues the request with no stop reason.
        // The request id and custom cache key are the media id, which is what DownloadController's
        // state map and DownloadStateListener match against. The JSON data is what later code
        // decodes back into a SongEntity.
        context.startService(new Intent(context, MediaDownloadService.class).setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD").putExtra("foreground", false).putExtra("download_request", new DownloadRequest.Builder(mediaId, Uri.parse(songEntity.getMediaId())).setCustomCacheKey(songEntity.getMediaId()).setData(GsonProvider.getGson().toJson(songEntity).getBytes(Charsets.UTF_8)).build()).putExtra("stop_reason", 0));
        // Retries from DownloadController pass showToast false, so only user-started downloads
        // show this message.
        if (showToast) {
            String message = com.tradplus.ads.base.network.a.l(R.string.add_download, "getString(...)");
            Context context2 = AppState.requireApplication();
            Toast.makeText(context2, message, 0).show();
        }
        try {
            Context context3 = AppState.requireApplication();
            Bundle bundle = new Bundle();
            String deviceId;
            try {
                // If the Android ID cannot be read, the empty string is sent as the device value
                // instead.
                String string = Settings.Secure.getString(context3.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(string);
                deviceId = string;
            } catch (Exception ignored) {
                deviceId = "";
            }
            bundle.putString("device", deviceId);
            bundle.putString("source", songEntity.getSource());
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("download_button", bundle);
            String bundleText = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
            // The logged text drops the word "Bundle" from the bundle's string form.
            Log.i("logEvent", "download_button   " + StringsKt.replace(bundleText, "Bundle", "", false));
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        // Second event, carrying only the device value; kept in its own try so a failure in the
        // first event does not skip it.
        try {
            Context context4 = AppState.requireApplication();
            Bundle bundle2 = new Bundle();
            String deviceId;
            try {
                String string2 = Settings.Secure.getString(context4.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(string2);
                deviceId = string2;
            } catch (Exception ignored) {
                deviceId = "";
            }
            bundle2.putString("device", deviceId);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("song_start_download", bundle2);
            String bundleText2 = bundle2.toString();
            Intrinsics.checkNotNullExpressionValue(bundleText2, "toString(...)");
            Log.i("logEvent", "song_start_download   " + StringsKt.replace(bundleText2, "Bundle", "", false));
        } catch (Exception e2) {
            com.tradplus.ads.base.network.a.y(e2, new StringBuilder("error: "), "logEvent");
        }
        // Function0 must return a value, so Unit is returned once the work is done.
        return Unit.INSTANCE;
    }
}

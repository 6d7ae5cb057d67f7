/*
 * Handles the boolean outcome that a LoadingPopup passes back for the download-all popup, as a
 * one-argument Kotlin function. The id field picks the branch. For id 0, first, second and third
 * are the popup, a FragmentActivity used for strings, and the source label. TaskRunner case 1
 * builds it with id 0 and hands it to a LoadingPopup.
 */
package app.binding;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.bridge.CacheRepository;
import app.click.DownloadAllPopup;
import app.polling.AppState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wavemusicplayer.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class RewardResultHandler implements Function1 {

    /**
     * Selects the branch in invoke; only 0 has any behavior.
     */
    public final int id;

    public final Object first;

    public final Object second;

    public final Object third;

    public RewardResultHandler(Object first, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            DownloadAllPopup popup = (DownloadAllPopup) first;
            Context ctx = (FragmentActivity) second;
            String source = (String) third;
            // obj must be a Boolean; null fails on unboxing. On true: log reward_play_count, call
            // popup.dismiss(), queue the songs, toast, then log All_download_reward_IM.
            if ((Boolean) obj) {
                // Each analytics block has its own try, so a logging failure only writes an error
                // log and the dismiss, download and toast steps still run.
                try {
                    Bundle bundle = new Bundle();
                    Context context = AppState.requireApplication();
                    String deviceId;
                    // Any exception here, including checkNotNull rejecting a null android_id,
                    // falls back to an empty device string.
                    try {
                        deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(deviceId);
                    } catch (Exception ignored) {
                        deviceId = "";
                    }
                    bundle.putString("device", deviceId);
                    bundle.putString("source", "download all");
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("reward_play_count", bundle);
                    String text = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                    // Strips the word "Bundle" from the bundle's text, so "Bundle[{source=download
                    // all}]" is logged as "[{source=download all}]".
                    Log.i("logEvent", "reward_play_count   ".concat(StringsKt.replace(text, "Bundle", "", false)));
                } catch (Exception e) {
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
                popup.dismiss();
                popup.downloadSongs();
                String rewardText = ctx.getString(R.string.reward_toast);
                Intrinsics.checkNotNullExpressionValue(rewardText, "getString(...)");
                Toast.makeText(AppState.requireApplication(), rewardText, Toast.LENGTH_SHORT).show();
                try {
                    Bundle bundle = new Bundle();
                    Context context = AppState.requireApplication();
                    String deviceId;
                    try {
                        deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(deviceId);
                    } catch (Exception ignored) {
                        deviceId = "";
                    }
                    bundle.putString("device", deviceId);
                    // The second event carries the caller's source label, while the first
                    // hard-codes "download all".
                    bundle.putString("source", source);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("All_download_reward_IM", bundle);
                    String text = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                    Log.i("logEvent", "All_download_reward_IM   ".concat(StringsKt.replace(text, "Bundle", "", false)));
                } catch (Exception e) {
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
            } else {
                // False shows only the timeout toast. No event is logged and dismiss() is not called.
                String string = ctx.getString(R.string.loading_timeout);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Toast.makeText(AppState.requireApplication(), string, Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        } else {
            CacheRepository cache = (CacheRepository) second;
            KProperty prop = (KProperty) third;
            return Unit.INSTANCE;
        }
    }
}

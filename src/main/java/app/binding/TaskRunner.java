/*
 * A zero-argument Kotlin function whose id picks one of several UI actions, with first, second and
 * third as that action's inputs. Case 0 shows the download-all popup and sets a case 1 runner as
 * its confirm action, so confirming re-enters this class with the activity, popup and source. Case
 * 1 either runs the reward path at once when AdUtils reports a valid cache for "fn", or shows a
 * LoadingPopup whose result goes to RewardResultHandler. Both of these paths then log a
 * button-click event. Cases 3 and 4 hand a TaskCoroutine to FlowUtilsKt.bindToLifecycle with a
 * delete popup.
 */
package app.binding;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.exoplayer.offline.Download;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.ads.util.AdUtils;
import app.bridge.CacheRepository;
import app.click.DeletePopup;
import app.click.DownloadAllPopup;
import app.click.LoadingPopup;
import app.playback.notify.TaskCoroutine;
import app.polling.AppState;
import app.ui.callbacks.SearchRecord;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.SearchActivity;
import com.wavemusicplayer.app.R;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import app.flow.FlowUtilsKt;
import com.lxj.xpopup.core.PopupInfo;

public final class TaskRunner implements Function0 {
    /**
     * Selects the switch case in invoke; any value other than 0, 1, 3 or 4 makes invoke return
     * null.
     */
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner(Object first, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int variant = this.id;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (variant) {
            // Builds a DownloadAllPopup holding the list, wires its confirm action, shows it
            // and returns the popup rather than Unit.
            case 0:
                final FragmentActivity activity = (FragmentActivity) firstValue;
                List list = (List) secondValue;
                final String source = (String) thirdValue;
                // The popup is given list.size() as a count when it is built, and the same list is
                // then stored as its songs.
                final DownloadAllPopup downloadAllPopup = new DownloadAllPopup(activity, list.size());
                downloadAllPopup.songs = list;
                // The confirm runner captures this same popup instance, so case 1 can later
                // dismiss it and start its downloads.
                downloadAllPopup.onConfirm = new TaskRunner(activity, downloadAllPopup, source, 1);
                // Back press and outside touch both dismiss this popup, and it is destroyed on
                // dismiss.
                PopupInfo config = new PopupInfo();
                Boolean bool = Boolean.TRUE;
                config.isDismissOnBackPressed = bool;
                config.isViewMode = false;
                config.isDismissOnTouchOutside = bool;
                config.isDestroyOnDismiss = true;
                downloadAllPopup.popupInfo = config;
                downloadAllPopup.show();
                return downloadAllPopup;
            case 1:
                final Context context = (FragmentActivity) firstValue;
                DownloadAllPopup downloadAllPopup2 = (DownloadAllPopup) secondValue;
                String rewardSource = (String) thirdValue;
                // A valid cache grants the reward immediately; otherwise the result arrives later
                // through RewardResultHandler.
                if (AdUtils.isAdCacheValid("fn")) {
                    // The inner try covers the bundle and logging calls, and the outer try catches
                    // anything else raised while building the event, so neither failure stops the
                    // reward.
                    try {
                        Bundle bundle = new Bundle();
                        Context appContext = AppState.requireApplication();
                        String string;
                        try {
                            string = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(string);
                        } catch (Exception ignored) {
                            string = "";
                        }
                        try {
                            bundle.putString("device", string);
                            bundle.putString("source", "download all");
                            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("reward_play_count", bundle);
                            String string2 = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                            Log.i("logEvent", "reward_play_count   ".concat(StringsKt.replace(string2, "Bundle", "", false)));
                        } catch (Exception e) {
                            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                        }
                    } catch (Exception e2) {
                        com.tradplus.ads.base.network.a.y(e2, new StringBuilder("error: "), "logEvent");
                    }
                    // This path shows the toast before dismiss and downloadSongs, whereas
                    // RewardResultHandler dismisses and downloads first and toasts afterwards.
                    String string3 = context.getString(R.string.reward_toast);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(AppState.requireApplication(), string3, 0).show();
                    downloadAllPopup2.dismiss();
                    downloadAllPopup2.downloadSongs();
                    try {
                        Bundle bundle2 = new Bundle();
                        Context appContext2 = AppState.requireApplication();
                        String string4;
                        try {
                            string4 = Settings.Secure.getString(appContext2.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(string4);
                        } catch (Exception ignored2) {
                            string4 = "";
                        }
                        bundle2.putString("device", string4);
                        bundle2.putString("source", rewardSource);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("All_download_reward_IM", bundle2);
                        String string5 = bundle2.toString();
                        Intrinsics.checkNotNullExpressionValue(string5, "toString(...)");
                        Log.i("logEvent", "All_download_reward_IM   ".concat(StringsKt.replace(string5, "Bundle", "", false)));
                    } catch (Exception e3) {
                        com.tradplus.ads.base.network.a.y(e3, new StringBuilder("error: "), "logEvent");
                    }
                } else {
                    // Back press and outside touch are both disabled for the loading popup, and it
                    // is destroyed on dismiss.
                    PopupInfo config2 = new PopupInfo();
                    Boolean bool2 = Boolean.FALSE;
                    config2.isViewMode = false;
                    config2.isDismissOnBackPressed = bool2;
                    config2.isDismissOnTouchOutside = bool2;
                    config2.isDestroyOnDismiss = true;
                    // The handler receives the same popup, activity and source, so the delayed
                    // path logs the same source as the immediate one.
                    LoadingPopup loadingPopup = new LoadingPopup(context, new RewardResultHandler(downloadAllPopup2, context, rewardSource, 0));
                    loadingPopup.popupInfo = config2;
                    loadingPopup.show();
                }
                // Runs after either branch, so a click is logged whether the reward was granted at
                // once or deferred; the source goes under the key "yes".
                try {
                    Bundle bundle3 = new Bundle();
                    Context appContext3 = AppState.requireApplication();
                    String string6;
                    try {
                        string6 = Settings.Secure.getString(appContext3.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(string6);
                    } catch (Exception ignored3) {
                        string6 = "";
                    }
                    bundle3.putString("device", string6);
                    bundle3.putString("yes", rewardSource);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("All_download_button_CK", bundle3);
                    String string7 = bundle3.toString();
                    Intrinsics.checkNotNullExpressionValue(string7, "toString(...)");
                    Log.i("logEvent", "All_download_button_CK   ".concat(StringsKt.replace(string7, "Bundle", "", false)));
                } catch (Exception e5) {
                    com.tradplus.ads.base.network.a.y(e5, new StringBuilder("error: "), "logEvent");
                }
                return unit;
            case 3:
                DeletePopup deletePopup = (DeletePopup) firstValue;
                DownloadListActivity downloadListActivity = (DownloadListActivity) secondValue;
                Download item = (Download) thirdValue;
                int noValue = DownloadListActivity.NO_VALUE;
                // Passes a TaskCoroutine of variant 4, built from the activity and the download
                // item, to bindToLifecycle together with the delete popup.
                FlowUtilsKt.bindToLifecycle(deletePopup, null, (Function2) new TaskCoroutine(downloadListActivity, item, null, 4), 3);
                return unit;
            case 4:
                DeletePopup deletePopup2 = (DeletePopup) firstValue;
                SearchActivity searchActivity = (SearchActivity) secondValue;
                SearchRecord searchRecord = (SearchRecord) thirdValue;
                int noValue2 = SearchActivity.DEFAULT_INDEX;
                // Same pattern as case 3, but with variant 7 over the search activity and the
                // search record.
                FlowUtilsKt.bindToLifecycle(deletePopup2, null, (Function2) new TaskCoroutine(searchActivity, searchRecord, null, 7), 3);
                return unit;
            // Covers id 2 and any other value, returning null instead of Unit.
            default:
                return null;
        }
    }
}

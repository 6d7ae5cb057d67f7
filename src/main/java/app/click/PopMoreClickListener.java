/*
 * Handles taps on the song menu's rows, with classId choosing the action. 0 opens the sleep timer
 * popup, 1 opens the save-to-playlist popup, 2 likes the song, 3 queues a download, 4 opens the
 * artist screen, and any other value only closes the menu. Every branch first drops taps that come
 * no more than 800 ms after the last accepted one, using a Long timestamp kept as the tag of the
 * constructor's view. The like, download, artist and default branches dismiss the menu; the timer
 * and save branches leave it open.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.view.PlayerView;

import app.binding.FavoriteToggler;
import app.flow.FlowUtilsKt;
import app.download.DownloadController;
import app.polling.AppState;
import app.util2.ClickGuard;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.MutableLiveData;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

public final class PopMoreClickListener implements View.OnClickListener {
    /**
     * Set once per listener; SongMorePopup gives each row its own value, from 0 to 5.
     */
    public final int classId;
    public final View view;
    public final SongMorePopup popup;

    public PopMoreClickListener(View view, SongMorePopup songMorePopup, int i) {
        this.classId = i;
        this.view = view;
        this.popup = songMorePopup;
    }

    @Override
    public final void onClick(View it) {
        int i = this.classId;
        SongMorePopup songMorePopup = this.popup;
        View view = this.view;
        switch (i) {
            case 0:
                // Ignore taps that come within 800 ms of the previous one
                long curTime = System.currentTimeMillis();
                Object tag = view.getTag();
                Long l = tag instanceof Long ? (Long) tag : null;
                long lastClickTime = l != null ? l.longValue() : 0L;
                // Example: after a tap accepted at 5000 ms, a tap at 5800 ms is dropped
                // (difference 800) and one at 5801 ms goes through. A missing or non-Long tag
                // counts as 0.
                if (curTime - lastClickTime <= 800) {
                    break;
                }
                // The timer branch stores the tap time on the view tag itself, whereas the
                // download and default branches pass it to ClickGuard.markClick.
                view.setTag(Long.valueOf(curTime));
                Intrinsics.checkNotNull(it);
                songMorePopup.getContext();
                PopupInfo popupInfo = new PopupInfo();
                // Both dismiss flags are set to true in one chained assignment, while
                // destroy-on-dismiss and view mode stay false.
                popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = Boolean.TRUE;
                popupInfo.isDestroyOnDismiss = false;
                popupInfo.isViewMode = false;
                Context timerContext = songMorePopup.getContext();
                Intrinsics.checkNotNullExpressionValue(timerContext, "getContext(...)");
                // The timer popup is built from the menu's context, and the menu itself stays open
                // underneath.
                BasePopupView timerPopup = new SleepTimerPopup(timerContext);
                timerPopup.popupInfo = popupInfo;
                timerPopup.show();
                break;
            case 1:

                long curTime2 = System.currentTimeMillis();
                Object tag2 = view.getTag();
                Long l2 = tag2 instanceof Long ? (Long) tag2 : null;
                long lastClickTime2 = l2 != null ? l2.longValue() : 0L;
                if (curTime2 - lastClickTime2 <= 800) {
                    break;
                }
                view.setTag(Long.valueOf(curTime2));
                Intrinsics.checkNotNull(it);

                songMorePopup.getContext();
                PopupInfo popupInfo2 = new PopupInfo();
                popupInfo2.isDismissOnTouchOutside = popupInfo2.isDismissOnBackPressed = Boolean.TRUE;
                popupInfo2.isDestroyOnDismiss = false;
                popupInfo2.isViewMode = false;
                Context context2 = songMorePopup.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // The save popup receives the menu's own song object, so it acts on the same entry
                // the menu shows.
                SongEntity song = songMorePopup.getSong();
                PopupCallback callback = new PopupCallback(songMorePopup, 1);
                BasePopupView savePopup = new SavePlaylistPopup(context2, song, callback);
                savePopup.popupInfo = popupInfo2;
                savePopup.show();
                // Each analytics event has its own try block, so a failure while logging
                // save_button still lets save_song_button be sent.
                try {
                    Bundle classicExtraData = new Bundle();
                    Context context3 = AppState.requireApplication();
                    String androidId;
                    try {
                        // If the id lookup throws, or returns null so that checkNotNull throws,
                        // the device field falls back to an empty string.
                        androidId = Settings.Secure.getString(context3.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(androidId);
                    } catch (Exception e) {
                        androidId = "";
                    }
                    classicExtraData.putString("device", androidId);
                    classicExtraData.putString("source", songMorePopup.getSong().getSource());
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("save_button", classicExtraData);
                    // The word Bundle is removed from the bundle's text before it is written to
                    // the log.
                    String replace$default = StringsKt.replace(classicExtraData.toString(), "Bundle", "", false);
                    Log.i("logEvent", "save_button   " + replace$default);
                } catch (Exception e8) {
                    com.tradplus.ads.base.network.a.y(e8, new StringBuilder("error: "), "logEvent");
                }
                try {
                    Bundle classicExtraData2 = new Bundle();
                    Context context4 = AppState.requireApplication();
                    String androidId2;
                    try {
                        androidId2 = Settings.Secure.getString(context4.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(androidId2);
                    } catch (Exception e11) {
                        androidId2 = "";
                    }
                    classicExtraData2.putString("device", androidId2);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("save_song_button", classicExtraData2);
                    String replace$default2 = StringsKt.replace(classicExtraData2.toString(), "Bundle", "", false);
                    Log.i("logEvent", "save_song_button   " + replace$default2);
                } catch (Exception e13) {
                    com.tradplus.ads.base.network.a.y(e13, new StringBuilder("error: "), "logEvent");
                }
                // The handler returns without dismissing, so the menu stays open behind the save
                // popup.
                return;
            case 2:
                long curTime3 = System.currentTimeMillis();
                Object tag3 = view.getTag();
                Long l3 = tag3 instanceof Long ? (Long) tag3 : null;
                long lastClickTime3 = l3 != null ? l3.longValue() : 0L;
                if (curTime3 - lastClickTime3 <= 800) {

                    break;
                }
                view.setTag(Long.valueOf(curTime3));
                Intrinsics.checkNotNull(it);
                SongEntity song2 = songMorePopup.getSong();
                Intrinsics.checkNotNullParameter(song2, "<this>");
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The like action goes through createDataFlow on Dispatchers.getIO(), with a
                // FavoriteToggler for this song and the flag true.
                FlowUtilsKt.createDataFlow(Dispatchers.getIO(), new FavoriteToggler(song2, true, null));
                try {
                    Bundle classicExtraData3 = new Bundle();
                    Context context5 = AppState.requireApplication();
                    String androidId3;
                    try {
                        androidId3 = Settings.Secure.getString(context5.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(androidId3);
                    } catch (Exception e22) {
                        androidId3 = "";
                    }
                    classicExtraData3.putString("device", androidId3);
                    classicExtraData3.putString("source", songMorePopup.getSong().getSource());
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("like_button", classicExtraData3);
                    String replace$default3 = StringsKt.replace(classicExtraData3.toString(), "Bundle", "", false);
                    Log.i("logEvent", "like_button   " + replace$default3);
                } catch (Exception e24) {
                    com.tradplus.ads.base.network.a.y(e24, new StringBuilder("error: "), "logEvent");
                }
                // Dismissal comes after the event logging, so the menu closes even when logging
                // failed.
                songMorePopup.dismiss();
                break;
            case 3:
                long curTime4 = System.currentTimeMillis();
                Object tag4 = view.getTag();
                Long l4 = tag4 instanceof Long ? (Long) tag4 : null;
                long lastClickTime4 = l4 != null ? l4.longValue() : 0L;
                if (curTime4 - lastClickTime4 <= 800) {

                    break;
                }
                ClickGuard.markClick(curTime4, view, it);
                MutableLiveData downloadedSongs = DownloadController.downloadedSongs;
                // The song is queued with the argument 6, and the menu closes right after the call
                // returns.
                DownloadController.enqueueDownloadFlagged(songMorePopup.getSong(), 6);
                songMorePopup.dismiss();
                break;
            case 4:
                long curTime5 = System.currentTimeMillis();
                Object tag5 = view.getTag();
                Long l5 = tag5 instanceof Long ? (Long) tag5 : null;
                long lastClickTime5 = l5 != null ? l5.longValue() : 0L;
                if (curTime5 - lastClickTime5 <= 800) {

                    break;
                }
                view.setTag(Long.valueOf(curTime5));
                Intrinsics.checkNotNull(it);
                Context context6 = songMorePopup.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                Intent intent = new Intent(context6, ArtistDetailActivity.class);
                // The artist id goes in the artistId extra, and the activity is started from the
                // popup's context before the menu is dismissed.
                intent.putExtra("artistId", songMorePopup.getSong().getArtistId());
                context6.startActivity(intent);
                songMorePopup.dismiss();
                MutableLiveData sheetEvents = PlayerView.sheetEvents;
                // PlaylistEventHandler pushes the same false value to sheetEvents when the
                // playlist popup closes, so both paths leave it in the same state.
                PlayerView.sheetEvents.setValue(Boolean.FALSE);
                break;
            default:
                long curTime6 = System.currentTimeMillis();
                Object tag6 = view.getTag();
                Long l6 = tag6 instanceof Long ? (Long) tag6 : null;
                long lastClickTime6 = l6 != null ? l6.longValue() : 0L;
                if (curTime6 - lastClickTime6 <= 800) {

                    break;
                }
                // Any classId other than 0 to 4, such as 5 for the blank area, only closes the
                // menu after the tap check.
                ClickGuard.markClick(curTime6, view, it);
                songMorePopup.dismiss();
                break;
        }
    }
}

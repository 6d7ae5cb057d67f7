/*
 * Click handler for NewPlaylistPopup's buttons, chosen by mode and guarded by an 800 ms debounce
 * on the target view's tag. Any mode other than 0 and 1 starts a CoroutineTask on Dispatchers.IO
 * bound to the popup. It then logs a create_button event to Firebase Analytics, with the device's
 * Settings.Secure "android_id" value under the key "device", and writes the same bundle to Logcat
 * under the tag logEvent.
 */
package app.click;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.flow.FlowUtilsKt;
import app.polling.AppState;
import app.util2.ClickGuard;
import unnamed.CoroutineTask;
import kotlinx.coroutines.CoroutineDispatcher;
import com.lxj.xpopup.core.BottomPopupView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

public final class TrackedClickListener implements View.OnClickListener {

    public final int mode;

    public final View target;

    public final NewPlaylistPopup popup;

    public TrackedClickListener(View view, NewPlaylistPopup newPlaylistPopup, int mode) {
        this.mode = mode;
        this.target = view;
        this.popup = newPlaylistPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Modes 0 and 1 behave the same way and only call dismiss() on the popup.
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = this.target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // A missing tag, or one that is not a Long, counts as 0. Example: a tag of 3,000
                // and a current time of 3,400 give 400, which is not above 800, so the tap is
                // ignored.
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ClickGuard.recordClick(currentTimeMillis, this.target, view);
                    this.popup.dismiss();
                    return;
                }
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = this.target.getTag();
                Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (lastClick2 != null ? lastClick2.longValue() : 0L) > 800) {
                    ClickGuard.recordClick(currentTimeMillis2, this.target, view);
                    this.popup.dismiss();
                    return;
                }
                return;
            default:
                long currentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = this.target.getTag();
                Long lastClick3 = tag3 instanceof Long ? (Long) tag3 : null;
                // The create branch uses the same 800 ms guard, so one quick double tap starts the
                // task and logs the event only once.
                if (currentTimeMillis3 - (lastClick3 != null ? lastClick3.longValue() : 0L) > 800) {
                    ClickGuard.recordClick(currentTimeMillis3, this.target, view);
                    BottomPopupView basePopup = this.popup;
                    CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
                    // The task is started before any analytics work, so a failure while logging
                    // cannot stop it from running.
                    FlowUtilsKt.bindToView(basePopup, Dispatchers.getIO(), new CoroutineTask(basePopup, null, 20));

                    // The outer try catches any exception from building, sending or printing the
                    // event, so the click handler itself never throws from here.
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String string;
                        // If the lookup throws, or returns null and checkNotNull throws, the
                        // device value falls back to "".
                        try {
                            string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(string);
                        } catch (Exception e) {
                            string = "";
                        }
                        bundle.putString("device", string);
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppState.requireApplication());
                        firebaseAnalytics.logEvent("create_button", bundle);
                        // A freshly built Bundle prints as Bundle[{device=...}]; removing "Bundle"
                        // leaves [{device=...}] for the log line.
                        String bundle2 = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                        Log.i("logEvent", "create_button   " + StringsKt.replace(bundle2, "Bundle", "", false));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                    return;
                }
                return;
        }
    }
}

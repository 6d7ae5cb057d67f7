/*
 * Click listener that debounces taps on one view and, by caseId, either dismisses an
 * ImportGuidePopup or runs its import action first. The last accepted click time is kept as a Long
 * in the view's tag, and a click counts only when more than 800 ms have passed since then.
 * ImportGuidePopup creates one instance per button, with indices 0, 1 and 2.
 */
package app.click;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.polling.AppState;
import app.util2.ClickGuard;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * View whose tag stores the last accepted click time; inside onClick the parameter of the same
     * name is the clicked view and shadows this field.
     */
    public final View view;
    public final ImportGuidePopup popup;
    public final int caseId;

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                View target = this.view;
                Object tag = target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // A missing or non-Long tag counts as time 0, so the first click passes. With a
                // stored 1000 ms, a click at 1700 (700 apart) is dropped and one at 1801 (801
                // apart) is accepted.
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    // Cases 0 and 1 only record the click and call dismiss().
                    ClickGuard.recordClick(currentTimeMillis, target, view);
                    this.popup.dismiss();
                }
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                View target2 = this.view;
                Object tag2 = target2.getTag();
                Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (lastClick2 != null ? lastClick2.longValue() : 0L) > 800) {
                    ClickGuard.recordClick(currentTimeMillis2, target2, view);
                    this.popup.dismiss();
                }
                return;
            default:
                long currentTimeMillis3 = System.currentTimeMillis();
                View target3 = this.view;
                Object tag3 = target3.getTag();
                Long lastClick3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (currentTimeMillis3 - (lastClick3 != null ? lastClick3.longValue() : 0L) > 800) {
                    // Unlike cases 0 and 1, which pass the time to ClickGuard.recordClick, this
                    // branch writes the tag itself before acting, so a second tap within 800 ms is
                    // ignored even while the import runs.
                    target3.setTag(Long.valueOf(currentTimeMillis3));
                    Intrinsics.checkNotNull(view);
                    ImportGuidePopup importGuidePopup = this.popup;
                    // The import runs before dismiss() and before logging, so an analytics failure
                    // cannot block it.
                    importGuidePopup.getImport().invoke();
                    importGuidePopup.dismiss();
                    try {
                        Bundle bundle = new Bundle();
                        Context requireApplication = AppState.requireApplication();
                        String str;
                        try {
                            str = Settings.Secure.getString(requireApplication.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(str);
                        } catch (Exception unused) {
                            str = "";
                        }
                        bundle.putString("device", str);
                        // This event carries only the device ID, without the status field the
                        // permission results add.
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("youtube_import_button", bundle);
                        String bundle2 = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                        Log.i("logEvent", "youtube_import_button   ".concat(StringsKt.replace(bundle2, "Bundle", "", false)));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                return;
        }
    }

    public DebouncedClickListener(View view, ImportGuidePopup importGuidePopup, int caseId) {
        this.caseId = caseId;
        this.view = view;
        this.popup = importGuidePopup;
    }
}

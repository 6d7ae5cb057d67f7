/*
 * Single Function1 that dispatches on caseId to one of six unrelated callback bodies, each casting
 * the stored target to the type its case expects. Cases 0 and 1 take a Boolean result from a
 * permission popup, log a Firebase Analytics event with the device's Android ID and a success or
 * failure status, then dismiss that popup. Cases 2 to 4 release a coroutine disposable handle, a
 * coroutine Job or an OkHttp Call, and any other caseId resumes a cancellable continuation with
 * Unit.
 */
package app.click;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.CancellationException;

import okhttp3.Call;

import app.polling.AppState;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnalyticsLogCallback implements Function1 {
    public final Object target;
    /**
     * Selects the branch in invoke; the target's runtime type must match that branch's cast or
     * invoke throws ClassCastException.
     */
    public final int caseId;

    @Override
    public final Object invoke(Object obj) {
        String androidId;
        switch (caseId) {
            case 0: {
                // Unboxing assumes a non-null Boolean; a null argument throws here, outside the
                // try, so the popup is not dismissed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FunPermissionPopup popup = (FunPermissionPopup) target;
                int type = popup.getType();
                try {
                    // Popup type 1 gives apop_ncheck_song, 3 gives apop_ncheck_download, and any
                    // other value, such as 2, gives apop_ncheck_album, matching the apop_nshow_*
                    // names FunPermissionPopup logs when shown.
                    String str = type != 1 ? type != 3 ? "apop_ncheck_album" : "apop_ncheck_download" : "apop_ncheck_song";
                    Bundle bundle = new Bundle();
                    Context requireApplication = AppState.requireApplication();
                    try {
                        androidId = Settings.Secure.getString(requireApplication.getContentResolver(), "android_id");
                        // getString can return null; checkNotNull then throws and the catch falls
                        // back to an empty device string, so the event is still sent.
                        Intrinsics.checkNotNull(androidId);
                    } catch (Exception unused) {
                        androidId = "";
                    }
                    bundle.putString("device", androidId);
                    bundle.putString("status", booleanValue ? "success" : "failure");
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(str, bundle);
                    String bundle2 = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                    // Removing the word Bundle from Bundle.toString() leaves the event name, three
                    // spaces and the bracketed key-value pairs in logcat.
                    Log.i("logEvent", str + "   " + StringsKt.replace(bundle2, "Bundle", "", false));
                } catch (Exception e) {
                    // Logging failures are swallowed so that popup.dismiss() below still runs.
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
                popup.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                try {
                    Bundle bundle3 = new Bundle();
                    Context requireApplication2 = AppState.requireApplication();
                    try {
                        androidId = Settings.Secure.getString(requireApplication2.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(androidId);
                    } catch (Exception unused2) {
                        androidId = "";
                    }
                    bundle3.putString("device", androidId);
                    bundle3.putString("status", booleanValue2 ? "success" : "failure");
                    // Same payload as case 0 under the fixed name largepop_ncheck, the result
                    // counterpart of HomePermissionPopup's largepop_nshow.
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("largepop_ncheck", bundle3);
                    String bundle4 = bundle3.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle4, "toString(...)");
                    Log.i("logEvent", "largepop_ncheck   ".concat(StringsKt.replace(bundle4, "Bundle", "", false)));
                } catch (Exception e2) {
                    com.tradplus.ads.base.network.a.y(e2, new StringBuilder("error: "), "logEvent");
                }
                ((HomePermissionPopup) target).dismiss();
                return Unit.INSTANCE;
            }
            case 2:
                ((DisposableHandle) target).dispose();
                return Unit.INSTANCE;
            case 3:
                Throwable error = (Throwable) obj;
                // A null Throwable leaves the Job running; otherwise the cancellation carries only
                // the error's message, not the error as its cause.
                if (error != null) {
                    ((Job) target).cancel(new CancellationException(error.getMessage()));
                }
                return Unit.INSTANCE;
            case 4:
                ((Call) target).cancel();
                return Unit.INSTANCE;
            // Every caseId above 4 or below 0 lands here, so the target must then be a
            // CancellableContinuation.
            default: {
                ((kotlinx.coroutines.CancellableContinuation) target).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    public AnalyticsLogCallback(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }
}

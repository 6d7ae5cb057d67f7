package app.player2;

import android.content.Context;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.ViewPlayerBinding;
import com.raldeza.player.ui.view.PlayerView;

import app.polling.AppState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;

import kotlin.text.StringsKt;

/* Shared four-argument callback: kind 0 switches the player's display mode, any other kind acts as a SQLite cursor factory. */
public final class PlayerViewFunction implements Function4<Object, Object, Object, Object, Unit> {

    public final int kind;
    public final Object target;

    public PlayerViewFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The kind fixed at construction decides how target is cast: a PlayerView for kind 0, a
        // y4.f_2 for every other kind; a mismatch fails with ClassCastException.
        switch (this.kind) {
            case 0:
                PlayerView playerView = (PlayerView) this.target;
                // Kind 0 reads only obj2, which must be an Integer. Mode 0 shows rotateLayout,
                // mode 1 shows cardView, and any other value hides both.
                int mode = (Integer) obj2;
                ViewPlayerBinding binding = playerView.binding;
                View rotateLayout = binding.rotateLayout;
                rotateLayout.setVisibility(mode == 0 ? 0 : 8);
                View cardView = binding.cardView;
                cardView.setVisibility(mode == 1 ? 0 : 8);
                if (mode == 1) {
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String deviceId;
                        try {
                            deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(deviceId);
                        } catch (Exception ex) {
                            // A failed or null id lookup does not drop the event; it is still sent
                            // with the fallback id.
                            deviceId = "";
                        }
                        bundle.putString("device", deviceId);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("mv_click", bundle);
                        String bundle2 = bundle.toString();
                        Log.i("logEvent", "mv_click   ".concat(StringsKt.replace(bundle2, "Bundle", "", false)));
                    } catch (Exception e) {
                        // Analytics errors are logged and swallowed, so the visibility change
                        // above always stands.
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                return Unit.INSTANCE;
            // Other kinds are Room's SQLite cursor factory (a library body R8 merged in); the app does not reach
            // it, so it is kept as a comment.
            default:
                throw new IllegalStateException("kind " + kind);
            /*
            default:
                SQLiteDatabase db2 = (SQLiteDatabase) obj;
                SQLiteCursorDriver masterQuery = (SQLiteCursorDriver) obj2;
                String editTable = (String) obj3;
                SQLiteQuery query = (SQLiteQuery) obj4;
                y4.f_2 queryCallback = (y4.f_2) this.target;
                // A null query throws here, before the callback runs. The callback sees the
                // wrapped query before the cursor is built.
                Intrinsics.checkNotNull(query);
                queryCallback.e(new z4.h_2(query));
                return new SQLiteCursor(masterQuery, editTable, query);
            */
        }
    }
}

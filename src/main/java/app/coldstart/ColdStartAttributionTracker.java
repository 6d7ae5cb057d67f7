package app.coldstart;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.App;

import java.util.Objects;

import app.ads.util.AdUtils;
import app.bridge.CacheRepository;
import app.dispatch.RecyclerViewUtils;
import app.dispatch3.e4_2;
import platformapi.c0_2;
import platformapi.h0_2;
import platformapi.k0_2;
import app.polling.AppState;

import uk.t_2;

import w5.l_2;

import z1.j_2;
import z1.n_2;

/**
 * One start timestamp, in milliseconds, shared by every callback below. They all read it and none
 * of them changes it.
 */
public final class ColdStartAttributionTracker
        implements ResultMapper, OnAttributionChangedListener, j_2, n_2 {
    public final long startTime;

    public ColdStartAttributionTracker(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void accept(Object checkpoint) {
        e4_2 checkpoint1 = (e4_2) checkpoint;
        checkpoint1.seekTo(startTime);
    }

    @Override
    public Object apply(Object database) {
        long minFrequency = startTime;

        long lastLogTime;
        SQLiteDatabase db = (SQLiteDatabase) database;
        String conditionSql = "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1";
        Cursor queryCursor = db.rawQuery(conditionSql, new String[0]);

        // The cursor is closed in finally, so it is released even if reading the first row throws.
        try {
            Cursor cursor = queryCursor;
            cursor.moveToNext();
            lastLogTime = cursor.getLong(0);
        } finally {
            queryCursor.close();
        }

        // Argument order matters: the stored upload time goes first and startTime goes second.
        return new xa.g_2(lastLogTime, minFrequency);
    }

    @Override
    public void invoke(Object requested) {
        final c0_2 state = (c0_2) requested;
        h0_2 timer = state.b;
        // Acts only when the passed state equals state.b.j and state.b.n is set. The post is
        // skipped when no handler is attached.
        if (state.equals(timer.j)) {
            z6.c_2 holder = timer.n;
            if (holder != null) {
                k0_2 target = (k0_2) holder.b;
                target.T0 = true;
                l_2 callback = target.I0;
                Handler handler = (Handler) callback.b;
                if (handler != null) {
                    handler.post(new i2.n_2(callback, startTime));
                }
            }
        }
    }

    @Override
    public void onAttributionChanged(AdjustAttribution device) {
        long startTime = this.startTime;
        int appState = App.state;

        String network = device.network;
        // The network is pushed on every attribution change, not just the first one.
        RecyclerViewUtils.updateNetwork(network, AdUtils.isAdmobTestId());

        // The cold-start attribution is reported only once.
        CacheRepository repository = CacheRepository.INSTANCE;
        if (!(Boolean) CacheRepository.firstAdjustAttributeSuccess.getValue(repository,
                CacheRepository.PROPERTIES[83])) {
            // Failures in this block are only logged, so the Adjust event is still sent and the
            // flag is still set.
            try {
                Bundle e = new Bundle();
                Context context = AppState.requireApplication();
                String device1;
                // If the android_id lookup fails or returns null, the device falls back to an
                // empty string rather than dropping the event.
                try {
                    device1 = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    Objects.requireNonNull(device1);
                } catch (Exception ex) {
                    device1 = "";
                }
                e.putString("device", device1);
                long id = System.currentTimeMillis();
                // Milliseconds elapsed since startTime. For example, a startTime of 1000 and a
                // current time of 4500 give "3500".
                String route = String.valueOf(id - startTime);
                e.putString("time", route);
                // String concatenation writes a null network or referrer as "null".
                route = device.network + "&&" + device.fbInstallReferrer;
                e.putString("route", route);

                FirebaseAnalytics logEvent = FirebaseAnalytics.getInstance(AppState.requireApplication());
                logEvent.a(e, "first_cold_adjust_success");

                String message = e.toString();
                message = "first_cold_adjust_success   " + t_2.B(message, "Bundle", "", false);
                Log.i("logEvent", message);
            } catch (Exception ex) {
                com.tradplus.ads.base.network.a.y(ex, new StringBuilder("error: "), "logEvent");
            }

            String route1 = "ADJUST_EVENT_TOKEN";
            AdjustEvent event = new AdjustEvent(route1);
            String device2 = device.network + "&&" + device.fbInstallReferrer;
            event.addCallbackParameter("route", device2);
            Adjust.trackEvent(event);

            // The flag is written only after both reports have been attempted.
            CacheRepository updatedRepository = CacheRepository.INSTANCE;
            Boolean done = true;
            CacheRepository.firstAdjustAttributeSuccess.setValue(updatedRepository,
                    CacheRepository.PROPERTIES[83], done);
        }
    }
}

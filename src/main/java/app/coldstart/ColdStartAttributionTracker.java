/*
 * Listens for Adjust attribution changes and passes each reported network onward. On the first
 * successful attribution it also sends a Firebase event and an Adjust event. These carry the time
 * elapsed since startTime, the Android ID and the network-plus-referrer route. A CacheRepository
 * flag gates that one-time block and is set only after both events are sent.
 */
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
import app.polling.AppState;

import kotlin.text.StringsKt;



public final class ColdStartAttributionTracker
        implements OnAttributionChangedListener {
    /**
     * Must come from the same clock as System.currentTimeMillis, because it is subtracted from
     * that value to give the reported delay.
     */
    public final long startTime;

    public ColdStartAttributionTracker(long startTime) {
        this.startTime = startTime;
    }


    @Override
    public void onAttributionChanged(AdjustAttribution device) {
        long startTime = this.startTime;
        int appState = App.defaultFlags;

        String network = device.network;
        // Runs on every callback, before the one-time check.
        RecyclerViewUtils.updateNetwork(network, AdUtils.isAdmobTestId());

        // The cold-start attribution is reported only once.
        CacheRepository repository = CacheRepository.INSTANCE;
        if (!(Boolean) CacheRepository.firstAdjustAttributeSuccess.getValue(repository,
                CacheRepository.PROPERTIES[83])) {
            try {
                Bundle e = new Bundle();
                Context context = AppState.requireApplication();
                String device1;
                try {
                    // A missing or unreadable ID throws into the catch, including the
                    // NullPointerException from requireNonNull, and becomes an empty string so the
                    // event is still logged.
                    device1 = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    Objects.requireNonNull(device1);
                } catch (Exception ex) {
                    device1 = "";
                }
                e.putString("device", device1);
                long id = System.currentTimeMillis();
                // For example, a start of 1000 and a current time of 3500 give "2500".
                String route = String.valueOf(id - startTime);
                e.putString("time", route);
                // String concatenation writes a null network or referrer as the text "null".
                route = device.network + "&&" + device.fbInstallReferrer;
                e.putString("route", route);

                FirebaseAnalytics logEvent = FirebaseAnalytics.getInstance(AppState.requireApplication());
                logEvent.logEvent("first_cold_adjust_success", e);

                String message = e.toString();
                // Drops the word "Bundle" from the bundle's text for the log line.
                message = "first_cold_adjust_success   " + StringsKt.replace(message, "Bundle", "", false);
                Log.i("logEvent", message);
            } catch (Exception ex) {
                // Firebase failures are swallowed so the Adjust event and the flag update still
                // run.
                com.tradplus.ads.base.network.a.y(ex, new StringBuilder("error: "), "logEvent");
            }

            String route1 = "ADJUST_EVENT_TOKEN";
            AdjustEvent event = new AdjustEvent(route1);
            String device2 = device.network + "&&" + device.fbInstallReferrer;
            event.addCallbackParameter("route", device2);
            Adjust.trackEvent(event);

            CacheRepository updatedRepository = CacheRepository.INSTANCE;
            Boolean done = true;
            // If trackEvent throws, this line is skipped and the flag stays false, so the next
            // callback repeats the whole block.
            CacheRepository.firstAdjustAttributeSuccess.setValue(updatedRepository,
                    CacheRepository.PROPERTIES[83], done);
        }
    }
}

/*
 * Sets up a feedback screen. When it is opened with a non-zero source value, it first logs two
 * analytics events. It then wires the back and submit clicks, watches the detail text field, and
 * launches a FeedbackSubmitJob bound to the activity lifecycle. Each event bundle carries the
 * device's Android ID, and any logging failure is caught so setup continues.
 */
package com.raldeza.player.ui.act;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.bridge2.ActivityBinding;
import app.flow.FlowUtilsKt;
import app.polling.AppState;
import app.store.LazyValueProvider;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.FeedbackClickListener;
import app.ui.callbacks.FeedbackSubmitJob;
import app.ui.callbacks.InputTextWatcher;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.ActivityFeedbackBinding;
import com.tradplus.ads.base.network.a;

import com.drake.net.scope.AndroidScope;

import kotlin.Lazy;

import java.util.Objects;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;

public final class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    public static final int NO_VALUE = 0;
    /**
     * Read as a Number; 0 means no analytics events are logged during setup.
     */
    public final Lazy sourceLazy = LazyKt.lazy(new LazyValueProvider(this, 15));
    public AndroidScope submitter;

    @Override
    public void setupViews() {
        Lazy source = this.sourceLazy;
        if (((Number) source.getValue()).intValue() != 0) {
            // Source 3, for example, gives the event name push3_click.
            String eventName = "push" + ((Number) source.getValue()).intValue() + "_click";

            try {
                Bundle bundle = new Bundle();
                Context context = AppState.requireApplication();
                String androidId;
                try {
                    // If the lookup throws, or returns null so that requireNonNull throws, the
                    // device id falls back to an empty string and the event is still logged.
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    Objects.requireNonNull(androidId);
                } catch (Exception e) {
                    androidId = "";
                }

                bundle.putString("device", androidId);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(eventName, bundle);
                String bundleText = bundle.toString();
                Log.i("logEvent", eventName + "   " + bundleText.replace("Bundle", ""));
            } catch (Exception e) {
                // The failure is caught, so the second event and the view wiring below still run.
                a.y(e, new StringBuilder("error: "), "logEvent");
            }

            try {
                Bundle bundle = new Bundle();
                Context context = AppState.requireApplication();
                String androidId;
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    Objects.requireNonNull(androidId);
                } catch (Exception e) {
                    androidId = "";
                }

                bundle.putString("device", androidId);
                // This event name is fixed, and it is logged next to the per-source event for
                // every non-zero source.
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_all_click", bundle);
                String bundleText = bundle.toString();
                Log.i("logEvent", "push_all_click   ".concat(bundleText.replace("Bundle", "")));
            } catch (Exception e) {
                a.y(e, new StringBuilder("error: "), "logEvent");
            }
        }

        ActivityBinding binding = this.binding;
        View ivBack = ((ActivityFeedbackBinding) binding.getBinding()).ivBack;
        ivBack.setOnClickListener(new FeedbackClickListener(ivBack, this, 0));
        TextView editDetail = ((ActivityFeedbackBinding) binding.getBinding()).editDetail;
        // InputTextWatcher variant 0 receives each change to the detail field.
        editDetail.addTextChangedListener(new InputTextWatcher(this, 0));

        View tvSubmit = ((ActivityFeedbackBinding) binding.getBinding()).tvSubmit;
        tvSubmit.setOnClickListener(new FeedbackClickListener(tvSubmit, this, 1));
        // FeedbackSubmitJob runs on the main dispatcher with this activity as lifecycle owner, and
        // is launched after the submit listener is attached.
        FlowUtilsKt.bindToLifecycle(this, Dispatchers.getMain(), new FeedbackSubmitJob(this, null, 1));
    }
}

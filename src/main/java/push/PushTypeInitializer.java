package push;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * The push that opened OfflineActivity: its "notification" extra (7 or 9), 0 when it was not
 * opened from a push. Only kind 19 is used.
 */
public final class PushTypeInitializer implements Function0 {
    public final Activity activity;
    public final int kind;

    public PushTypeInitializer(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(activity.getIntent().getIntExtra("notification", 0));
    }
}

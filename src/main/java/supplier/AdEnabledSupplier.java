package supplier;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Whether HomeActivity shows its ngdcp ad: only when it was opened by the guide ("fromGuide").
 */
public final class AdEnabledSupplier implements Function0 {
    public final Activity activity;
    public final int kind;

    public AdEnabledSupplier(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(activity.getIntent().getBooleanExtra("fromGuide", false));
    }
}

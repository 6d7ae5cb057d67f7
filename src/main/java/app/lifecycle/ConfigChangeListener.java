/*
 * Refreshes the shared notification helper on every configuration change; low-memory callbacks do
 * nothing.
 */
package app.lifecycle;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import notification.NotificationHelper;

public final class ConfigChangeListener implements ComponentCallbacks {
    @Override
    public final void onConfigurationChanged(Configuration config) {
        int uiMode = config.uiMode;
        NotificationHelper.instance.refresh();
    }

    @Override
    public final void onLowMemory() {
    }
}

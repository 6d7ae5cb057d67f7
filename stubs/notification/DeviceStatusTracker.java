// Stands in for the push SDK's device-state watcher (notification.DeviceStatusTracker): an unlock asks the app for a push.
package notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class DeviceStatusTracker extends BroadcastReceiver {
    /** The app's event logger, kept for the SDK's own reports. */
    public Object logger;
    private boolean registered;

    public synchronized void register(Context context) {
        if (!registered) {
            context.registerReceiver(this, new IntentFilter(Intent.ACTION_USER_PRESENT));
            registered = true;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            NotificationHelper.dispatch(NotificationEvent.UNLOCK);
        }
    }
}

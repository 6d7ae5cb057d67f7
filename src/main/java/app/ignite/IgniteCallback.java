/*
 * Callback with five notifications: connected with its binder, connection failure, authentication
 * success or failure, and Odt unsupported.
 */
package app.ignite;

import android.content.ComponentName;
import android.os.IBinder;

public interface IgniteCallback {
    void onIgniteServiceConnected(ComponentName componentName, final IBinder iBinder);

    void onIgniteServiceConnectionFailed(String str);

    void onIgniteServiceAuthenticated(String str);

    void onIgniteServiceAuthenticationFailed(String str);

    void onOdtUnsupported();
}

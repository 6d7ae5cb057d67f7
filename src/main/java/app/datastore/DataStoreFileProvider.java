/*
 * Supplies the backing file for one of two data stores, chosen by kind: kind 0 yields the
 * session-configs data file and every other kind the session data file.
 */
package app.datastore;

import android.content.Context;

import java.io.File;

public final class DataStoreFileProvider implements lk.a {
    public final int kind;
    public final Context context;

    public DataStoreFileProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Each path is resolved against the stored context and passed to DataStoreFiles.check
        // before the File is returned.
        switch (kind) {
            case 0:
                {
                    File file = rk.d_2.f(context, "firebaseSessions/sessionConfigsDataStore.data");
                    DataStoreFiles.check(file);
                    return file;
                }
            default:
                {
                    File file = rk.d_2.f(context, "firebaseSessions/sessionDataStore.data");
                    DataStoreFiles.check(file);
                    return file;
                }
        }
    }
}

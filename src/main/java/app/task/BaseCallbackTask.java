/*
 * AsyncTask base that holds a shared Settings2 store. When the background result reaches
 * onPostExecute, it is passed to deliverResult, which releases the callback's SessionState queue
 * so the next task runs.
 */
package app.task;

import android.os.AsyncTask;

import session.SessionState;
import state.Settings2;

public abstract class BaseCallbackTask extends AsyncTask {
    public final Settings2 store;
    /**
     * Set by the queue owner; while null, finishing this task advances nothing.
     */
    public SessionState callback;

    public BaseCallbackTask(Settings2 store) {
        this.store = store;
    }

    // Clears the queue's running task and starts the next one
    public void deliverResult(String serializedData) {
        SessionState cb = this.callback;
        if (cb != null) {
            cb.activeTask = null;
            cb.runNext();
        }
    }

    @Override
    public void onPostExecute(Object data) {
        deliverResult((String) data);
    }
}

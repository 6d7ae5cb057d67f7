/*
 * Background task that forgets the store's last published state; the base class then advances the
 * queue.
 */
package app.task;

import state.Settings2;

public final class ClearTask extends BaseCallbackTask {
    @Override
    public final Object doInBackground(Object[] unusedParams) {
        this.store.lastState = null;
        return null;
    }

    public ClearTask(Settings2 store) {
        super(store);
    }
}

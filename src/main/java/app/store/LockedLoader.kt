package app.store

import androidx.lifecycle.j_2
import app.config.StoreHolder
import gl.f_2
import gl.i_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

class LockedLoader(
    val host: ScopeHolder,
    val store: StoreHolder,
    val mutex: f_2,
    val sink: ItemSink
) {
    suspend fun runLocked(): ResultHolder {
        (mutex as i_2).b()
        try {
            // The actual work is done by LoaderTask, run through a wrapping suspend lambda
            return withContext(EmptyCoroutineContext, j_2(LoaderTask(this, 0), null, 14)) as ResultHolder
        } finally {
            (mutex as i_2).e()
        }
    }

}

/*
 * Adapts flow emissions according to caseId. Case 0 stores new session data in a SessionRepository
 * and notifies it. Case 1 unwraps each element and forwards only d_2 payloads to a downstream
 * collector, throwing for every other kind. Any other case may call a0_2.e on the target,
 * depending on what h.b() returns.
 */
package app.datastore

import al.i_2
import com.google.firebase.sessions.SessionData
import g1.a0_2
import g1.d_2
import g1.f1
import g1.l0_2
import g1.w0_2

class FlowCollectorAdapter(val target: Any, val caseId: Int) : i_2<Any?> {

    override suspend fun f(value: Any?) {
        when (caseId) {
            0 -> {
                val sessionData = value as SessionData
                val sessionRepository = target as SessionRepository

                // The new data is stored before any flush or notification; the pending flag is
                // cleared before flushPending runs, so one emission flushes at most once.
                sessionRepository.currentSessionData = sessionData
                if (sessionRepository.pendingNotification) {
                    sessionRepository.pendingNotification = false
                    sessionRepository.flushPending()
                }

                sessionRepository.notifyChange(sessionData.a.a, EventType.GENERAL)
            }

            1 -> {
                val collector = target as i_2<Any?>
                val element = value
                // Only a d_2 element reaches the collector. A w0_2 rethrows its b, an l0_2 or f1
                // raises IllegalStateException, and anything else throws z_2.
                when (element) {
                    is w0_2 -> {
                        throw element.b
                    }
                    !is d_2 -> {
                        val invalidState = element is l0_2 || element is f1
                        if (invalidState) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw androidx.fragment.app.z_2()
                    }
                    else -> {
                        collector.f((element as d_2).b)
                    }
                }
            }

            else -> {
                val dataStoreCollector = target as a0_2
                // a0_2.e is called with true only when h.b() is not an l0_2; otherwise the
                // emission has no effect.
                if (dataStoreCollector.h.b() !is l0_2) {
                    a0_2.e(dataStoreCollector, true)
                }
            }
        }
    }
}

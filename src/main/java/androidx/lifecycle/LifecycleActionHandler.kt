/*
 * Builds one function object whose behaviour is picked by kind, with target and payload cast to
 * whatever that branch needs. The branches copy a value into a MediatorLiveData when it changes,
 * configure a tab, register lifecycle observers, signal a producer channel when a file name
 * matches, fail queued updates, settle a FutureCompleter from a Deferred, inflate a ViewBinding by
 * reflection, or stop a worker. kind, target and payload are fixed at construction, and a mismatch
 * with the branch's expected types throws ClassCastException on invoke.
 */
package androidx.lifecycle

import actor.MessageActor
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import concurrent.WorkFuture
import futures.FutureCompleter
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.runBlocking
import message.UpdateMessage
import observer.CompletableJobObserver
import observer.LifecycleAction
import observer.LifecycleTask
import tab.TabConfig
import tab.TabContentFactory
import ui.TabController
import work.StoppableWorker
import worker.WorkerStopException

/**
 * Any kind outside 0 to 7 falls through to the worker-stopping else branch.
 */
class LifecycleActionHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val live = target as MediatorLiveData<Any?>
            val oldValue = live.value
            val initial = payload as Ref.BooleanRef
            // The first call always writes because the flag starts true. After that, null to "a"
            // writes, "a" to "b" writes, "a" to null writes, and "a" to "a" or null to null is
            // skipped.
            if (initial.element || oldValue == null && input != null || oldValue != null && oldValue != input) {
                // Clearing the flag means only real changes are written from now on.
                initial.element = false
                live.value = input
            }
            Unit
        }

        1 -> {
            val tab = input as TabConfig
            (target as (Any?) -> Any?)(tab)
            // This is assigned after the callback runs, so it replaces any mediatorFactory the
            // callback set.
            tab.mediatorFactory = TabContentFactory(payload as TabController?, 0)
            Unit
        }

        2 -> {
            (input as LifecycleOwner?)?.lifecycle?.addObserver(
                CompletableJobObserver(target as AndroidCallback?, payload as LifecycleTask?, 1),
            )
            Unit
        }

        3 -> {
            (input as LifecycleOwner?)?.lifecycle?.addObserver(
                AndroidExecutor(4, target as AndroidCallback?, payload as LifecycleAction?),
            )
            Unit
        }

        4 -> {
            // Only the bare file name is compared, so a null input never matches.
            if ((input as String?) == (target as File).name) {
                val scope = payload as ProducerScope<Unit>
                // Falls back to a blocking send when the channel cannot take the element right away
                if (scope.trySend(Unit).isFailure) {
                    // runCatching swallows a failed send, such as one on a closed channel.
                    runBlocking(EmptyCoroutineContext) { runCatching { scope.send(Unit) } }
                }
            }
            Unit
        }

        5 -> {
            val cause = input as Throwable?
            (target as (Any?) -> Any?)(cause)
            val queue = (payload as MessageActor).messageQueue
            // Closing first blocks new sends, so the drain loop below ends once tryReceive finds
            // nothing.
            queue.close(cause)
            // Fails every update still waiting in the closed queue
            while (true) {
                val message = queue.tryReceive().getOrNull() ?: break
                (message as UpdateMessage).ack.completeExceptionally(
                    cause ?: CancellationException("DataStore scope was cancelled before updateData could complete"),
                )
            }
            Unit
        }

        6 -> {
            val throwable = input as Throwable?
            val completer = target as FutureCompleter
            if (throwable != null) {
                if (throwable is CancellationException) {
                    // The flag is set even when the cancel below fails; the fields are cleared
                    // only on a successful cancel.
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } else {
                    completer.setException(throwable)
                }
            } else {
                // getCompleted throws unless the Deferred has already completed.
                completer.set((payload as Deferred<Any?>).getCompleted())
            }
            Unit
        }

        7 -> {
            val clazz = input as Class<*>
            // inflate is static, so it is invoked with a null receiver; false keeps the view
            // detached from the parent.
            clazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            ).invoke(null, target as LayoutInflater?, payload as ViewGroup?, false) as ViewBinding
        }

        else -> {
            val throwable = input as Throwable?
            if (throwable is WorkerStopException) (target as StoppableWorker).stop(throwable.reason)
            (payload as WorkFuture).cancel(false)
            Unit
        }
    }
}

// Stands in for Net's AndroidScope (com.github.liangjingkanji:Net): a coroutine scope that a lifecycle event cancels, with catch/finally callbacks.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : CoroutineScope {

    constructor(dispatcher: CoroutineDispatcher) : this(null, Lifecycle.Event.ON_DESTROY, dispatcher)

    protected var catch: (AndroidScope.(Throwable) -> Unit)? = null
    protected var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    /** The finally callback as Java sets it (`finally` is a Java keyword). */
    @JvmField
    var onComplete: ((AndroidScope, Throwable?) -> Unit)? = null

    /** The catch callback as Java sets it (`catch` is a Java keyword); a block set by [catch] comes first. */
    @JvmField
    var onError: ((AndroidScope, Throwable) -> Unit)? = null

    val exceptionHandler = CoroutineExceptionHandler { _, throwable -> catch(throwable) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(EmptyCoroutineContext) { block() }.invokeOnCompletion { finally(it) }
        return this
    }

    protected open fun catch(e: Throwable) {
        (catch ?: onError)?.invoke(this, e) ?: handleError(e)
    }

    protected open fun finally(e: Throwable?) {
        finally?.invoke(this, e)
        onComplete?.invoke(this, e)
    }

    /** Called with an error the block did not catch; without it the error is logged. */
    open fun catch(block: AndroidScope.(e: Throwable) -> Unit = {}): AndroidScope {
        catch = block
        return this
    }

    /** Called when the block ends, with its error or null. */
    open fun finally(block: AndroidScope.(e: Throwable?) -> Unit = {}): AndroidScope {
        finally = block
        return this
    }

    open fun handleError(e: Throwable) {
        Log.e("AndroidScope", "scope error", e)
    }

    open fun cancel(cause: CancellationException? = null) {
        coroutineContext[Job]?.cancel(cause)
    }
}

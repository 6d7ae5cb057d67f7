/*
 * Starts coroutine blocks in scopes from the Net library, imported here under local alias names,
 * and ties each scope to a refresh layout, a view, an activity or fragment lifecycle, or to
 * nothing. Every builder creates its scope with a dispatcher and launches the block at once. Most
 * builders return the scope so callers can cancel it. Fragment builders create a scope without an
 * owner and cancel it from an observer on the view lifecycle. The overloads with a nullable
 * dispatcher fall back to the main dispatcher and delegate to the main builders.
 */
package app.flow

import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.PageRefreshLayout
import com.drake.net.scope.NetCoroutineScope as DataFlowHolder
import com.drake.net.scope.AndroidScope as SharedFlowHolder
import com.drake.net.scope.PageCoroutineScope
import com.drake.net.scope.ViewCoroutineScope as ViewFlowHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

// ---- Extension Functions ----

var toast: Toast? = null
val instanceB = TrustAllCertificates()
/**
 * Returns true only when there is an active network and its capabilities report Wi-Fi, cellular or
 * Ethernet transport; any other transport on its own gives false.
 */
fun ContextWrapper.isNetworkAvailable(): Boolean {
    // The system service is looked up through applicationContext rather than through this
    // wrapper's base context.
    val connectivityManager =
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, for example in airplane mode, the check ends here with false.
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

fun PageRefreshLayout.collectOnRefresh(block: suspend CoroutineScope.() -> Unit) {
    // The scope is launched on the main thread and not returned, so the caller has no handle to
    // cancel it directly.
    PageCoroutineScope(this, Dispatchers.Main).launch(block)
}

/**
 * The scope is not tied to any lifecycle, so the caller must cancel the returned holder to stop
 * the block.
 */
fun createSharedFlow(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit
): SharedFlowHolder {
    val holder = SharedFlowHolder(dispatcher)
    holder.launch(block)
    return holder
}

fun createDataFlow(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit
): DataFlowHolder {
    val holder = DataFlowHolder(dispatcher)
    holder.launchFlow(block)
    return holder
}

fun View.bindToView(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit
): ViewFlowHolder {
    val holder = ViewFlowHolder(this, dispatcher)
    holder.launchInView(block)
    return holder
}

fun View.collectOnView(block: suspend CoroutineScope.() -> Unit) {
    bindToView(Dispatchers.Main, block)
}

/**
 * ON_DESTROY is passed to the scope as its lifecycle event together with this owner.
 */
fun LifecycleOwner.bindToLifecycle(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): DataFlowHolder {
    val lifecycleAwareFlowManager = DataFlowHolder(this, Lifecycle.Event.ON_DESTROY, dispatcher)
    lifecycleAwareFlowManager.launchFlow(block)
    return lifecycleAwareFlowManager
}

fun FragmentActivity.collectOnLifecycle(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit
) {
    SharedFlowHolder(this, Lifecycle.Event.ON_DESTROY, dispatcher).launch(block)
}

fun Fragment.collectOnFragmentLifecycle(
    block: suspend CoroutineScope.() -> Unit
) {
    val lifeEvent = Lifecycle.Event.ON_DESTROY
    // This scope has no owner, so it is stopped only by the view lifecycle observer below.
    val holder = SharedFlowHolder(Dispatchers.Main)
    // The block starts before any view may exist, so it can run while the fragment has no view.
    holder.launch(block)
    // Cancels the flow once the view lifecycle reaches lifeEvent
    viewLifecycleOwnerLiveData.observe(this) { owner ->
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) holder.cancel()
        })
    }
}


fun Fragment.bindToFragmentLifecycle(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): DataFlowHolder {
    val lifeEvent = Lifecycle.Event.ON_DESTROY
    // Same pattern as collectOnFragmentLifecycle, but the cancellable holder is returned to the
    // caller.
    val holder = DataFlowHolder(dispatcher)
    holder.launchFlow(block)
    // Cancels the flow once the view lifecycle reaches lifeEvent
    viewLifecycleOwnerLiveData.observe(this) { owner ->
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) holder.cancel()
        })
    }
    return holder
}

/**
 * Private pass-throughs to launch, so each holder type has its own launcher name.
 */
private fun DataFlowHolder.launchFlow(block: suspend CoroutineScope.() -> Unit) = launch(block)

private fun ViewFlowHolder.launchInView(block: suspend CoroutineScope.() -> Unit) = launch(block)

// ---- Java forms: callers pass a dispatcher (null for the main one) and the default mask ----

fun LifecycleOwner.bindToLifecycle(
    dispatcher: CoroutineDispatcher?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int
): DataFlowHolder = bindToLifecycle(dispatcher ?: Dispatchers.Main, block)

/**
 * Like the other nullable overloads, this replaces a null dispatcher with Dispatchers.Main and
 * forwards the block.
 */
fun LifecycleOwner.launch(
    dispatcher: CoroutineDispatcher?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int
): DataFlowHolder = bindToLifecycle(dispatcher ?: Dispatchers.Main, block)

fun LifecycleOwner.launchScope(
    dispatcher: CoroutineDispatcher?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int
): DataFlowHolder = bindToLifecycle(dispatcher ?: Dispatchers.Main, block)

fun Fragment.bindToFragmentLifecycle(
    dispatcher: CoroutineDispatcher?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int
): DataFlowHolder = bindToFragmentLifecycle(dispatcher ?: Dispatchers.Main, block)

fun Fragment.launchInFragment(
    dispatcher: CoroutineDispatcher?,
    block: suspend CoroutineScope.() -> Unit,
    mask: Int
): DataFlowHolder = bindToFragmentLifecycle(dispatcher ?: Dispatchers.Main, block)

/** Runs the block in the view's scope (main thread), like collectOnView. */
fun View.onClick(block: suspend CoroutineScope.() -> Unit) = collectOnView(block)

/** Runs [block] on the main thread and waits for it. */
suspend fun <T> awaitMainThread(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

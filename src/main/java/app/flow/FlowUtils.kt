package app.flow

import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.g0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.x_2
import com.drake.brv.PageRefreshLayout
import d9.DataFlowHolder
import d9.SharedFlowHolder
import d9.ViewFlowHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

// ---- Extension Functions ----

var toast: Toast? = null
val flowDefaults = FlowDefaults()
val instanceB = TrustAllCertificates()
/**
 * Reports false when there is no active network or it has no capabilities; only Wi-Fi, cellular
 * and Ethernet transports count as available.
 */
fun ContextWrapper.isNetworkAvailable(): Boolean {
    val connectivityManager =
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

/**
 * Always runs on the main dispatcher; the holder is not returned.
 */
fun PageRefreshLayout.collectOnRefresh(block: suspend CoroutineScope.() -> Unit) {
    ViewFlowHolder(this, Dispatchers.Main).launchInView(block)
}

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
    // The holder is dropped, so callers cannot cancel this collection themselves.
    bindToView(Dispatchers.Main, block)
}

fun x_2.bindToLifecycle(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): DataFlowHolder {
    // Unlike createDataFlow, the holder here also receives the owner and ON_DESTROY as its stop
    // event.
    val lifecycleAwareFlowManager = DataFlowHolder(this, Lifecycle.Event.ON_DESTROY, dispatcher)
    lifecycleAwareFlowManager.launchFlow(block)
    return lifecycleAwareFlowManager
}

fun g0_2.collectOnLifecycle(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit
) {
    SharedFlowHolder(this, Lifecycle.Event.ON_DESTROY, dispatcher).launch(block)
}

fun Fragment.collectOnFragmentLifecycle(
    block: suspend CoroutineScope.() -> Unit
) {
    val lifeEvent = Lifecycle.Event.ON_DESTROY
    val holder = SharedFlowHolder(Dispatchers.Main)
    // Starts at once, before any view exists, and only once: the first view ON_DESTROY cancels it,
    // and a recreated view does not restart it.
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
    val holder = DataFlowHolder(dispatcher)
    // Launched once here; the first view ON_DESTROY cancels it for good, so a later view of this
    // fragment gets no new run.
    holder.launchFlow(block)
    // Cancels the flow once the view lifecycle reaches lifeEvent
    viewLifecycleOwnerLiveData.observe(this) { owner ->
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) holder.cancel()
        })
    }
    return holder
}

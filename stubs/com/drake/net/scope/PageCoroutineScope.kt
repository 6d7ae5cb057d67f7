// Stands in for Net's PageCoroutineScope (com.github.liangjingkanji:Net): the scope of a PageRefreshLayout's loads, which shows the page's content when its block ends and its error when it fails.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PageCoroutineScope(
    val page: PageRefreshLayout,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : NetCoroutineScope(dispatcher = dispatcher) {

    init {
        page.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
    }

    override fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        page.trigger()
        return super.launch(block)
    }

    override fun catch(e: Throwable) {
        super.catch(e)
        page.showError(e)
    }

    override fun finally(e: Throwable?) {
        super.finally(e)
        if (e == null || e is CancellationException) page.showContent()
        page.trigger()
    }
}

// Stands in for Net's NetCoroutineScope (com.github.liangjingkanji:Net): the scope of network work, cancelled by a lifecycle event.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {
    constructor(dispatcher: CoroutineDispatcher) : this(null, Lifecycle.Event.ON_DESTROY, dispatcher)
}

package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Collects the stored data and keeps the cached settings reference up to date.
 */
internal fun SettingsStore.observeStoredSettings(): suspend CoroutineScope.() -> Unit = {
    dataStore.data.collect(ReferenceUpdatingCollector(settingsReference))
}

/**
 * Reads the currently stored data once.
 */
internal fun SettingsStore.readStoredSettings(): suspend CoroutineScope.() -> Any? = {
    dataStore.data.first()
}

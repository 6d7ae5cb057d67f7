package app.keyed

/**
 * Receives what a keyed compute callback produced (ClickHandler kind 1): the key is first turned
 * into the sink's own key, then the (key, value) pair is handed over.
 */
interface KeyedSink {
    fun toKey(key: String): Any?

    fun sink(entry: Pair<Any?, Any?>)
}

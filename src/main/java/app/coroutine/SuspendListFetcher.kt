package app.coroutine

import app.coroutines.FetchCoroutine
import app.fetch.ListFetchCoroutine
import app.dispatch2.SessionCoroutine
import app.store.StoreCallback
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * Runs [YtRequestHelper.fast] with steps that share one list and returns that list.
 */
suspend fun CoroutineScope.fetchSongsVariantZero(): ArrayList<Any> {
    val songs = ArrayList<Any>()
    val state = mk.t_2()
    YtRequestHelper.fast(
        SessionCoroutine(FetchCoroutine(songs, state, this, null, 1), null, 8),
        SongClickAction(0, songs),
        StoreCallback(state, 2)
    )
    // The same list goes to the fetch step and to SongClickAction, so whatever those steps add is
    // what the caller gets back.
    return songs
}

suspend fun CoroutineScope.fetchSongsVariantOne(): ArrayList<Any> {
    val songs = ArrayList<Any>()
    YtRequestHelper.fast(
        SessionCoroutine(ListFetchCoroutine(this, songs, null, 5), null, 13),
        SongClickAction(1, songs),
        DeletePlaylistPopup(3)
    )
    return songs
}

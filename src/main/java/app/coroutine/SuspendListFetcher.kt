package app.coroutine

import app.coroutines.fetchHomeSections
import com.torsanix.newapi.model.page.SearchSummary
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * Runs [YtRequestHelper.fast] with steps that share one list and returns that list.
 */
suspend fun CoroutineScope.fetchSongsVariantZero(): ArrayList<SearchSummary> {
    val songs = ArrayList<SearchSummary>()
    val state = Ref.IntRef()
    YtRequestHelper.fast(
        { @Suppress("UNCHECKED_CAST") fetchHomeSections("0", songs as ArrayList<Any?>, state) },
        { songs.isNotEmpty() },
        { "home" }
    )
    // The same list goes to the fetch step and to the check, so whatever the fetch adds is
    // what the caller gets back.
    return songs
}

suspend fun CoroutineScope.fetchSongsVariantOne(): ArrayList<SearchSummary> {
    val songs = ArrayList<SearchSummary>()
    YtRequestHelper.fast(
        { YtRequestHelper.newReleases()?.let { songs.addAll(it) } },
        { songs.isNotEmpty() },
        { "newRelease" }
    )
    return songs
}

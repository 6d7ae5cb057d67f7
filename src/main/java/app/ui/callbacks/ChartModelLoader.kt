/*
 * Builds a chart model from a chart entry by fetching the entry's playlist page. Each song becomes
 * a song entity tagged with the chart size, and the thumbnail falls back to an empty string.
 */
package app.ui.callbacks

import app.binding.MediaMapper
import app.coroutine.YtRequestHelper
import com.raldeza.player.data.model.Charts100Model
import com.raldeza.player.data.model.Charts50Model
import com.torsanix.innertube.models.YTItem

internal suspend fun loadChart100(item: YTItem): Charts100Model? {
    // A failed playlist request yields null, which the chart search loader drops with mapNotNull.
    val page = YtRequestHelper.playlist(item.id) ?: return null
    return Charts100Model(
        item.id,
        item.title,
        page.songs.map { MediaMapper.toSongEntity(it, "chart100") },
        page.playlist?.thumbnail ?: ""
    )
}

internal suspend fun loadChart50(item: YTItem): Charts50Model? {
    val page = YtRequestHelper.playlist(item.id) ?: return null
    return Charts50Model(
        item.id,
        item.title,
        page.songs.map { MediaMapper.toSongEntity(it, "chart50") },
        page.playlist?.thumbnail ?: ""
    )
}

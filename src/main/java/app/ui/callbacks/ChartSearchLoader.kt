/*
 * Fills the chart screen. It fetches chart summaries off the main thread and keeps the non-artist
 * sections in comparator order. It then loads and shows the first section's entries as 100-song
 * charts, and afterwards appends the last section's entries as 50-song charts.
 */
package app.ui.callbacks

import app.coroutine.YtRequestHelper
import app.flow.bindToLifecycle
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.raldeza.player.databinding.ActivitySongChartBinding
import com.drake.statelayout.StateLayout
import com.raldeza.player.ui.act.ChartSongActivity
import com.torsanix.innertube.models.ArtistItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadChartSearch(activity: ChartSongActivity, stateLayout: StateLayout) {
    val summaries = withContext(Dispatchers.IO) { YtRequestHelper.chartSummaries() }
    if (summaries == null) {
        stateLayout.showError()
        return
    }
    // Artist sections are skipped; only song sections are charted.
    val sorted = summaries
        .filter { it.items.firstOrNull() !is ArtistItem }
        .sortedWith(SearchSummaryComparator())
    val topItems = sorted.firstOrNull()?.items
    // If no sections remain after filtering, the error state is shown, the same as a failed
    // request.
    if (topItems == null) {
        stateLayout.showError()
        return
    }
    // Each entry's playlist is requested concurrently in this scope. Awaiting the results in order
    // keeps the list order, and failed entries are dropped.
    val charts100 = topItems.map { item -> async { loadChart100(item) } }.mapNotNull { it.await() }
    (activity.binding.get() as ActivitySongChartBinding).recyclerView.models = charts100.toList()
    stateLayout.showContent()
    // With a single section, the first and last sections are the same, so the 50-song charts are
    // skipped instead of loading that section twice.
    if (sorted.size <= 1) return
    val otherItems = sorted.lastOrNull()?.items ?: return
    val charts50 = otherItems.map { item -> async { loadChart50(item) } }.mapNotNull { it.await() }
    (activity.binding.get() as ActivitySongChartBinding).recyclerView.addModels(charts50)
}

/** Loads the charts into the activity's list, bound to its lifecycle, on the main dispatcher. */
fun refreshCharts(activity: ChartSongActivity, stateLayout: StateLayout) {
    activity.bindToLifecycle { loadChartSearch(activity, stateLayout) }
}

// Stand-in for com.drake.brv.DefaultDecoration (BRV): even blank spacing between list or grid items.
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** Space before the first item (for a grid: above the first row and below the last one). */
    @JvmField
    var startVisible = false

    /** Space after the last item (for a grid: at the left and right edges). */
    @JvmField
    var endVisible = false

    /** Set from the layout manager for linear and staggered lists; a GridLayoutManager takes it as given. */
    @JvmField
    var orientation = DividerOrientation.HORIZONTAL

    private var size = 1

    /** Width of the space, in dp unless [pixel]. */
    @JvmOverloads
    fun setDivider(width: Int = 1, pixel: Boolean = false) {
        size = if (pixel) width else (context.resources.displayMetrics.density * width).roundToInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        if (layoutManager is StaggeredGridLayoutManager) {
            orientation = DividerOrientation.GRID
        } else if (layoutManager !is GridLayoutManager && layoutManager is LinearLayoutManager) {
            orientation = if (layoutManager.orientation == RecyclerView.VERTICAL)
                DividerOrientation.HORIZONTAL else DividerOrientation.VERTICAL
        }
        val first = position == 0
        val last = position == count - 1
        when (orientation) {
            DividerOrientation.HORIZONTAL -> outRect.set(
                0, if (startVisible && first) size else 0, 0, if (!last || endVisible) size else 0
            )
            DividerOrientation.VERTICAL -> outRect.set(
                if (startVisible && first) size else 0, 0, if (!last || endVisible) size else 0, 0
            )
            DividerOrientation.GRID -> gridOffsets(outRect, view, layoutManager, position, count)
        }
    }

    private fun gridOffsets(outRect: Rect, view: View, layoutManager: RecyclerView.LayoutManager, position: Int, count: Int) {
        var spanCount = 1
        var spanIndex = 0
        var spanSize = 1
        var row = 0
        var lastRow = 0
        var vertical = true
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
            val lookup = layoutManager.spanSizeLookup
            spanIndex = lookup.getSpanIndex(position, spanCount)
            spanSize = lookup.getSpanSize(position)
            row = lookup.getSpanGroupIndex(position, spanCount)
            lastRow = lookup.getSpanGroupIndex(count - 1, spanCount)
            vertical = layoutManager.orientation == RecyclerView.VERTICAL
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
            spanIndex = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: position % spanCount
            row = position / spanCount
            lastRow = (count - 1) / spanCount
            vertical = layoutManager.orientation == RecyclerView.VERTICAL
        }
        // Across the spans every column gets the same width; the edges get space only when endVisible.
        val before: Int
        val after: Int
        if (endVisible) {
            before = size - spanIndex * size / spanCount
            after = (spanIndex + spanSize) * size / spanCount
        } else {
            before = spanIndex * size / spanCount
            after = size - (spanIndex + spanSize) * size / spanCount
        }
        val top = if (startVisible && row == 0) size else 0
        val bottom = if (row < lastRow || startVisible) size else 0
        if (vertical) outRect.set(before, top, after, bottom) else outRect.set(top, before, bottom, after)
    }
}

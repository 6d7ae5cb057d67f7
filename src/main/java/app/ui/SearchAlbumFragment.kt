/*
 * Shows album search results inside SearchActivity as a two-column grid with dividers. Row setup
 * is delegated to AlbumSetupCallback. Pull-to-refresh, load-more and each new query from the
 * activity's searchQuery LiveData all go to RefreshHandler, which is given 0, 1 and 2
 * respectively. initViews builds the grid and loadData wires the header colours and the three
 * triggers.
 */
package app.ui

import android.annotation.SuppressLint
import android.graphics.Color
import com.drake.brv.utils.grid
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.setup
import com.raldeza.player.databinding.FragmentSearchAlbumBinding
import com.raldeza.player.ui.act.SearchActivity

class SearchAlbumFragment : BindingFragment<FragmentSearchAlbumBinding>() {

    var keyword = ""
    var lastKeyword = ""

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        binding.recyclerView.setHasFixedSize(true)
        val recyclerView = binding.recyclerView
        recyclerView.grid(2)
        val decoration = DefaultDecoration(recyclerView.context)
        decoration.orientation = DividerOrientation.GRID
        // Drawing start and end dividers gives the outer edges of the grid the same spacing as the
        // gaps between cells.
        decoration.startVisible = true
        decoration.endVisible = true
        decoration.setDivider(14)
        recyclerView.addItemDecoration(decoration)
        // Inside setup, this is the adapter and it is the RecyclerView; both are passed to the
        // callback.
        recyclerView.setup { AlbumSetupCallback(this@SearchAlbumFragment, 0).invoke(this, it) }
    }

    override fun loadData() {
        binding.header.apply {
            val colorArray = intArrayOf(
                Color.parseColor("#FFF126B8"),
                Color.parseColor("#FF8933FF"),
                Color.parseColor("#FF4333FF")
            )
            // The spread operator passes the three colours as separate varargs to the header's
            // refresh animation.
            setColorSchemeColors(*colorArray)
        }
        binding.refreshLayout.onRefresh { RefreshHandler(this@SearchAlbumFragment, 0).invoke(this) }
        binding.refreshLayout.onLoadMore { RefreshHandler(this@SearchAlbumFragment, 1).invoke(this) }
        (requireActivity() as SearchActivity).searchQuery.observe(this) { RefreshHandler(this, 2).invoke(it) }
    }
}

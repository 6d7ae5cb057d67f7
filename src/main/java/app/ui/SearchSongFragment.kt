/*
 * Shows song search results inside SearchActivity as a vertical list whose rows SongListActions
 * sets up. Item animations are switched off. Pull-to-refresh, load-more and each new searchQuery
 * value go to SearchRefreshAction, which is given 0, 1 or 2 respectively.
 */
package app.ui

import android.annotation.SuppressLint
import android.graphics.Color
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.raldeza.player.databinding.FragmentSearchSongBinding
import com.raldeza.player.ui.act.SearchActivity

class SearchSongFragment : BindingFragment<FragmentSearchSongBinding>() {

    var keyword = ""
    var lastKeyword = ""

    override fun initViews() {
        // No item animations run when a row is rebound.
        binding.recyclerView.itemAnimator = null
        // Fixed size lets the RecyclerView skip relayout of itself when items change.
        binding.recyclerView.setHasFixedSize(true)
        val recyclerView = binding.recyclerView
        recyclerView.linear()
        recyclerView.setup { SongListActions(16).invoke(this, it) }
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        binding.header.apply {
            val colorArray = intArrayOf(
                Color.parseColor("#FFF126B8"),
                Color.parseColor("#FF8933FF"),
                Color.parseColor("#FF4333FF")
            )
            // The spread operator passes the three colours as separate varargs.
            setColorSchemeColors(*colorArray)
        }
        binding.refreshLayout.onRefresh { SearchRefreshAction(this@SearchSongFragment, 0).invoke(this) }
        binding.refreshLayout.onLoadMore { SearchRefreshAction(this@SearchSongFragment, 1).invoke(this) }
        (requireActivity() as SearchActivity).searchQuery.observe(this) { SearchRefreshAction(this, 2).invoke(it) }
    }
}

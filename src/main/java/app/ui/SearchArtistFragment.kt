/*
 * Shows artist search results inside SearchActivity as a plain vertical list whose rows
 * ArtistItemHandler sets up. Pull-to-refresh, load-more and each new searchQuery value go to
 * ArtistSearchHandler, which is given 0, 1 or 2 to tell the three triggers apart.
 */
package app.ui

import android.annotation.SuppressLint
import android.graphics.Color
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.raldeza.player.databinding.FragmentSearchArtistBinding
import com.raldeza.player.ui.act.SearchActivity

/**
 * 歌手搜索主界面
 */
class SearchArtistFragment : BindingFragment<FragmentSearchArtistBinding>() {

    var keyword = ""
    var lastKeyword = ""

    override fun initViews() {
        // Fixed size lets the RecyclerView skip a full relayout of itself when its adapter
        // contents change.
        binding.recyclerView.setHasFixedSize(true)
        val recyclerView = binding.recyclerView
        recyclerView.linear()
        recyclerView.setup { ArtistItemHandler(this@SearchArtistFragment, 0).invoke(this, it) }
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        binding.header.apply {
            val colorArray = intArrayOf(
                Color.parseColor("#FFF126B8"),
                Color.parseColor("#FF8933FF"),
                Color.parseColor("#FF4333FF")
            )
            // The three parsed colours are spread into the header's varargs colour scheme.
            setColorSchemeColors(*colorArray)
        }
        binding.refreshLayout.onRefresh { ArtistSearchHandler(this@SearchArtistFragment, 0).invoke(this) }
        binding.refreshLayout.onLoadMore { ArtistSearchHandler(this@SearchArtistFragment, 1).invoke(this) }
        (requireActivity() as SearchActivity).searchQuery.observe(this) { ArtistSearchHandler(this, 2).invoke(it) }
    }
}

package app.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.raldeza.player.data.AppProvider
import com.raldeza.player.data.model.Artists
import com.raldeza.player.databinding.FragmentSearchArtistBinding
import com.raldeza.player.ui.act.SearchActivity
import com.wavemusicplayer.app.R

/**
 * 歌手搜索主界面
 */
class SearchArtistFragment : BindingFragment<FragmentSearchArtistBinding>() {

    var keyword = ""
    var lastKeyword = ""

    override fun initViews() {
        // Tells RecyclerView that adapter changes do not resize the view itself, so updates skip a
        // full relayout.
        binding.recyclerView.setHasFixedSize(true)
        val recyclerView = binding.recyclerView
        recyclerView.linear()
        recyclerView.setup {
            addType<Artists>(R.layout.item_artist)
            onBind {
                getModel<Artists>().run {
                    findView<TextView>(R.id.artist).text = artistName
                    // Count and localized label are joined with no space, e.g. 7 and "songs" give
                    // "7songs".
                    findView<TextView>(R.id.songCount).text =
                        "$songsCount${getString(R.string.songs)}"
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        // Same three colours as the other search fragments; t starts at the first entry.
        binding.header.apply {
            val colorArray = intArrayOf(
                Color.parseColor("#FFF126B8"),
                Color.parseColor("#FF8933FF"),
                Color.parseColor("#FF4333FF")
            )
            setColorSchemeColors(*colorArray)
        }
        // Pages of 15 come from the keyword wrapped in %, e.g. "pop" becomes "%pop%".
        binding.refreshLayout.onRefresh {
            val (details, canPlaySearch) = AppProvider.repo.searchAsset3(
                "%$keyword%",
                index,
                15
            )
            addData(details) { canPlaySearch }
        }
        // Lists every artist with no keyword filter and always passes true.
        binding.refreshLayout.onLoadMore {
            val canPlaySearch =
                AppProvider.repo.getAllArtists()
            addData(canPlaySearch) { true }
        }
        (requireActivity() as SearchActivity).searchQuery.observe(this) {
            // keyword is set before showLoading so any load started there sees the new value.
            keyword = it
            binding.refreshLayout.showLoading()
        }
    }
}

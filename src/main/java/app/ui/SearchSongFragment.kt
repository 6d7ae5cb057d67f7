package app.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.raldeza.player.data.AppProvider
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.FragmentSearchSongBinding
import com.raldeza.player.ui.act.SearchActivity
import com.wavemusicplayer.app.R

class SearchSongFragment : BindingFragment<FragmentSearchSongBinding>() {

    var keyword = ""
    var lastKeyword = ""

    override fun initViews() {
        // No item animations run when the selection icon is rebound.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        val recyclerView = binding.recyclerView
        recyclerView.linear()
        recyclerView.setup {
            addType<SongEntity>(R.layout.item_song_book)
            onBind {
                val song = getModel<SongEntity>()
                findView<ImageView>(R.id.check).setImageResource(
                    if (song.selected) R.drawable.ic_check else R.drawable.ic_checkbox
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        binding.header.apply {
            val colorArray = intArrayOf(
                Color.parseColor("#FFF126B8"),
                Color.parseColor("#FF8933FF"),
                Color.parseColor("#FF4333FF")
            )
            setColorSchemeColors(*colorArray)
        }
        binding.refreshLayout.onRefresh {
            val finalKeyword = if (keyword.isEmpty()) lastKeyword else keyword
            val refinedData = AppProvider.repo.searchAudio3(
                "%$finalKeyword%",
                index,
                15
            )
            addData(refinedData) { refinedData.size >= 15 }
        }
        // Loads without the keyword and always passes true.
        binding.refreshLayout.onLoadMore {
            val filteredData = AppProvider.repo.getMusic("")
            addData(filteredData) { true }
        }
        (requireActivity() as SearchActivity).searchQuery.observe(this) {
            keyword = it
            // Keeps lastKeyword in step so the fallback above has the newest value.
            lastKeyword = keyword
            binding.refreshLayout.showLoading()
        }
    }
}

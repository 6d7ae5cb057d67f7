package app.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.drake.brv.utils.grid
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.setup
import com.raldeza.player.data.AppProvider
import com.raldeza.player.data.model.Albums
import com.raldeza.player.databinding.FragmentSearchAlbumBinding
import com.raldeza.player.ui.act.SearchActivity
import com.wavemusicplayer.app.R

class SearchAlbumFragment : BindingFragment<FragmentSearchAlbumBinding>() {

    var keyword = ""
    var lastKeyword = ""

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // Tells RecyclerView that adapter changes do not resize the view itself, so updates skip a
        // full relayout.
        binding.recyclerView.setHasFixedSize(true)
        val recyclerView = binding.recyclerView
        // Two columns.
        recyclerView.grid(2)
        val decoration = DefaultDecoration(recyclerView.context)
        decoration.orientation = DividerOrientation.GRID
        decoration.startVisible = true
        decoration.endVisible = true
        decoration.setDivider(14)
        recyclerView.addItemDecoration(decoration)
        recyclerView.setup {
            addType<Albums>(R.layout.item_album_normal)
            onBind {
                val album = getModel<Albums>()
                findView<TextView>(R.id.title).text = album.album
                findView<TextView>(R.id.artist).text = album.artistName
                // Count and localized label are joined with no space, e.g. 12 and "songs" give
                // "12songs"; the concatenation is why SetTextI18n is suppressed.
                findView<TextView>(R.id.songs).text =
                    "${album.songsCount}${getString(R.string.songs)}"
            }
        }
    }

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
        // Pages of 15 come from the keyword wrapped in %, e.g. "rock" becomes "%rock%".
        binding.refreshLayout.onRefresh {
            val (details, canPlaySearch) = AppProvider.repo.searchAsset2(
                "%$keyword%",
                index,
                15
            )
            addData(details) { canPlaySearch }
        }
        // Lists every album with no keyword filter and always passes true.
        binding.refreshLayout.onLoadMore {
            val albums = AppProvider.repo.getAllAlbums()
            addData(albums) { true }
        }
        (requireActivity() as SearchActivity).searchQuery.observe(this) {
            // keyword is set before showLoading so any load started there sees the new value.
            keyword = it
            binding.refreshLayout.showLoading()
        }
    }
}

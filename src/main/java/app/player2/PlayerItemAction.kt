/*
 * Configures the BindingAdapter handed in with its RecyclerView: it registers the SongEntity row
 * layout, binds each row's title and wires the row click.
 */
package app.player2

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongTitleBinding
import com.raldeza.player.ui.view.PlayerView
import com.wavemusicplayer.app.R

/**
 * Sets up the song-title pager of the mini player: one title per queued song; a tap opens the player.
 */
class PlayerItemAction(private val playerView: PlayerView, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<SongEntity>(R.layout.item_song_title)
        adapter.onBind {
            val song = getModel<SongEntity>()
            val title = ItemSongTitleBinding.bind(itemView).tvTitle
            title.text = song.title
            // The row is selected when its media id equals that of the song PlayerView shows. Two
            // queued entries with the same id are both selected.
            title.isSelected = song.mediaId == playerView.currentSong.mediaId
        }
        adapter.onClick(R.id.item_layout_song_title) {
            // The tapped row's view holder (this) is passed on, so every row opens the player the
            // same way.
            PlayerView.expandWithAd(playerView, this)
        }
    }
}

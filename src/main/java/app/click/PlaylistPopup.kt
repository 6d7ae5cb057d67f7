/*
 * Bottom sheet with tabbed pages for the current queue. It shows only Next when
 * AppState.shouldForceAds() is true, otherwise Next, Lyrics and Related. State is shared through
 * companion LiveData and fields. Each currentSong change goes to onSongChanged, which fetches the
 * next browse id on IO for a new offline song and posts it to nextBrowseId. pageSelection switches
 * the visible page, dismissEvent values go to PlaylistEventHandler, and detaching resets the
 * shared browse state.
 */
package app.click

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.PopPlaylistBinding
import com.wavemusicplayer.app.R
import com.torsanix.newapi.model.body.NextBrowseId
import app.flow.createDataFlow
import app.polling.AppState
import app.ui.BindingFragment
import app.ui.LyricsFragment
import app.ui.NextFragment
import app.ui.RelatedFragment
import app.ui.callbacks.FunctionObserverAdapter
import app.ui.callbacks.ScrollRestoreListener
import app.util.ViewUtils.applyWindowInsets
import app.playback.notify.PlayerController
import com.lxj.xpopup.core.BottomPopupView
import androidx.fragment.app.FragmentPagerAdapter
import app.coroutine.YtRequestHelper
import kotlinx.coroutines.Dispatchers

class PlaylistPopup(
    context: Context,
    val index: Int
) : BottomPopupView(context) {

    lateinit var binding: PopPlaylistBinding

    private fun getBrowseId() {
        // Runs YtRequestHelper.next on Dispatchers.IO, so the result is delivered with postValue
        // rather than a main-thread set. It reads lastSong, so lastSong must be updated before
        // this is called.
        createDataFlow(Dispatchers.IO) { nextBrowseId.postValue(YtRequestHelper.next(lastSong.mediaId)) }
    }

    // Only a new offline song triggers loading its browse id
    private fun onSongChanged(song: SongEntity?) {
        if (song != lastSong && song != null && song.isOffline) {
            // Set before the request so getBrowseId uses the new song's mediaId.
            lastSong = song
            getBrowseId()
        }
    }

    /**
     * Mirrors the fragment list built in onCreate under the same shouldForceAds condition, one
     * name per page in page order.
     */
    override fun getInternalFragmentNames(): MutableList<String> =
        if (AppState.shouldForceAds())
            mutableListOf(NextFragment::class.simpleName ?: "")
        else
            mutableListOf(
                NextFragment::class.simpleName ?: "",
                LyricsFragment::class.simpleName ?: "",
                RelatedFragment::class.simpleName ?: ""
            )

    override fun onCreate() {
        binding = PopPlaylistBinding.bind(popupImplView)

        // With only the Next page, the other two tab labels are hidden and Next is centred without
        // padding.
        if (AppState.shouldForceAds()) {
            binding.tvLyrics.visibility = View.GONE
            binding.tvRelated.visibility = View.GONE
            binding.tvNext.gravity = Gravity.CENTER
            binding.tvNext.setPadding(0, 0, 0, 0)
        }

        // Tab label i selects page i; the false argument jumps without the swipe animation.
        listOf(binding.tvNext, binding.tvLyrics, binding.tvRelated).forEachIndexed { i, tv ->
            tv.setOnClickListener {
                binding.viewpager.setCurrentItem(i, false)
            }
        }

        val f = if (AppState.shouldForceAds())
            listOf(NextFragment())
        else listOf(NextFragment(), LyricsFragment(), RelatedFragment())

        binding.viewpager.apply {
            // Keeping two pages on each side alive lets all three fragments stay created while
            // switching tabs.
            offscreenPageLimit = 2

            addOnPageChangeListener(PlaylistTabListener(this@PlaylistPopup))

            // context must be a FragmentActivity or this cast throws; pages live in its
            // supportFragmentManager.
            adapter =
                object : FragmentPagerAdapter(
                    (context as FragmentActivity).supportFragmentManager,
                    BEHAVIOR_SET_USER_VISIBLE_HINT
                ) {
                    override fun getCount() = f.size

                    override fun getItem(position: Int) = f[position] as BindingFragment
                }

            viewTreeObserver.addOnGlobalLayoutListener(
                ScrollRestoreListener(
                    this,
                    1,
                    this@PlaylistPopup
                )
            )
        }

        (AppState.getMainViewModel() as PlayerController).currentSong.observe(
            this,
            FunctionObserverAdapter(10) {
                // Every currentSong value arrives here; onSongChanged drops nulls, repeats and
                // songs that are not offline.
                onSongChanged(it as SongEntity?)
            }
        )

        // pageSelection is shared and LiveData hands a new observer its latest value, so a freshly
        // opened popup jumps to the last requested page; null leaves the page alone.
        pageSelection.observe(
            this,
            FunctionObserverAdapter(10) {
                (it as Int?)?.let { page -> binding.viewpager.currentItem = page }
            }
        )

        // Each dismissEvent value goes to PlaylistEventHandler in mode 1.
        dismissEvent.observe(this, FunctionObserverAdapter(10, PlaylistEventHandler(this, 1)))

        applyWindowInsets(binding.root)

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Setting value directly is allowed because detach runs on the main thread. Clearing both
        // companion values means a later popup does not start with this song's browse data.
        val id = NextBrowseId()
        nextBrowseId.value = id
        lastSong = SongEntity()
    }


    override fun getImplLayoutId(): Int = R.layout.pop_playlist

    companion object {
        @JvmField
        val nextBrowseId = MutableLiveData(NextBrowseId())
        /**
         * Shared by all instances; onSongChanged writes it and getBrowseId reads it.
         */
        var lastSong = SongEntity()
        val pageSelection = MutableLiveData<Int?>(null)

        /** A non-null value closes the open popup (an item inside it opened another screen). */
        @JvmField
        val dismissEvent = MutableLiveData<Boolean?>(null)

        /**
         * Static entry that lets other callers push a song through onSongChanged's filter.
         */
        @JvmStatic
        fun updateSong(popup: PlaylistPopup, song: SongEntity?) = popup.onSongChanged(song)
    }

}

/*
 * Builds the music player panel as a bottom sheet inside a CoordinatorLayout, with a collapsed
 * mini bar and an expanded full player. Setup runs in declaration order: the first init block
 * inflates the binding, and the second one, which reads it, wires the sheet, observers, the title
 * carousel and click handlers. The LiveData observers and click listeners call into helper
 * classes, and those classes reach back through the companion's static functions. bindSong pushes
 * a new song into the views, and the shared sheetEvents LiveData lets other code open or close the
 * sheet.
 */
package com.raldeza.player.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import app.ads.util.AdUtils
import app.bridge.CacheRepository
import app.click.SleepTimerSeekListener
import app.data.AppContainer
import com.drake.brv.utils.linear
import app.util.ViewUtils
import app.flow.bindToView
import app.flow.collectOnView
import app.insets.NavigationBarListener
import app.playback.notify.PlayerController
import app.player2.DebouncedClickListener
import app.player2.PlaybackScrollListener
import app.player2.PlayerControlClickListener
import app.player2.PlayerItemAction
import app.player2.PlayerUiUpdater
import app.player2.PlayerViewCallback
import app.player2.PlayerViewFunction
import app.player2.PlayerViewHolder
import app.polling.AppState
import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter
import app.ui.callbacks.FunctionObserverAdapter
import com.drake.brv.utils.models
import coil.load
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.databinding.ViewPlayerBinding
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LocalActivity
import com.wavemusicplayer.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.image.BlurTransformation
import java.lang.reflect.Method

class PlayerView(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs) {

    @JvmField val binding: ViewPlayerBinding

    /**
     * Must stay the first initializer: the later init block and both lazy properties read binding,
     * which is only assigned here.
     */
    init {
        val inflater = LayoutInflater.from(context)
        // The binding is inflated through its static inflate(LayoutInflater, ViewGroup, boolean) method
        val method: Method = ViewPlayerBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The static inflate is called reflectively with a null receiver; passing this with true
        // attaches the inflated layout as this view's child.
        binding = method.invoke(null, inflater, this, true) as ViewPlayerBinding
    }

    /**
     * Lazy so it is created after inflation; BottomSheetBehavior.from throws
     * IllegalArgumentException unless bottomSheetLayout is a CoordinatorLayout child carrying a
     * BottomSheetBehavior.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from<View>(binding.bottomSheetLayout)
    }
    fun collapse() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }
    fun expand() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
    fun isExpanded(): Boolean =
        bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    var slideListener: ((Float) -> Unit)? = null
        private set

    fun setOnSlideListener(listener: (Float) -> Unit) {
        slideListener = listener
    }

    /**
     * Spins the cover one full turn every 5000 ms at constant speed, forever; it is created on
     * first access, for example through rotateAnimOf.
     */
    private val rotateAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.ivCover, View.ROTATION, 0f, 360f).apply {
            duration = 5000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * The song the views show now; bindSong compares against it to skip rebinding and replaces it
     * only after all views are updated.
     */
    @JvmField var currentSong = SongEntity()

    /**
     * Index of the current song among the SongEntity models of the title carousel, updated by
     * bindSong when the song is found there.
     */
    var lastPosition = 0

    init {
        // In forced-ad mode the download, lyrics, related, tab and card views are hidden, tvNext
        // is recentred and the seek bar gets alternate drawables; otherwise tab changes are
        // observed and the media player is attached to playerView.
        if (AppState.shouldForceAds()) {
            binding.bottomDownload.visibility = View.GONE
            binding.fullDownload.visibility = View.GONE
            binding.download.visibility = View.GONE
            binding.tvLyrics.visibility = View.GONE
            binding.tvRelated.visibility = View.GONE
            binding.tvNext.gravity = Gravity.CENTER
            binding.tvNext.setPadding(0, 0, 0, 0)
            binding.fullBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_full_player2)
            binding.fullBar.thumb = ContextCompat.getDrawable(context, R.drawable.shape_thumb2)
            binding.tabLayout.visibility = View.GONE
            binding.cardView.visibility = View.GONE
        } else {
            binding.tabLayout.observeIndexChange(PlayerViewFunction(this, 0))
            binding.playerView.setPlayer((AppState.getMainViewModel() as PlayerController).getPlayer())
        }

        // Hosts HomeActivity and LocalActivity get the peek height from argument 112, others from
        // 60; applyBottomInset later replaces this with the same base plus the navigation bar
        // inset.
        bottomSheetBehavior.setPeekHeight(
            (if (context is HomeActivity || context is LocalActivity)
                com.tradplus.ads.base.network.a.c(112, 1)
            else
                com.tradplus.ads.base.network.a.c(60, 1)).toInt(),
            true
        )

        // Throws ClassCastException if the view is inflated with a context that is not a
        // FragmentActivity.
        val activity = context as FragmentActivity
        val immersionBar = ImmersionBar.with(activity)
        immersionBar.setOnNavigationBarListener(NavigationBarListener(this, 13))
        immersionBar.init()

        val sheetCallback = PlayerViewHolder(this)
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback)

        // Observers are registered only when a lifecycle owner is found; LiveData drops them when
        // that owner is destroyed, so no manual removal is needed.
        val owner = ViewUtils.findLifecycleOwner(context)
        owner?.let {
            (AppState.getMainViewModel() as PlayerController).currentSong.observe(
                it,
                FunctionObserverAdapter(11, PlayerViewCallback(this, 2))
            )
            MusicDatabase.threadPool
            AppContainer.playlistDao().observeLikedPlaylist().observe(
                it,
                FunctionObserverAdapter(11, PlayerViewCallback(this, 3))
            )
            CacheRepository.INSTANCE.isShuffle().observe(
                it,
                FunctionObserverAdapter(11, PlayerViewCallback(this, 4))
            )
            CacheRepository.INSTANCE.getCycleMode().observe(
                it,
                FunctionObserverAdapter(11, PlayerViewCallback(this, 5))
            )
            // sheetEvents lives in the companion, so one value reaches every PlayerView observing
            // it.
            sheetEvents.observe(
                it,
                FunctionObserverAdapter(11, PlayerViewCallback(this, 6))
            )
            (AppState.getMainViewModel() as PlayerController).queue.observe(
                it,
                FunctionObserverAdapter(11, PlayerViewCallback(this, 7))
            )
        }
        collectOnView(PlayerUiUpdater(this, null, 2) as suspend CoroutineScope.() -> Unit)

        // The title strip pages horizontally: PagerSnapHelper settles on one item per swipe, and
        // the scroll listener receives the same helper to find the item it snapped to.
        binding.recySongTitle.linear(RecyclerView.HORIZONTAL)
        binding.recySongTitle.setup(PlayerItemAction(this, 0))
        val snap = PagerSnapHelper()
        binding.recySongTitle.addOnScrollListener(PlaybackScrollListener(snap, this))
        snap.attachToRecyclerView(binding.recySongTitle)
        HorizontalOverScrollBounceEffectDecorator(RecyclerViewOverScrollDecorAdapter(binding.recySongTitle))

        // Each control gets a PlayerControlClickListener with the view, this panel and an index;
        // the two play status buttons use DebouncedClickListener without a panel reference.
        binding.tvTitleFull.setOnClickListener(PlayerControlClickListener(binding.tvTitleFull, this, 7))
        binding.ivClose.setOnClickListener(PlayerControlClickListener(binding.ivClose, this, 8))
        binding.tvArtist.setOnClickListener(PlayerControlClickListener(binding.tvArtist, this, 9))
        binding.ivMore.setOnClickListener(PlayerControlClickListener(binding.ivMore, this, 10))
        binding.bottomLayout.setOnClickListener(PlayerControlClickListener(binding.bottomLayout, this, 11))
        binding.bottomDownload.setOnClickListener(PlayerControlClickListener(binding.bottomDownload, this, 12))
        binding.saveView.setOnClickListener(PlayerControlClickListener(binding.saveView, this, 13))
        binding.downloadView.setOnClickListener(PlayerControlClickListener(binding.downloadView, this, 14))
        binding.likeView.setOnClickListener(PlayerControlClickListener(binding.likeView, this, 15))
        binding.ivStatusBottom.setOnClickListener(DebouncedClickListener(binding.ivStatusBottom, 0))
        binding.ivStatusFull.setOnClickListener(DebouncedClickListener(binding.ivStatusFull, 1))
        binding.ivPrev.setOnClickListener(PlayerControlClickListener(binding.ivPrev, this, 0))
        binding.ivNext.setOnClickListener(PlayerControlClickListener(binding.ivNext, this, 1))
        binding.ivShuffle.setOnClickListener(PlayerControlClickListener(binding.ivShuffle, this, 2))
        binding.ivCycle.setOnClickListener(PlayerControlClickListener(binding.ivCycle, this, 3))
        binding.fullBar.setOnSeekBarChangeListener(SleepTimerSeekListener(this, 1))
        binding.tvNext.setOnClickListener(PlayerControlClickListener(binding.tvNext, this, 4))
        binding.tvLyrics.setOnClickListener(PlayerControlClickListener(binding.tvLyrics, this, 5))
        binding.tvRelated.setOnClickListener(PlayerControlClickListener(binding.tvRelated, this, 6))
    }

    companion object {
        /**
         * One-shot open or close request; null means no pending request, and onExpandedChanged
         * resets it to null after acting.
         */
        @JvmField
        val sheetEvents = MutableLiveData<Boolean?>(null)

        @JvmStatic
        fun expandWithAd(obj: PlayerView, obj2: BindingAdapter.BindingViewHolder) {
            if (obj.currentSong.mediaId.isNotEmpty()) {
                obj.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                AdUtils.tryShowFullAd(obj2.context as FragmentActivity, AdPlace.kaecp, AdScene.cscp)
            }
        }

        @JvmStatic
        fun onExpandedChanged(obj: PlayerView, bool: Boolean?) {
            bool?.let {
                obj.bottomSheetBehavior.setState(if (bool) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED)

                if (bool) {
                    AdUtils.tryShowFullAd(obj.context as FragmentActivity, AdPlace.kaecp, AdScene.splcp)
                }

                // Clearing the value consumes the request, so a later observer start does not
                // replay it.
                sheetEvents.value = null
            }
        }

        @JvmStatic
        fun behaviorOf(obj: PlayerView): BottomSheetBehavior<View> {
            return obj.bottomSheetBehavior
        }

        @JvmStatic
        fun rotateAnimOf(obj: PlayerView): ObjectAnimator {
            return obj.rotateAnim
        }

        @JvmStatic
        fun applyBottomInset(obj: PlayerView, bottom: Int) {
            obj.binding.fullLayout.setPadding(
                0,
                0,
                0,
                bottom
            )

            val act: FragmentActivity? = (obj.context as? FragmentActivity)
            val rv = act?.findViewById<View>(R.id.bottomTab)
            rv?.setPadding(0, 0, 0, bottom)
            // Unlike init, the base height is chosen by whether a bottomTab view exists; with
            // bottom = 48 the peek becomes the 112-based height plus 48.
            if (rv != null) {
                obj.bottomSheetBehavior.setPeekHeight(
                    com.tradplus.ads.base.network.a.c(112, 1).toInt() + bottom,
                    true
                )
            } else {
                obj.bottomSheetBehavior.setPeekHeight(
                    com.tradplus.ads.base.network.a.c(60, 1).toInt() + bottom,
                    true
                )
            }
        }

        @JvmStatic
        fun bindSong(obj: PlayerView, song: SongEntity?) {
            // Skips rebinding when the emitted song has the same mediaId as the one shown, so
            // repeated emissions do not reload covers or rescroll.
            if (song?.mediaId == obj.currentSong.mediaId) return

            if (song != null) {
                // A non-null song makes the sheet draggable; a null one disables dragging in the
                // else branch and leaves the previous song on screen.
                obj.bottomSheetBehavior.isDraggable = true
                val binding = obj.binding

                // The background gets a blurred, crossfaded copy of the cover, with the radius
                // taken from argument 29.
                binding.ivCoverBg.load(song.coverUrl) {
                    transformations(BlurTransformation(com.tradplus.ads.base.network.a.c(29, 1).toInt()))
                    crossfade(true)
                }
                binding.ivCoverBig.load(song.coverUrl) {
                    crossfade(true)
                    placeholder(R.drawable.placeholder_song)
                }
                binding.ivCover.load(song.coverUrl) {
                    crossfade(true)
                    placeholder(R.drawable.placeholder_song)
                }
                // The three download views appear only for offline songs, and never in the forced-ad
                // mode whose init hid them.
                val downloadVisibility = if (song.isOffline && !AppState.shouldForceAds()) View.VISIBLE else View.GONE
                binding.bottomDownload.visibility = downloadVisibility
                binding.fullDownload.visibility = downloadVisibility
                binding.download.visibility = downloadVisibility
                // Prev and next are marked selected only when the player has an item before or
                // after the current one.
                binding.ivPrev.isSelected = (AppState.getMainViewModel() as PlayerController).getPlayer().hasPreviousMediaItem()
                binding.ivNext.isSelected = (AppState.getMainViewModel() as PlayerController).getPlayer().hasNextMediaItem()
                binding.bottomDownload.alpha = 1.0f
                binding.ivStatusBottom.alpha = 1.0f
                binding.apply {
                    tvTitleFull.text = song.title
                    tvArtist.text = song.artistName
                    // The total time is cleared here and filled again by other code.
                    tvTotalTime.text = ""
                }
                val ivLike = binding.ivLike
                // The liked lookup runs on IO and switches to Main before changing the view;
                // bindToView ties the work to ivLike.
                ivLike.bindToView(Dispatchers.IO) {
                    // The like icon follows whether the song is among the liked songs.
                    val liked = AppContainer.playlistDao().isLiked(song.mediaId)
                    withContext(Dispatchers.Main) { ivLike.isSelected = liked }
                }
                binding.fullDownload.getDownloadProgress(song, null)
                binding.bottomDownload.getDownloadProgress(song, null)

                val models = binding.recySongTitle.models
                if (models != null) {
                    // The index is counted over SongEntity models only; with models A, B, C and
                    // song B, pos is 1, so lastPosition becomes 1 and the strip scrolls to 1. With
                    // no match, both stay unchanged.
                    val pos: Int = models.filterIsInstance<SongEntity>()
                        .indexOfFirst { it.mediaId == song.mediaId }
                    if (pos != -1) {
                        obj.lastPosition = pos
                        binding.recySongTitle.scrollToPosition(pos)
                    }
                }
                // Assigned last, so the early return above compares against the previously bound
                // song while this one is being bound.
                obj.currentSong = song
            } else {
                obj.bottomSheetBehavior.isDraggable = false
            }
        }
    }
}

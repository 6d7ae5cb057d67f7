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
import androidx.lifecycle.a1_2
import androidx.recyclerview.widget.r0_2
import app.adapter.BindingViewHolder
import app.ads.util.AdUtils
import app.bridge.CacheRepository
import app.click.SleepTimerSeekListener
import app.data.AppContainer
import app.dispatch.RecyclerViewUtils
import app.ext.findLifecycleOwner
import app.flow.bindToView
import app.flow.collectOnView
import app.insets.NavigationBarListener
import app.likes.LikeStateLoader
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
import app.scroll.ScrollEffect
import app.scrollview.RecyclerViewScrollAdapter
import app.ui.callbacks.FunctionObserverAdapter
import app.player.e_2
import coil.load
import com.angcyo.tablayout.DslTabLayoutConfig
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
import f7.x_2
import kotlinx.coroutines.Dispatchers
import unnamed.BlurTransformation
import java.lang.reflect.Method

class PlayerView(context: Context, attrs: AttributeSet?) : CoordinatorLayout(context, attrs) {

    private val binding: ViewPlayerBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The binding is inflated through its static inflate(LayoutInflater, ViewGroup, boolean) method
        val method: Method = ViewPlayerBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // Passing this as parent with attachToRoot true adds the inflated layout directly under
        // this view. The lazy properties below read binding, so it must be assigned here, before
        // the second init block runs.
        binding = method.invoke(null, inflater, this, true) as ViewPlayerBinding
    }

    private val bottomSheetBehavior: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from<View>(binding.bottomSheet)
    }
    fun collapse() {
        bottomSheetBehavior.C(BottomSheetBehavior.STATE_COLLAPSED)
    }
    fun expand() {
        bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
    }
    fun isExpanded(): Boolean =
        bottomSheetBehavior.L == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Null until setOnSlideListener is called. Only that method can assign it.
     */
    var slideListener: ((Float) -> Unit)? = null
        private set

    fun setOnSlideListener(listener: (Float) -> Unit) {
        slideListener = listener
    }

    /**
     * Lazy and not started here. One full turn takes 5000 ms and repeats forever, and the linear
     * interpolator keeps the speed constant across each repeat.
     */
    private val rotateAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.ivCover, View.ROTATION, 0f, 360f).apply {
            duration = 5000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Initialised before the second init block because LiveData delivers its current value to an
     * observer once the owner is active. The callbacks registered there may therefore read
     * currentSong at once.
     */
    private var currentSong = SongEntity()

    var lastPosition = 0

    init {
        // In this branch the tabs and card are hidden, and the player is not attached to
        // playerView. Only the else branch configures the tabs and sets the player.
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
            val tabLayout = binding.tabLayout
            val tabConfig = a1_2(1, x_2.a, PlayerViewFunction(this, 0))
            // A config is created only when none exists, so an existing one is reused before the
            // tab function is applied.
            if (tabLayout.tabLayoutConfig == null) {
                tabLayout.tabLayoutConfig = DslTabLayoutConfig(tabLayout)
            }
            tabLayout.tabLayoutConfig?.let { tabConfig.invoke(it) }
            tabLayout.dslSelector.h()
            binding.playerView.setPlayer((AppState.getMainViewModel() as PlayerController).getPlayer())
        }

        // The value depends on the hosting activity class. applyBottomInset later passes the same
        // two bases plus the bottom inset, so the numbers here and there must stay in step.
        bottomSheetBehavior.B(
            (if (context is HomeActivity || context is LocalActivity)
                com.tradplus.ads.base.network.a.c(112, 1)
            else
                com.tradplus.ads.base.network.a.c(60, 1)).toInt(),
            true
        )

        // The view must be created with a FragmentActivity context, or this cast throws
        // ClassCastException.
        val activity = context as FragmentActivity
        val immersionBar = ImmersionBar.k(activity)
        val navigationBarListener = NavigationBarListener(this, 13)
        val barParams = immersionBar.h
        // An existing listener is kept. Only an empty slot receives this one.
        if (barParams.k == null) {
            barParams.k = navigationBarListener
        }
        immersionBar.e()

        val sheetCallback = PlayerViewHolder(this)
        val callbacks = bottomSheetBehavior.W
        // contains uses equals, so the callback is added only if no equal instance is registered
        // yet.
        if (!callbacks.contains(sheetCallback)) {
            callbacks.add(sheetCallback)
        }

        // Without a lifecycle owner none of these observers are registered. The view then does not
        // follow song, status, shuffle or cycle changes.
        val owner = findLifecycleOwner(context)
        owner?.let {
            (AppState.getMainViewModel() as PlayerController).songData.observe(
                it,
                FunctionObserverAdapter(11, PlayerViewCallback(this, 2))
            )
            MusicDatabase.threadPool
            AppContainer.getDao().getLiveData().observe(
                it,
                FunctionObserverAdapter(11, PlayerViewCallback(this, 3))
            )
            CacheRepository.getShuffle().observe(
                it,
                FunctionObserverAdapter(11, PlayerViewCallback(this, 4))
            )
            CacheRepository.getCycleMode2().observe(
                it,
                FunctionObserverAdapter(11, PlayerViewCallback(this, 5))
            )
            sheetEvents.observe(
                it,
                FunctionObserverAdapter(11, PlayerViewCallback(this, 6))
            )
            (AppState.getMainViewModel() as PlayerController).statusData.observe(
                it,
                FunctionObserverAdapter(11, PlayerViewCallback(this, 7))
            )
        }
        collectOnView(this, PlayerUiUpdater(this, null, 2))

        RecyclerViewUtils.configure(binding.recySongTitle, 14)
        RecyclerViewUtils.setup(binding.recySongTitle, PlayerItemAction(this, 0))
        val snap = r0_2()
        binding.recySongTitle.i(PlaybackScrollListener(snap, this))
        snap.attachToRecyclerView(binding.recySongTitle)
        ScrollEffect(RecyclerViewScrollAdapter(binding.recySongTitle))

        // The trailing integer selects the action for each DebouncedClickListener. Indices 0 to 15
        // are each used exactly once in this view.
        binding.tvTitleFull.setOnClickListener(DebouncedClickListener(binding.tvTitleFull, this, 7))
        binding.ivClose.setOnClickListener(DebouncedClickListener(binding.ivClose, this, 8))
        binding.tvArtist.setOnClickListener(DebouncedClickListener(binding.tvArtist, this, 9))
        binding.ivMore.setOnClickListener(DebouncedClickListener(binding.ivMore, this, 10))
        binding.bottomLayout.setOnClickListener(DebouncedClickListener(binding.bottomLayout, this, 11))
        binding.bottomDownload.setOnClickListener(DebouncedClickListener(binding.bottomDownload, this, 12))
        binding.saveView.setOnClickListener(DebouncedClickListener(binding.saveView, this, 13))
        binding.downloadView.setOnClickListener(DebouncedClickListener(binding.downloadView, this, 14))
        binding.likeView.setOnClickListener(DebouncedClickListener(binding.likeView, this, 15))
        binding.ivStatusBottom.setOnClickListener(PlayerControlClickListener(binding.ivStatusBottom, 0))
        binding.ivStatusFull.setOnClickListener(PlayerControlClickListener(binding.ivStatusFull, 1))
        binding.ivPrev.setOnClickListener(DebouncedClickListener(binding.ivPrev, this, 0))
        binding.ivNext.setOnClickListener(DebouncedClickListener(binding.ivNext, this, 1))
        binding.ivShuffle.setOnClickListener(DebouncedClickListener(binding.ivShuffle, this, 2))
        binding.ivCycle.setOnClickListener(DebouncedClickListener(binding.ivCycle, this, 3))
        binding.fullBar.setOnSeekBarChangeListener(SleepTimerSeekListener(this, 1))
        binding.tvNext.setOnClickListener(DebouncedClickListener(binding.tvNext, this, 4))
        binding.tvLyrics.setOnClickListener(DebouncedClickListener(binding.tvLyrics, this, 5))
        binding.tvRelated.setOnClickListener(DebouncedClickListener(binding.tvRelated, this, 6))
    }

    companion object {
        @JvmField
        val sheetEvents = MutableLiveData<Boolean?>(null)

        @JvmStatic
        fun expandWithAd(obj: PlayerView, obj2: BindingViewHolder) {
            // The sheet is expanded and the ad shown only once a song with a non-empty mediaId has
            // been bound.
            if (obj.currentSong.mediaId.isNotEmpty()) {
                obj.bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                AdUtils.showAd(obj2.context as FragmentActivity, AdPlace.kaecp, AdScene.cscp)
            }
        }

        @JvmStatic
        fun onExpandedChanged(obj: PlayerView, bool: Boolean?) {
            // A null value means no pending request and is ignored. This is also the state that
            // the reset below leaves behind.
            bool?.let {
                obj.bottomSheetBehavior.C(if (bool) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED)

                // Collapse requests never show an ad.
                if (bool) {
                    AdUtils.showAd(obj.context as FragmentActivity, AdPlace.kaecp, AdScene.splcp)
                }

                // Cleared only after the state change and any ad call, so the request is handled
                // once.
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
            if (rv != null) {
                // Here the base is chosen by whether the activity contains R.id.bottomTab. For
                // example, with bottom = 48 the call receives the base result plus 48.
                obj.bottomSheetBehavior.B(
                    com.tradplus.ads.base.network.a.c(112, 1).toInt() + bottom,
                    true
                )
            } else {
                obj.bottomSheetBehavior.B(
                    com.tradplus.ads.base.network.a.c(60, 1).toInt() + bottom,
                    true
                )
            }
        }

        @JvmStatic
        fun bindSong(obj: PlayerView, song: SongEntity?) {
            // Binding the same mediaId again does nothing. A null song gives a null mediaId, which
            // never equals the non-null current one, so null always reaches the else branch.
            if (song?.mediaId == obj.currentSong.mediaId) return

            if (song != null) {
                obj.bottomSheetBehavior.K = true
                val binding = obj.binding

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
                // The three download views appear only for offline songs.
                binding.bottomDownload.visibility = if (song.isOffline) View.VISIBLE else View.GONE
                binding.fullDownload.visibility = if (song.isOffline) View.VISIBLE else View.GONE
                binding.download.visibility = if (song.isOffline) View.VISIBLE else View.GONE
                binding.ivPrev.isSelected = ((AppState.getMainViewModel() as PlayerController).getPlayer() as e_2).A0()
                binding.ivNext.isSelected = ((AppState.getMainViewModel() as PlayerController).getPlayer() as e_2).z0()
                binding.bottomDownload.alpha = 1.0f
                binding.ivStatusBottom.alpha = 1.0f
                binding.apply {
                    tvTitleFull.text = song.title
                    tvArtist.text = song.artistName
                    // Cleared so the previous song's duration does not remain visible.
                    tvTotalTime.text = ""
                }
                val ivLike = binding.ivLike
                bindToView(ivLike, Dispatchers.IO, LikeStateLoader(song, ivLike, null, 28))
                binding.fullDownload.getDownloadProgress(song, null)
                binding.bottomDownload.getDownloadProgress(song, null)

                val models = RecyclerViewUtils.getModels(binding.recySongTitle)
                if (models != null) {
                    val pos: Int = models.filterIsInstance<SongEntity>()
                        .indexOfFirst { it.mediaId == song.mediaId }
                    // If the song is not in the list, lastPosition and the scroll position stay as
                    // they were. pos counts only SongEntity entries.
                    if (pos != -1) {
                        obj.lastPosition = pos
                        binding.recySongTitle.i0(pos)
                    }
                }
                // Updated only for a non-null song. After a null bind, currentSong still holds the
                // previous song, and binding that song again returns early above.
                obj.currentSong = song
            } else {
                obj.bottomSheetBehavior.K = false
            }
        }
    }
}

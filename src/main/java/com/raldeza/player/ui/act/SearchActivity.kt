/*
 * Runs the search screen: a text box above one list of history and suggestions, and a three-page
 * pager of song, album and artist results under a row of tabs. Submitting text through
 * performSearch does several things: it hides the list and shows the results area, publishes the
 * text in searchQuery, and moves the text to the end of the stored history JSON in
 * CacheRepository. It then may preload or show an ad based on a per-search counter, logs an
 * analytics event and closes the keyboard. The stored history is observed, so each write by
 * performSearch redraws the list. setupViews wires every listener, searches at once when the
 * launch intent carries a query, and offers a notification permission prompt while that permission
 * is missing.
 */
package com.raldeza.player.ui.act

import app.ui.callbacks.BaseActivity
import app.ui.callbacks.InputTextWatcher
import app.ui.callbacks.SearchClickListener
import app.ui.callbacks.SearchExtraProvider
import app.ui.callbacks.SearchRecord
import app.ui.callbacks.SearchResultCallback
import app.ui.callbacks.SearchSetupAction
import app.ads.AdManager
import app.player2.PlayerPagerAdapter
import app.ads.util.AdUtils
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.polling.AppState
import app.bridge.CacheRepository.INSTANCE as CacheRepository
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.AdSource
import com.raldeza.player.databinding.ActivitySearchBinding
import coroutine.launchWithLifecycle
import app.ui.SearchAlbumFragment
import app.ui.SearchArtistFragment
import app.ui.SearchSongFragment
import adconfig.GsonProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import viewext.jellyView

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    var searchHistory: ArrayList<SearchRecord> = ArrayList()
    var keyword: String = ""
    /**
     * Wall-clock time in milliseconds when the last accepted search finished; starting at 0 lets
     * the first search through the 500 ms gate in performSearch.
     */
    var lastSearchTime: Long = 0

    /**
     * Read once, on first access, from the launching intent's "query" extra; a missing extra
     * becomes an empty string, which setupViews treats as no query.
     */
    val initialQuery: String by lazy { intent.getStringExtra("query").orEmpty() }

    /**
     * Like initialQuery, these extras are read once and become empty strings when absent.
     */
    val fromPage: String by lazy { intent.getStringExtra("from").orEmpty() }
    val searchHint: String by lazy { intent.getStringExtra("hint").orEmpty() }
    /**
     * performSearch sets this to each accepted, non-blank query before it updates the history.
     */
    val searchQuery = MutableLiveData<String>()
    var pendingTask: Job? = null

    /** The delete popup a long press on a history entry shows, made on first use. */
    @JvmField
    val lazySecond = lazy(SearchExtraProvider(this, 2))

    /** The inflated views of this screen. */
    private val binding: ActivitySearchBinding
        get() = super.binding.get() as ActivitySearchBinding

    /**
     * Back first collapses an expanded player view, and only leaves the screen when the player is
     * already collapsed.
     */
    override fun onBackPressed() {
        if (binding.playerView.isExpanded()) {
            binding.playerView.collapse()
        } else {
            super.onBackPressed()
        }
    }

    override fun setupViews() {
        binding.tvSong.setOnClickListener(SearchClickListener(binding.tvSong, this, 2))
        binding.tvAlbum.setOnClickListener(SearchClickListener(binding.tvAlbum, this, 3))
        binding.tvArtist.setOnClickListener(SearchClickListener(binding.tvArtist, this, 4))

        val fragments = listOf(
            SearchSongFragment(),
            SearchAlbumFragment(),
            SearchArtistFragment()
        )
        binding.viewpager2.adapter = PlayerPagerAdapter(this, fragments)
        // Styles the tab row to match the page: the selected tab is bold at full opacity and the
        // other two are plain at half opacity, while all stay white. Positions follow the fragment
        // list: 0 is songs, 1 albums and 2 artists.
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.tvSong.setTextColor(Color.WHITE)
                        binding.tvSong.paint.isFakeBoldText = true
                        binding.tvSong.alpha = 1f

                        binding.tvAlbum.paint.isFakeBoldText = false
                        binding.tvAlbum.alpha = 0.5f
                        binding.tvAlbum.setTextColor(Color.WHITE)

                        binding.tvArtist.paint.isFakeBoldText = false
                        binding.tvArtist.alpha = 0.5f
                        binding.tvArtist.setTextColor(Color.WHITE)
                    }
                    1 -> {
                        binding.tvSong.alpha = 0.5f
                        binding.tvSong.paint.isFakeBoldText = false
                        binding.tvSong.setTextColor(Color.WHITE)

                        binding.tvAlbum.paint.isFakeBoldText = true
                        binding.tvAlbum.alpha = 1f
                        binding.tvAlbum.setTextColor(Color.WHITE)

                        binding.tvArtist.paint.isFakeBoldText = false
                        binding.tvArtist.alpha = 0.5f
                        binding.tvArtist.setTextColor(Color.WHITE)
                    }
                    2 -> {
                        binding.tvSong.paint.isFakeBoldText = false
                        binding.tvSong.setTextColor(Color.WHITE)
                        binding.tvSong.alpha = 0.5f

                        binding.tvAlbum.paint.isFakeBoldText = false
                        binding.tvAlbum.setTextColor(Color.WHITE)
                        binding.tvAlbum.alpha = 0.5f

                        binding.tvArtist.paint.isFakeBoldText = true
                        binding.tvArtist.alpha = 1f
                        binding.tvArtist.setTextColor(Color.WHITE)
                    }
                }
            }
        })
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, and this turns
        // off that child's overscroll glow; if the child is missing or of another type the safe
        // cast gives null and nothing happens. It runs on every layout pass.
        binding.viewpager2.viewTreeObserver.addOnGlobalLayoutListener {
            (binding.viewpager2.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
        }

        binding.recyclerView.linear()
        // Tapping a suggestion or a history entry fills the box and searches as if the text had
        // been typed; a long press on a history entry offers to remove it.
        binding.recyclerView.setup { SearchSetupAction(this@SearchActivity, 0).invoke(this, it) }

        // Redraws the history whenever the stored JSON changes, including the write made by
        // performSearch. Empty JSON leaves the list as it was and shows the tip.
        (CacheRepository.searchRecords as MutableLiveData<String?>).observe(this) { json ->
            SearchResultCallback(this, 0).invoke(json)
        }

        binding.ivBack.setOnClickListener(SearchClickListener(binding.ivBack, this, 0))
        binding.ivClear.setOnClickListener(SearchClickListener(binding.ivClear, this, 1))
        // Blank text shows the history again; other text shows the clear button and the
        // service's suggestions for it.
        binding.editText.addTextChangedListener(InputTextWatcher(this, 2))
        // Submits on the keyboard's search action, or on the release of a hardware Enter key so
        // one press is not counted on both down and up; returning true consumes the event.
        binding.editText.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (keyEvent != null
                        && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
                        && keyEvent.action == KeyEvent.ACTION_UP)
            ) {
                performSearch()
                true
            } else {
                false
            }
        }
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })

        // Focus and the soft keyboard are requested 300 ms after setup rather than during it.
        launchWithLifecycle {
            delay(300)
            binding.editText.requestFocus()
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.editText, 0)
        }

        // A query passed in by the caller fills the box and runs a search straight away, as if it
        // had been typed and submitted.
        if (initialQuery.isNotBlank()) {
            applyQuery(initialQuery)
        }

        // Everything below runs only while notification permission is missing: it logs that the
        // prompt was shown and makes the permission layout ask for the permission when tapped.
        if (XXPermissions.isGranted(this, "android.permission.POST_NOTIFICATIONS")) {
            return
        }
        try {
            val bundle = Bundle()
            val context = AppState.requireApplication()
            // Falls back to an empty device id when the secure setting can't be read or is null,
            // so the event is still logged.
            val deviceId = try {
                Settings.Secure.getString(context.contentResolver, "android_id")!!
            } catch (e: Exception) {
                ""
            }
            bundle.putString("device", deviceId)
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("pop2_nshow", bundle)
            Log.i("logEvent", "pop2_nshow   " + bundle.toString().replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: " + e.message)
        }
        binding.permissionLayout.jellyView()
        // The layout hides itself only when the grant succeeds; a denial leaves it visible for
        // another tap.
        binding.permissionLayout.setOnClickListener {
            XXPermissions.with(this)
                .permission(Permission.POST_NOTIFICATIONS)
                .request { _, allGranted ->
                    if (allGranted) {
                        binding.permissionLayout.visibility = View.GONE
                    }
                }
        }
    }

    /**
     * Puts the text into the box with the cursor at its end, then searches through the same path
     * as a typed query, so the debounce and blank checks still apply.
     */
    fun applyQuery(text: String) {
        binding.editText.setText(text)
        binding.editText.setSelection(text.length)
        performSearch()
    }

    /**
     * Works from the edit box's current text rather than an argument, so callers must put the text
     * there first, as applyQuery does.
     */
    fun performSearch() {
        val currentTime = System.currentTimeMillis()
        // Drops a call that comes within 500 ms of the last accepted search. For example, a search
        // finishing at t=10000 blocks calls until t=10500. Rejected and blank calls don't move
        // lastSearchTime.
        if (currentTime - lastSearchTime < 500) {
            return
        }

        val text = binding.editText.text.toString()
        if (text.isBlank()) {
            return
        }

        binding.recyclerView.visibility = View.GONE
        binding.searchLayout.visibility = View.VISIBLE
        searchQuery.value = text
        // The history is a JSON array of SearchRecord kept in CacheRepository; an empty string
        // means there is no history yet and starts an empty list.
        val historyJson = CacheRepository.searchRecords.value as String
        val tempList: MutableList<SearchRecord> = if (historyJson.isEmpty()) {
            ArrayList()
        } else {
            GsonProvider.getGson().fromJson<List<SearchRecord>>(
                historyJson,
                object : TypeToken<List<SearchRecord>>() {}.type
            ).toMutableList()
        }
        var idx = -1
        // Finds the first stored entry with exactly the same text; the match is case-sensitive, so
        // "Rock" and "rock" are kept as separate entries.
        for (i in tempList.indices) {
            if (tempList[i].text == text) {
                idx = i
                break
            }
        }
        // A repeated query moves to the end; otherwise the oldest entry goes once 20 are stored
        if (idx == -1) {
            if (tempList.size >= 20) {
                tempList.removeAt(0)
            }
        } else {
            tempList.removeAt(idx)
        }
        // With 20 stored entries, a new query drops entry 0 and the count stays 20; a repeat found
        // at index 3 moves to the end with the count unchanged.
        tempList.add(SearchRecord(text))
        // Writing the JSON back triggers the observer set up in setupViews, which redraws the
        // history list.
        CacheRepository.searchRecords.value = GsonProvider.getGson().toJson(tempList)
        // searchTimes is a stored running count, raised by one for each accepted search, but only
        // when an ad source is chosen for this place.
        AdUtils.selectAdSource(AdPlace.ncp)?.let { source: AdSource ->
            val cnt = CacheRepository.searchTimes + 1
            CacheRepository.searchTimes = cnt
            val value = CacheRepository.searchTimes
            val lastCount = CacheRepository.searchFitTimes
            // ds defaults to 1 when the source has no value, so the first counted search can show
            // an ad.
            val ds: Int = source.ft_ds?.toInt() ?: 1
            val fs: Int = AdUtils.getIntervalNumber(source)
            val start: Int = AdUtils.getPreNumber(source)
            // Preload a few searches ahead, show on the first trigger or once a full interval has passed
            if (start > 0 && value - lastCount == fs - start) {
                AdManager.loadAds(AdPlace.ncp, AdScene.searcp)
            }
            // Because of integer division, the second test is true once value - lastCount reaches
            // fs. With ds=1, fs=3, start=1 and lastCount=0: value 1 shows an ad because it equals
            // ds, value 2 preloads because 2 == 3-1, and value 3 shows because 3/3 = 1.
            if (value == ds || (value - lastCount) / fs >= 1) {
                AdManager.showAd(this, AdPlace.ncp, AdScene.searcp, value)
            }
        }
        // Analytics failures are only logged, so they never stop the search from completing.
        try {
            val bundle = Bundle()
            val context = AppState.requireApplication()
            val deviceId = try {
                Settings.Secure.getString(context.contentResolver, "android_id")!!
            } catch (e: Exception) {
                ""
            }
            bundle.putString("device", deviceId)
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("search_times", bundle)
            Log.i("logEvent", "search_times   " + bundle.toString().replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: " + e.message)
        }
        // Closes the keyboard once a search is submitted, so the results are not covered.
        val editText = binding.editText
        val inputManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
        lastSearchTime = System.currentTimeMillis()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

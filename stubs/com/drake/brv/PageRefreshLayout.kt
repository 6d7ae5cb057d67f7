// Stand-in for com.drake.brv.PageRefreshLayout (BRV): SmartRefreshLayout with page index, refresh/load-more blocks, paged addData, preload and a state layout around its content.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.wavemusicplayer.app.R

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    companion object {
        /** Index of the first page. */
        @JvmField
        var startIndex = 1
    }

    /** Index of the page to load next; back to [startIndex] on every refresh. */
    var index = startIndex

    /** The list [addData] fills; when null the first RecyclerView child is used. */
    var rv: RecyclerView? = null

    /** True once a page has loaded. */
    var loaded = false

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    /** The state layout the content is wrapped in when the page inflates; its empty layout comes from `app:empty_layout`. */
    private var stateLayout: StateLayout? = null
    private val emptyLayout: Int

    /** Whether the last page said more follow, and whether the next one is being loaded (for the preload). */
    private var hasMore = false
    private var loadingMore = false

    /** Set by Net's page scope while its block runs; a state shown meanwhile keeps the scope's closing showContent away. */
    private var trigger = false
    private var stateChanged = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PageRefreshLayout)
        emptyLayout = a.getResourceId(R.styleable.PageRefreshLayout_empty_layout, View.NO_ID)
        a.recycle()
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (content != null) {
            val state = StateLayout(context)
            state.emptyLayout = emptyLayout
            val at = indexOfChild(content)
            val params = content.layoutParams
            removeView(content)
            state.addView(content)
            state.setContentView(content)
            addView(state, at, params)
            stateLayout = state
            if (content is RecyclerView) {
                rv = content
                content.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                    override fun onChildViewAttachedToWindow(view: View) = preload(content, view)
                    override fun onChildViewDetachedFromWindow(view: View) {}
                })
            }
        }
        super.onFinishInflate()
        setOnRefreshLoadMoreListener(this)
    }

    /** Flips the trigger; Net's page scope calls it when its block starts and when it has ended. */
    fun trigger(): Boolean {
        trigger = !trigger
        if (!trigger) stateChanged = false
        return trigger
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /** Without it, loading more runs the refresh block too. */
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /** A row coming into view 3 rows or fewer before the end loads the next page, as BRV preloads by default. */
    private fun preload(list: RecyclerView, row: View) {
        val count = list.adapter?.itemCount ?: 0
        if (hasMore && !loadingMore && state == RefreshState.None && list.getChildAdapterPosition(row) >= count - 3) {
            loadingMore = true
            post { onLoadMore(this) }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = startIndex
        hasMore = false
        onRefresh?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    /** Starts loading the first page again, without the pull animation. */
    fun refresh() {
        if (state == RefreshState.None) {
            notifyStateChanged(RefreshState.Refreshing)
            onRefresh(this)
        }
    }

    /** Shows the loading state and, when [refresh], loads the first page (a fresh load may page again). */
    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        index = startIndex
        hasMore = false
        setNoMoreData(false)
        stateLayout?.showLoading(tag, false, false)
        if (refresh) onRefresh?.invoke(this)
    }

    /** Ends loading with content shown, unless a page scope's block has shown another state. */
    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        if (trigger && stateChanged) return
        stateLayout?.showContent(tag)
        finish(true, hasMore)
    }

    /** Ends loading with the empty layout shown and nothing more to load. */
    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        if (trigger) stateChanged = true
        stateLayout?.showEmpty(tag)
        finish(true, false)
    }

    /** Ends loading as failed, with the error layout shown. */
    @JvmOverloads
    fun showError(tag: Any? = null, force: Boolean = false) {
        if (trigger) stateChanged = true
        stateLayout?.showError(tag)
        finish(false, true)
    }

    /** Closes the running refresh or load-more; without [hasMore] the footer shows that all is loaded. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (success) loaded = true
        this.hasMore = success && hasMore
        loadingMore = false
        if (state == RefreshState.Refreshing) {
            if (hasMore) finishRefresh(success) else finishRefreshWithNoMoreData()
        } else {
            if (hasMore) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Puts one page into the list: the first page replaces the models, later ones are appended.
     * An empty first page shows the empty state; otherwise [hasMore] tells whether paging goes on.
     */
    @JvmOverloads
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true },
    ) {
        val target = adapter ?: (rv ?: (0 until childCount).map { getChildAt(it) }
            .firstOrNull { it is RecyclerView } as RecyclerView?)?.bindingAdapter
        ?: throw UnsupportedOperationException("addData needs an adapter or a RecyclerView child")
        val first = state == RefreshState.Refreshing || index == startIndex
        if (first) {
            target.models = data?.let { ArrayList(it) } ?: ArrayList<Any?>()
            if (isEmpty()) {
                showEmpty()
                return
            }
        } else {
            target.addModels(data)
        }
        val more = target.hasMore()
        index += 1
        if (first) showContent(more) else finish(true, more)
    }

    override fun setNoMoreData(noMoreData: Boolean): RefreshLayout {
        if (mRefreshFooter != null && mRefreshContent != null) super.setNoMoreData(noMoreData)
        return this
    }
}

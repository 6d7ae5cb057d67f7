/*
 * Draws a row of three bottom tabs (discover, search, library) and marks the clicked one as
 * selected. A click first passes the tab's numeric tag to checkedListener, then restyles all three
 * tabs in updateTabState. selectTab drives the same path by simulating a click, so both
 * programmatic and user selection notify the listener.
 */
package com.raldeza.player.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raldeza.player.databinding.ViewBottomTabBinding
import com.wavemusicplayer.app.R

class BottomTabView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Receives the clicked tab's tag; it is null until set, and in that case clicks only restyle
     * the tabs.
     */
    var checkedListener: ((tab: Int) -> Unit)? = null

    /**
     * Inflated into this layout at construction, so the tab views exist before init wires their
     * clicks.
     */
    val bind: ViewBottomTabBinding = ViewBottomTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // Each tab's tag must hold an integer string because it is parsed with toInt; the listener
        // runs before the restyle.
        bind.tvDiscover.setOnClickListener {
            checkedListener?.invoke(bind.tvDiscover.tag.toString().toInt())
            updateTabState(this, bind.tvDiscover)
        }
        bind.tvSearch.setOnClickListener {
            checkedListener?.invoke(bind.tvSearch.tag.toString().toInt())
            updateTabState(this, bind.tvSearch)
        }
        bind.tvLibrary.setOnClickListener {
            checkedListener?.invoke(bind.tvLibrary.tag.toString().toInt())
            updateTabState(this, bind.tvLibrary)
        }
    }

    /**
     * Indices 0 to 2 map to discover, search and library, and any other index does nothing.
     * Because it calls performClick, the listener is notified even when that tab is already
     * selected.
     */
    fun selectTab(index: Int) {
        when(index) {
            0 -> {
                bind.tvDiscover.performClick()
            }
            1 -> {
                bind.tvSearch.performClick()
            }
            2 -> {
                bind.tvLibrary.performClick()
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept at a time.
     */
    fun setOnCheckedListener(listener: (tab: Int) -> Unit) {
        this.checkedListener = listener
    }

    companion object {
        @JvmStatic
        fun updateTabState(view: BottomTabView, v: TextView) {
            val bind = view.bind
            when (v.id) {
                R.id.tv_discover -> {
                    v.setTextColor(Color.parseColor("#FFFFFF"))
                    v.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(view.context, R.drawable.tab_discovery_checked),
                        null,
                        null
                    )

                    bind.tvSearch.setTextColor(Color.parseColor("#999999"))
                    bind.tvSearch.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(bind.tvSearch.context, R.drawable.tab_search),
                        null,
                        null
                    )
                    bind.tvLibrary.setTextColor(Color.parseColor("#999999"))
                    bind.tvLibrary.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(bind.tvLibrary.context, R.drawable.tab_library),
                        null,
                        null
                    )
                }

                R.id.tv_search -> {
                    v.setTextColor(Color.parseColor("#FFFFFF"))
                    v.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(view.context, R.drawable.tab_search_checked),
                        null,
                        null
                    )
                    bind.tvDiscover.setTextColor(Color.parseColor("#999999"))
                    bind.tvDiscover.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(bind.tvDiscover.context, R.drawable.tab_discovery),
                        null,
                        null
                    )
                    bind.tvLibrary.setTextColor(Color.parseColor("#999999"))
                    bind.tvLibrary.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(bind.tvLibrary.context, R.drawable.tab_library),
                        null,
                        null
                    )
                }

                R.id.tv_library -> {
                    v.setTextColor(Color.parseColor("#FFFFFF"))
                    v.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(view.context, R.drawable.tab_library_checked),
                        null,
                        null
                    )
                    bind.tvDiscover.setTextColor(Color.parseColor("#999999"))
                    bind.tvDiscover.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(bind.tvDiscover.context, R.drawable.tab_discovery),
                        null,
                        null
                    )
                    bind.tvSearch.setTextColor(Color.parseColor("#999999"))
                    bind.tvSearch.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(bind.tvSearch.context, R.drawable.tab_search),
                        null,
                        null
                    )
                }
            }
        }
    }
}

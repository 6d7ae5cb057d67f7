/*
 * Draws a two-tab row, local and library, and restyles it on each click. A click passes the tab's
 * integer tag to checkedListener and then marks that tab selected in updateTabState. There is no
 * programmatic select, so the initial look comes from the layout.
 */
package com.raldeza.player.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raldeza.player.databinding.ViewLocalTabBinding
import com.wavemusicplayer.app.R

class LocalTabView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Null until setOnCheckedListener is called; clicks before that only restyle the tabs.
     */
    var checkedListener: ((tab: Int) -> Unit)? = null

    val bind: ViewLocalTabBinding = ViewLocalTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        // Tags are parsed with toInt, so each must hold an integer string; the listener is called
        // before the restyle.
        bind.tvLocal.setOnClickListener {
            checkedListener?.invoke(bind.tvLocal.tag.toString().toInt())
            updateTabState(this, bind.tvLocal)
        }
        bind.tvLibrary.setOnClickListener {
            checkedListener?.invoke(bind.tvLibrary.tag.toString().toInt())
            updateTabState(this, bind.tvLibrary)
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
        fun updateTabState(view: LocalTabView, v: TextView) {
            val bind = view.bind
            when (v.id) {
                R.id.tv_local -> {
                    v.setTextColor(Color.parseColor("#FFFFFF"))
                    v.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(view.context, R.drawable.tap_icon_local),
                        null,
                        null
                    )

                    bind.tvLibrary.setTextColor(Color.parseColor("#999999"))
                    bind.tvLibrary.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(bind.tvLibrary.context, R.drawable.tap_icon_playlists2),
                        null,
                        null
                    )
                }
                R.id.tv_library -> {
                    v.setTextColor(Color.parseColor("#FFFFFF"))
                    v.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(view.context, R.drawable.tap_icon_playlists),
                        null,
                        null
                    )

                    bind.tvLocal.setTextColor(Color.parseColor("#999999"))
                    bind.tvLocal.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ContextCompat.getDrawable(bind.tvLocal.context, R.drawable.tap_icon_local2),
                        null,
                        null
                    )
                }
            }
        }
    }
}

package com.raldeza.player.data.model

/** What AdModel reports to the screen that shows the ad: a click, and the revenue of an impression. */
interface AdEventListener {
    fun onClick()

    fun onRevenue()
}

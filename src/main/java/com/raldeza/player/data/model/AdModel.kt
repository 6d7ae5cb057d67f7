/*
 * Wraps a loaded ad with its source, revenue and channel, and passes click and revenue events to a
 * listener that is attached after construction; time and group get their values when the instance
 * is created.
 */
package com.raldeza.player.data.model

import app.ads.util.AdUtils

data class AdModel(
    val ad: Any? = null,
    val adSource: AdSource,
    val revenue: Double,
    val channel: String,
    val adSourceId: String,
    val time: Long = System.currentTimeMillis(),
    val group: Boolean = AdUtils.isConfigured(),
    private var eventListener: AdEventListener? = null,
) {
    /**
     * Does nothing until setEventListener has been called.
     */
    fun performClick() {
        eventListener?.onClick()
    }

    fun performRevenue() {
        eventListener?.onRevenue()
    }

    fun setEventListener(listener: AdEventListener) {
        this.eventListener = listener
    }
}

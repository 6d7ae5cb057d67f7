/*
 * Serializable holder for click-tracking params, empty when none are given.
 */
package com.torsanix.newapi.model.body

import kotlinx.serialization.Serializable

@Serializable
data class ClickTracking(
    val clickTrackingParams: String = ""
)

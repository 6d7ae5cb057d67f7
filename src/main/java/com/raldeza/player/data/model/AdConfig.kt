/*
 * Serializable ad settings holding a close flag, a placement string and the ad sources.
 */
package com.raldeza.player.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AdConfig(
    val closeAdv: Boolean,
    val advPlace: String,
    val adSources: List<AdSource>
)

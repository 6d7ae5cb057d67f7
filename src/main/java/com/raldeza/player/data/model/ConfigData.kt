/*
 * Serializable wrapper pairing a status code and message with a list of ConfigModel entries.
 */
package com.raldeza.player.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigData(
    val returnMsg: String,
    val resp: List<ConfigModel>,
    val returnStatus: Int
)

/*
 * Serializable data holder for app, device, locale and timing values, encoded and decoded by
 * kotlinx.serialization.
 */
package com.raldeza.player.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigBody(
    val app_name: String,
    val releaseId: Int,
    val deviceId: String,
    val advertNum: String,
    val phoneSdk: Int,
    val language: String,
    val appCountry: String,
    val time_stamp: Long,
    val publicLand: String,
    val nationSim: String,
    val openAppTime: Long
)

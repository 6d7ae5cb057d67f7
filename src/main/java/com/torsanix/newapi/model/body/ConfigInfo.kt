/*
 * Serializable holder for app install data, defaulting to an empty string.
 */
package com.torsanix.newapi.model.body

import kotlinx.serialization.Serializable

@Serializable
data class ConfigInfo(
    val appInstallData: String = ""
)

/*
 * Serializable user flags whose defaults turn safety mode on but leave it unlocked.
 */
package com.torsanix.newapi.model.body

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val enableSafetyMode: Boolean = true,
    val lockedSafetyMode: Boolean = false
)

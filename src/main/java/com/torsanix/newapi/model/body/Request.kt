/*
 * Serializable options holder whose useSsl is true unless set otherwise.
 */
package com.torsanix.newapi.model.body

import kotlinx.serialization.Serializable

@Serializable
data class Request(
    val useSsl: Boolean = true,
)

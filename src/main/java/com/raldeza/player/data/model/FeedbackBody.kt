/*
 * Serializable payload of eight string fields for a feedback report, marked @Keep so code
 * shrinking leaves the class in place.
 */
package com.raldeza.player.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FeedbackBody(
    val bundleId:String,
    val userAddressMail:String,
    val state_name:String,
    val title:String,
    val description:String,
    val phoneModel:String,
    val clientVersion:String,
    val phoneVersion:String
)

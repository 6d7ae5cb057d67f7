/*
 * Serializable context bundling client, user, request and click-tracking parts, each with a
 * default instance.
 */
package com.torsanix.newapi.model.body

import kotlinx.serialization.Serializable

@Serializable
data class YtbData(
    val client: Client = Client(),
    val user: User = User(),
    val request: Request = Request(),
    val clickTracking: ClickTracking = ClickTracking()
) {
    /**
     * Valid only once the client's visitorData is non-empty.
     */
    val isValid: Boolean get() = client.visitorData.isNotEmpty()
}

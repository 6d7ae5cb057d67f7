/*
 * Serializable body for a charts browse request.
 */
package com.torsanix.newapi.model.body

import com.torsanix.innertube.models.FormData
import kotlinx.serialization.Serializable
import java.util.Locale
import app.browse.stream.YtbRepository

/**
 * Each construction reads the default locale's country and the repository's current context.
 */
@Serializable
data class ChartBody(
    val browseId: String = "FEmusic_charts",
    val formData: FormData = FormData(listOf(Locale.getDefault().country)),
    val context: YtbData = YtbRepository.repository.getYtbData()
)

/*
 * Serializable client description for a request body, prefilled with a desktop web-music profile
 * whose language, country and time zone come from the JVM defaults.
 */
package com.torsanix.newapi.model.body

import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.Serializable
import app.browse.stream.UserAgents

/**
 * Defaults are computed per construction: under default locale en_US, hl is "en", gl is "US" and
 * originalUrl ends "?gl=US", while userAgent calls randomMacUserAgent for each instance; whether
 * defaulted fields are serialized depends on the encoder's encodeDefaults setting.
 */
@Serializable
data class Client(
    val hl: String = Locale.getDefault().language,
    val gl: String = Locale.getDefault().country,
    val remoteHost: String = "",
    val deviceMake: String = "Apple",
    val deviceModel: String = "",
    val visitorData: String = "",
    val userAgent: String = UserAgents.randomMacUserAgent(),
    val clientName: String = "WEB_REMIX",
    val clientVersion: String = "1.20260417.03.00",
    val osName: String = "Macintosh",
    val osVersion: String = "",
    val originalUrl: String = "https://music.youtube.com/?gl=" + Locale.getDefault().country,
    val screenPixelDensity: Int = 2,
    val platform: String = "DESKTOP",
    val clientFormFactor: String = "UNKNOWN_FORM_FACTOR",
    val configInfo: ConfigInfo = ConfigInfo(),
    val screenDensityFloat: Double = 2.0,
    val timeZone: String = TimeZone.getDefault().id,
    val browserName: String = "Chrome",
    val browserVersion: String = "",
    val acceptHeader: String = "*/*",
    val deviceExperimentId: String = "",
    val rolloutToken: String = "",
)

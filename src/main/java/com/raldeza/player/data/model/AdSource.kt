/*
 * Holds one ad source's settings as a kotlinx.serialization record, so it can be decoded from and
 * encoded to serialized data.
 */
package com.raldeza.player.data.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present, even for
 * nullable ones. Only adNumber can be changed after construction.
 */
@Serializable
data class AdSource(
    var adNumber: String,
    val weightRate: Int,
    val adCate: String,
    val mx_lt: Int?,
    val itv_nmb: Int?,
    val ft_ds: Int?,
    val pre_nmb:Int?,
    val ggjzqj: String?,
    val ht_itv_nmb: Int?,
    val zs_sx: String?,
    val fuction: String?,
    val ck_button: Int?,
    val mt_ck_button: Int?,
    val ga_ck_button: Int?,
    val mt_ck_bkgd: Boolean?,
    val ga_ck_nbk: Boolean?,
    val va_cty: String?,
    val ga_itv_nmb:Int?,
    val ga_pre_nmb:Int?,
    val ga_ht_itv_nmb:Int?,
    val fre_asz:Int?
)

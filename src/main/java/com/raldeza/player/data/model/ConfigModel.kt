package com.raldeza.player.data.model

import kotlinx.serialization.Serializable

/**
 * Keys absent from the decoded input fall back to these defaults: an empty ad list, begin_time 15,
 * and null for every optional setting.
 */
@Serializable
data class ConfigModel(
    val adConfigList: List<AdConfig> = emptyList(),
    val begin_time: Int = 15,//开始
    val exp_nm: String? = null, // 实验命名
    val exp_gp: String? = null, // 实验组
    val ep_tf_code: String? = null, // 投放版本
    val ep_tf_rangle: String? = null, // 投放范围
    // 分阶段配置
    val stg_sth: Int? = null, // 阶段A和B划分以首次进应用到当前时长是否大于x分钟
    val ps_cnt: Int? = null, // 判断为高价值用户的周会话数
    val pt_itv: Int? = null, // 周会话用户的记录间隔(天粒度)
    val ntr_swt: Boolean? = null, // 是否开启进入临近区自动显示横条 true:开启 false:关闭
    val ts_st: Boolean? = null, // 记录流程始末点击push的行为到服务器 true:开启 false:关闭
    val d0push_priority: String? = null // D0人群推送优先级
)

/*
 * Supplies two configurations, each resolved lazily on first read and then kept for the life of
 * the process. Each getter reads its Lazy delegate. The delegate's lambda looks at the
 * configuration held in CacheRepository and returns it when its ad configuration list has entries.
 * Otherwise it decodes one of two embedded JSON texts through AppState.tertiaryLazy into a
 * ConfigData and takes the first element of its resp list. Neither path writes anything back to
 * the cache.
 */
package com.raldeza.player.data.model;

import app.bridge.CacheRepository;

import app.polling.AppState;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

/**
 * Holds only static state: the two embedded JSON texts and the two Lazy delegates. Loading the
 * class only builds the delegate objects. No JSON is parsed and CacheRepository is not read until
 * a getter is first called. So the cache must already hold its configuration at that first call if
 * that configuration is to be used.
 */
public final class ConfigModelKt {

    /**
     * Fallback text for getConfig1, in the envelope ConfigData decodes: returnMsg "success",
     * returnStatus 200, and a resp array holding exactly one object, so first always finds an
     * element. That object has configId 2237 and an adConfigList of two placements, cl_open and
     * ho_open. Each has closeAdv true and one source: AD_UNIT_ID_1 or AD_UNIT_ID_2, both with
     * adCate "op", weightRate 10 and pre_nmb -1. The text is parsed only when the fallback is
     * taken, so a malformed edit shows up at that first getConfig1 call, not at class load.
     */
    private static final String local1 = "{\n" +
            "  \"returnMsg\": \"success\",\n" +
            "  \"resp\": [{\n" +
            "    \"tm_fdb\": 99,\n" +
            "    \"adConfigList\": [\n" +
            "      {\n" +
            "        \"advPlace\": \"cl_open\",\n" +
            "        \"closeAdv\": true,\n" +
            "        \"adSources\": [\n" +
            "          {\n" +
            "            \"adNumber\": \"AD_UNIT_ID_1\",\n" +
            "            \"closeSize\": 0,\n" +
            "            \"adCate\": \"op\",\n" +
            "            \"pre_nmb\": -1,\n" +
            "            \"ga_pre_nmb\": -1,\n" +
            "            \"weightRate\": 10\n" +
            "          }\n" +
            "        ]\n" +
            "      },\n" +
            "      {\n" +
            "        \"advPlace\": \"ho_open\",\n" +
            "        \"closeAdv\": true,\n" +
            "        \"adSources\": [\n" +
            "          {\n" +
            "            \"adNumber\": \"AD_UNIT_ID_2\",\n" +
            "            \"closeSize\": 0,\n" +
            "            \"adCate\": \"op\",\n" +
            "            \"ht_itv_nmb\": 60,\n" +
            "            \"ga_ht_itv_nmb\": 60,\n" +
            "            \"pre_nmb\": -1,\n" +
            "            \"ga_pre_nmb\": -1,\n" +
            "            \"weightRate\": 10\n" +
            "          }\n" +
            "        ]\n" +
            "      }\n" +
            "    ],\n" +
            "    \"ep_tf_code\": \"zfgewq-xmm5nt-vepbn9-t13dd3-t20yz5\",\n" +
            "    \"of_ps_hr\": true,\n" +
            "    \"tm_scn\": 15,\n" +
            "    \"cnt_ps_cl\": \"7-4\",\n" +
            "    \"rct_cnt\": 20,\n" +
            "    \"configId\": 2237,\n" +
            "    \"ck_tf_code\": \"go4zgw-kiuh6a-2a6dj7-tt5vdb\",\n" +
            "    \"ep_tf_rangle\": \"0.05,4,0-0.1,1,0-0.15,1,0-0.2,1,0-0.3,1,0\",\n" +
            "    \"ntf_gud_of\": 1,\n" +
            "    \"of_ps_bhv\": true,\n" +
            "    \"begin_time\": 15,\n" +
            "    \"scn_lt_u\": 10,\n" +
            "    \"ntr_swt\": false,\n" +
            "    \"cnt_hm\": 20,\n" +
            "    \"ps_abd_tm\": 72,\n" +
            "    \"ck_tf_rangle\": \"0.03,1,0-0.05,1,0-0.1,1,0-0.11,2,0\",\n" +
            "    \"clr_wf\": 3,\n" +
            "    \"ytb_dsp_cnt\": 5,\n" +
            "    \"ast_get_time\": 60,\n" +
            "    \"stg_sth\": 0,\n" +
            "    \"ts_st\": false,\n" +
            "    \"of_ps_rte\": true,\n" +
            "    \"cnt_th\": 0,\n" +
            "    \"ep_pre\": 0\n" +
            "  }],\n" +
            "  \"returnStatus\": 200\n" +
            "}";

    /**
     * Fallback text for getConfig2, in the same one-object envelope as local1 but with configId
     * 2917. Its adConfigList has nine placements in this order: ufo, cl_open, ho_open, ngdcp,
     * yqcp, ncp, backcp, kaecp, dlcp. Each lists two sources, AD_UNIT_ID_3 with adCate "ins" and
     * AD_UNIT_ID_4 with adCate "fn". Only ufo has closeAdv false, with weightRate 2 and 1; every
     * other placement has 10 and 9. It also carries top-level keys local1 lacks, such as
     * nt_bh_cnt, ps_cnt, d0push_priority, pt_itv, js_tm, ac_tm, wm_tm and sr_ul.
     */
    private static final String local2 = "{\n" +
            "    \"returnMsg\": \"success\",\n" +
            "    \"resp\": [{\n" +
            "        \"tm_fdb\": 99,\n" +
            "        \"adConfigList\": [\n" +
            "            {\n" +
            "                \"advPlace\": \"ufo\",\n" +
            "                \"closeAdv\": false,\n" +
            "                \"adSources\": [\n" +
            "                    {\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_3\",\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"adCate\": \"ins\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"weightRate\": 2,\n" +
            "                        \"va_cty\": \"us\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_4\",\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"adCate\": \"fn\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"weightRate\": 1,\n" +
            "                        \"va_cty\": \"us\"\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"advPlace\": \"cl_open\",\n" +
            "                \"closeAdv\": true,\n" +
            "                \"adSources\": [\n" +
            "                    {\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 0,\n" +
            "                        \"ga_ck_button\": 16,\n" +
            "                        \"ga_ck_nbk\": false,\n" +
            "                        \"ck_button\": 16,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_3\",\n" +
            "                        \"adCate\": \"ins\",\n" +
            "                        \"pre_nmb\": 0,\n" +
            "                        \"weightRate\": 10,\n" +
            "                        \"mt_ck_bkgd\": false,\n" +
            "                        \"mt_ck_button\": 16\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"fre_asz\": 400,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 0,\n" +
            "                        \"ga_ck_button\": 16,\n" +
            "                        \"ga_ck_nbk\": false,\n" +
            "                        \"ck_button\": 16,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_4\",\n" +
            "                        \"adCate\": \"fn\",\n" +
            "                        \"pre_nmb\": 0,\n" +
            "                        \"weightRate\": 9,\n" +
            "                        \"mt_ck_bkgd\": false,\n" +
            "                        \"mt_ck_button\": 16\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"advPlace\": \"ho_open\",\n" +
            "                \"closeAdv\": true,\n" +
            "                \"adSources\": [\n" +
            "                    {\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_3\",\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"adCate\": \"ins\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ht_itv_nmb\": 15,\n" +
            "                        \"ga_ht_itv_nmb\": 15,\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"pre_nmb\": 1,\n" +
            "                        \"ga_pre_nmb\": 1,\n" +
            "                        \"weightRate\": 10\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"fre_asz\": 400,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ht_itv_nmb\": 15,\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 1,\n" +
            "                        \"ga_ck_button\": 16,\n" +
            "                        \"ga_ck_nbk\": false,\n" +
            "                        \"ck_button\": 16,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_4\",\n" +
            "                        \"adCate\": \"fn\",\n" +
            "                        \"ga_ht_itv_nmb\": 15,\n" +
            "                        \"pre_nmb\": 1,\n" +
            "                        \"weightRate\": 9,\n" +
            "                        \"mt_ck_bkgd\": false,\n" +
            "                        \"mt_ck_button\": 16\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"advPlace\": \"ngdcp\",\n" +
            "                \"closeAdv\": true,\n" +
            "                \"adSources\": [\n" +
            "                    {\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_3\",\n" +
            "                        \"ft_ds\": 1,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"adCate\": \"ins\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"pre_nmb\": 0,\n" +
            "                        \"ga_pre_nmb\": 0,\n" +
            "                        \"weightRate\": 10\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"fre_asz\": 400,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 0,\n" +
            "                        \"ga_ck_button\": 16,\n" +
            "                        \"ga_ck_nbk\": false,\n" +
            "                        \"ck_button\": 16,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_4\",\n" +
            "                        \"ft_ds\": 1,\n" +
            "                        \"adCate\": \"fn\",\n" +
            "                        \"pre_nmb\": 0,\n" +
            "                        \"weightRate\": 9,\n" +
            "                        \"mt_ck_bkgd\": false,\n" +
            "                        \"mt_ck_button\": 16\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"advPlace\": \"yqcp\",\n" +
            "                \"closeAdv\": true,\n" +
            "                \"adSources\": [\n" +
            "                    {\n" +
            "                        \"itv_nmb\": 5,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"mx_lt\": 1111,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 4,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_3\",\n" +
            "                        \"ft_ds\": 1,\n" +
            "                        \"adCate\": \"ins\",\n" +
            "                        \"pre_nmb\": 4,\n" +
            "                        \"weightRate\": 10,\n" +
            "                        \"ga_itv_nmb\": 7\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"fre_asz\": 400,\n" +
            "                        \"itv_nmb\": 5,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"mx_lt\": 1111,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 4,\n" +
            "                        \"ga_ck_button\": 16,\n" +
            "                        \"ga_ck_nbk\": false,\n" +
            "                        \"ck_button\": 16,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_4\",\n" +
            "                        \"ft_ds\": 1,\n" +
            "                        \"adCate\": \"fn\",\n" +
            "                        \"pre_nmb\": 4,\n" +
            "                        \"weightRate\": 9,\n" +
            "                        \"mt_ck_bkgd\": false,\n" +
            "                        \"ga_itv_nmb\": 7,\n" +
            "                        \"mt_ck_button\": 16\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"advPlace\": \"ncp\",\n" +
            "                \"closeAdv\": true,\n" +
            "                \"adSources\": [\n" +
            "                    {\n" +
            "                        \"itv_nmb\": 5,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"mx_lt\": 1111,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 4,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_3\",\n" +
            "                        \"ft_ds\": 1,\n" +
            "                        \"adCate\": \"ins\",\n" +
            "                        \"pre_nmb\": 4,\n" +
            "                        \"weightRate\": 10,\n" +
            "                        \"ga_itv_nmb\": 7\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"fre_asz\": 400,\n" +
            "                        \"itv_nmb\": 5,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"mx_lt\": 1111,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 4,\n" +
            "                        \"ga_ck_button\": 16,\n" +
            "                        \"ga_ck_nbk\": false,\n" +
            "                        \"ck_button\": 16,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_4\",\n" +
            "                        \"ft_ds\": 1,\n" +
            "                        \"adCate\": \"fn\",\n" +
            "                        \"pre_nmb\": 4,\n" +
            "                        \"weightRate\": 9,\n" +
            "                        \"mt_ck_bkgd\": false,\n" +
            "                        \"ga_itv_nmb\": 7,\n" +
            "                        \"mt_ck_button\": 16\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"advPlace\": \"backcp\",\n" +
            "                \"closeAdv\": true,\n" +
            "                \"adSources\": [\n" +
            "                    {\n" +
            "                        \"itv_nmb\": 7,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"mx_lt\": 1111,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 5,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_3\",\n" +
            "                        \"ft_ds\": 1,\n" +
            "                        \"adCate\": \"ins\",\n" +
            "                        \"pre_nmb\": 5,\n" +
            "                        \"weightRate\": 10,\n" +
            "                        \"ga_itv_nmb\": 7\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"fre_asz\": 400,\n" +
            "                        \"itv_nmb\": 7,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"mx_lt\": 1111,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 5,\n" +
            "                        \"ga_ck_button\": 16,\n" +
            "                        \"ga_ck_nbk\": false,\n" +
            "                        \"ck_button\": 16,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_4\",\n" +
            "                        \"ft_ds\": 1,\n" +
            "                        \"adCate\": \"fn\",\n" +
            "                        \"pre_nmb\": 5,\n" +
            "                        \"weightRate\": 9,\n" +
            "                        \"mt_ck_bkgd\": false,\n" +
            "                        \"ga_itv_nmb\": 7,\n" +
            "                        \"mt_ck_button\": 16\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"advPlace\": \"kaecp\",\n" +
            "                \"closeAdv\": true,\n" +
            "                \"adSources\": [\n" +
            "                    {\n" +
            "                        \"itv_nmb\": 7,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"mx_lt\": 1111,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 5,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_3\",\n" +
            "                        \"ft_ds\": 1,\n" +
            "                        \"adCate\": \"ins\",\n" +
            "                        \"pre_nmb\": 5,\n" +
            "                        \"weightRate\": 10,\n" +
            "                        \"ga_itv_nmb\": 7\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"fre_asz\": 400,\n" +
            "                        \"itv_nmb\": 7,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"mx_lt\": 1111,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 5,\n" +
            "                        \"ga_ck_button\": 16,\n" +
            "                        \"ga_ck_nbk\": false,\n" +
            "                        \"ck_button\": 16,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_4\",\n" +
            "                        \"ft_ds\": 1,\n" +
            "                        \"adCate\": \"fn\",\n" +
            "                        \"pre_nmb\": 5,\n" +
            "                        \"weightRate\": 9,\n" +
            "                        \"mt_ck_bkgd\": false,\n" +
            "                        \"ga_itv_nmb\": 7,\n" +
            "                        \"mt_ck_button\": 16\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"advPlace\": \"dlcp\",\n" +
            "                \"closeAdv\": true,\n" +
            "                \"adSources\": [\n" +
            "                    {\n" +
            "                        \"itv_nmb\": 2,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"mx_lt\": 1111,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 0,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_3\",\n" +
            "                        \"ft_ds\": 1,\n" +
            "                        \"adCate\": \"ins\",\n" +
            "                        \"pre_nmb\": 0,\n" +
            "                        \"weightRate\": 10,\n" +
            "                        \"ga_itv_nmb\": 2\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"fre_asz\": 400,\n" +
            "                        \"itv_nmb\": 2,\n" +
            "                        \"closeSize\": 0,\n" +
            "                        \"mx_lt\": 1111,\n" +
            "                        \"fuction\": \"0.8,0,0,0\",\n" +
            "                        \"zs_sx\": \"1,99999\",\n" +
            "                        \"ggjzqj\": \"0,999999\",\n" +
            "                        \"ga_pre_nmb\": 0,\n" +
            "                        \"ga_ck_button\": 16,\n" +
            "                        \"ga_ck_nbk\": false,\n" +
            "                        \"ck_button\": 16,\n" +
            "                        \"adNumber\": \"AD_UNIT_ID_4\",\n" +
            "                        \"ft_ds\": 1,\n" +
            "                        \"adCate\": \"fn\",\n" +
            "                        \"pre_nmb\": 0,\n" +
            "                        \"weightRate\": 9,\n" +
            "                        \"mt_ck_bkgd\": false,\n" +
            "                        \"ga_itv_nmb\": 2,\n" +
            "                        \"mt_ck_button\": 16\n" +
            "                    }\n" +
            "                ]\n" +
            "            }\n" +
            "        ],\n" +
            "        \"ep_tf_code\": \"zfgewq-xmm5nt-vepbn9-t13dd3-t20yz5\",\n" +
            "        \"of_ps_hr\": true,\n" +
            "        \"tm_scn\": 15,\n" +
            "        \"cnt_ps_cl\": \"7-4\",\n" +
            "        \"rct_cnt\": 20,\n" +
            "        \"nt_bh_cnt\": 10,\n" +
            "        \"ps_cnt\": 7,\n" +
            "        \"d0push_priority\": \"2,6,1,5,3,4,11,14,7,12,8,10,13,9\",\n" +
            "        \"configId\": 2917,\n" +
            "        \"ck_tf_code\": \"go4zgw-kiuh6a-2a6dj7-tt5vdb\",\n" +
            "        \"ep_tf_rangle\": \"0.05,4,0-0.1,1,0-0.15,1,0-0.2,1,0-0.3,1,0\",\n" +
            "        \"pt_itv\": 60,\n" +
            "        \"ntf_gud_of\": 1,\n" +
            "        \"js_tm\": 25,\n" +
            "        \"of_ps_bhv\": true,\n" +
            "        \"begin_time\": 15,\n" +
            "        \"scn_lt_u\": 10,\n" +
            "        \"ntr_swt\": false,\n" +
            "        \"cnt_hm\": 20,\n" +
            "        \"ps_abd_tm\": 72,\n" +
            "        \"ck_tf_rangle\": \"0.03,1,0-0.05,1,0-0.1,1,0-0.11,2,0\",\n" +
            "        \"clr_wf\": 3,\n" +
            "        \"ac_tm\": 25,\n" +
            "        \"ytb_dsp_cnt\": 5,\n" +
            "        \"ast_get_time\": 60,\n" +
            "        \"stg_sth\": 0,\n" +
            "        \"ts_st\": false,\n" +
            "        \"of_ps_rte\": true,\n" +
            "        \"wm_tm\": 25,\n" +
            "        \"cnt_th\": 0,\n" +
            "        \"sr_ul\": 8,\n" +
            "        \"ep_pre\": 0\n" +
            "    }],\n" +
            "    \"returnStatus\": 200\n" +
            "}";

    /**
     * Backs getConfig2. It is declared before config1$delegate, but that order has no effect,
     * because LazyKt.lazy only stores the method reference and the lambda runs on the first
     * getValue call. Kotlin's default lazy is synchronized, so concurrent first callers all
     * receive the same ConfigModel. If the lambda throws, the exception reaches the caller and the
     * next getValue runs the lambda again.
     */
    private static final Lazy config2$delegate = LazyKt.lazy(ConfigModelKt::config2_delegate$lambda$0);

    /**
     * Returns the ConfigModel held by config1$delegate. The first call may parse local1; every
     * later call returns that same object. A configuration written to the cache after the first
     * call is therefore never seen through this getter.
     */
    public static final ConfigModel getConfig1() {
        // The Lazy is raw, so getValue yields Object and needs the cast. The lambda returns either
        // the cached model or the decoded first resp element, both typed as ConfigModel.
        return (ConfigModel) config1$delegate.getValue();
    }

    /**
     * Backs getConfig1 and resolves independently of config2$delegate. Reading one getter neither
     * forces nor caches the other, and each falls back to its own text, local1 here.
     */
    private static final Lazy config1$delegate = LazyKt.lazy(ConfigModelKt::config1_delegate$lambda$0);

    /**
     * Same pattern as getConfig1, using config2$delegate. Example: if the cached list has zero
     * entries, the first call decodes local2 and returns the model built from the object with
     * configId 2917 and nine placements. If the cache fills later, this getter still returns that
     * decoded model.
     */
    public static final ConfigModel getConfig2() {
        // Cast for the same reason as in getConfig1: the raw Lazy returns Object.
        return (ConfigModel) config2$delegate.getValue();
    }

    // Uses the cached config unless it has no ad entries, then the bundled default.
    private static final ConfigModel config1_delegate$lambda$0() {
        // The test looks only at the ad configuration list. A cached model with one or more
        // entries is returned whole, whatever its other values are. An empty list sets the cache
        // aside entirely in favour of local1. The cache is read once for the test and again for
        // the result. Example: with three cached placements getConfig1 returns the cached model;
        // with zero it returns the decoded object with configId 2237 and placements cl_open and
        // ho_open. If resp held no elements, first would throw NoSuchElementException.
        return CacheRepository.INSTANCE.getConfig2().getAdConfigList().isEmpty()
                ? (ConfigModel) CollectionsKt.first(((ConfigData) AppState.tertiaryLazy.decodeFromString(ConfigData.Companion.serializer(), local1)).getResp())
                : CacheRepository.INSTANCE.getConfig2();
    }

    /**
     * Same rule as config1's lambda, with local2 as the fallback. Both lambdas test
     * CacheRepository's getConfig2. So whenever that cached model has entries at each getter's
     * first call, both getters return it, and the embedded texts go unused.
     */
    private static final ConfigModel config2_delegate$lambda$0() {
        // Example: a cached model with two placements is returned as is. A cached model with an
        // empty list leads to decoding local2 and taking its single resp object, the one with
        // configId 2917, whose first placement is ufo.
        return CacheRepository.INSTANCE.getConfig2().getAdConfigList().isEmpty()
                ? (ConfigModel) CollectionsKt.first(((ConfigData) AppState.tertiaryLazy.decodeFromString(ConfigData.Companion.serializer(), local2)).getResp())
                : CacheRepository.INSTANCE.getConfig2();
    }

}

package com.raldeza.player.data.model;

/**
 * Scenes an ad is loaded or shown in; the name is reported with the ad events.
 */
public enum AdScene {
    HOME,
    skpcp,
    bkcp,
    cscp,
    searcp,
    ho_open,
    cl_open,
    xzcp,
    albcp,
    secp,
    offlcp,
    ngdcp,
    rkgcp,
    stccp,
    jclcp,
    lkcp,
    splcp
}

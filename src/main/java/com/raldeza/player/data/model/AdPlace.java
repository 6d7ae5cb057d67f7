package com.raldeza.player.data.model;

/**
 * Ad placements. The name of each constant is the advPlace key of the ad config.
 */
public enum AdPlace {
    ORIGIN,
    kaecp,
    yqcp,
    ho_open,
    cl_open,
    backcp,
    ncp,
    dlcp,
    ufo,
    ngdcp
}

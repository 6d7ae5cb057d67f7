package com.raldeza.player.data.network;

/**
 * Declares no members, so it carries no state and no behaviour.
 */
public final class IntMapTypeAdapter {
}

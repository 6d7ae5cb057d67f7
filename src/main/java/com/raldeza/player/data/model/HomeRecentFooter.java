/*
 * Empty type with no fields or methods; its instances carry no data and differ only by identity.
 */
package com.raldeza.player.data.model;

public final class HomeRecentFooter {
}

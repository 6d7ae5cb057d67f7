// Stands in for com.lxj.xpopup.XPopup (XPopup): the global settings the popups read.
package com.lxj.xpopup;

import android.graphics.Color;

public final class XPopup {

    private static int navigationBarColor;
    private static int shadowBgColor = Color.parseColor("#7F000000");

    private XPopup() {
    }

    /** Colour of the navigation bar while a popup is shown; 0 keeps the window's default. */
    public static void setNavigationBarColor(int color) {
        navigationBarColor = color;
    }

    public static int getNavigationBarColor() {
        return navigationBarColor;
    }

    public static int getShadowBgColor() {
        return shadowBgColor;
    }
}

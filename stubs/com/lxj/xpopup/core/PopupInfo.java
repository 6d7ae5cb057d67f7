// Stands in for com.lxj.xpopup.core.PopupInfo (XPopup): how one popup shows and dismisses.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** Dims the screen behind the popup. */
    public Boolean hasShadowBg = true;
    /** Blurs the screen behind the popup; the callers only switch it off. */
    public Boolean hasBlurBg = false;
    /** Whether the popup dismisses itself once one of its actions ran. */
    public Boolean autoDismiss = true;
    public XPopupCallback xPopupCallback;
    /** After a dismiss the popup is destroyed: its lifecycle ends and it cannot be shown again. */
    public boolean isDestroyOnDismiss = false;
    /**
     * The popup is added to the activity's own window instead of a dialog, so fragments inside it
     * find their containers.
     */
    public boolean isViewMode = false;
}

// Stands in for com.lxj.xpopup.interfaces.XPopupCallback (XPopup): listener of one popup's lifecycle.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** True when the callback handled the back press itself. */
    boolean onBackPressed(BasePopupView popupView);
}

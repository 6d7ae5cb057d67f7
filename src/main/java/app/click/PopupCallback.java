/*
 * No-argument callback that dismisses a popup. The mode sets the cast: mode 0 expects a
 * CustomPlaylistPopup and any other mode a SongMorePopup, so a popup of the wrong type for its
 * mode makes invoke throw ClassCastException.
 */
package app.click;

import com.lxj.xpopup.core.BottomPopupView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupCallback implements Function0 {

    public final int mode;

    public final BottomPopupView popup;

    public PopupCallback(BottomPopupView basePopup, int mode) {
        this.mode = mode;
        this.popup = basePopup;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((CustomPlaylistPopup) this.popup).dismiss();
                return Unit.INSTANCE;
            default:
                ((SongMorePopup) this.popup).dismiss();
                return Unit.INSTANCE;
        }
    }
}

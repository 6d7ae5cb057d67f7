/*
 * Handles the rename and delete rows of CustomPlaylistPopup. Mode 0 opens a RenamePlaylistPopup
 * for the same playlist, and any other mode shows the sheet's lazily built delete popup. Both
 * branches debounce on the target's tag but write the new time themselves with setTag rather than
 * through ClickGuard. Each branch builds a fresh PopupInfo that dismisses on outside touch or back
 * press and sets isDestroyOnDismiss to false.
 */
package app.click;

import android.content.Context;
import android.view.View;

import com.raldeza.player.data.model.CustomPlaylist;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistItemClickListener implements View.OnClickListener {

    public final int mode;

    public final View target;

    public final CustomPlaylistPopup popup;

    public PlaylistItemClickListener(View view, CustomPlaylistPopup customPlaylistPopup, int mode) {
        this.mode = mode;
        this.target = view;
        this.popup = customPlaylistPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = this.target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // Example: if the last accepted tap was at 2,000 and this one is at 2,500, the gap
                // of 500 is not above 800, so nothing opens.
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    // The time is stored before the popup opens, so a second tap within 800 ms
                    // cannot open a second popup.
                    this.target.setTag(Long.valueOf(currentTimeMillis));
                    Intrinsics.checkNotNull(view);
                    CustomPlaylistPopup customPlaylistPopup = this.popup;
                    customPlaylistPopup.getContext();
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = Boolean.TRUE;
                    popupInfo.isDestroyOnDismiss = false;
                    popupInfo.isViewMode = false;
                    Context context = customPlaylistPopup.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The rename popup gets the sheet's own context and playlist.
                    CustomPlaylist customPlaylist = customPlaylistPopup.getCustomPlaylist();
                    // Confirming the rename calls dismiss() on this popup through PopupCallback mode 0.
                    BasePopupView renamePopup = new RenamePlaylistPopup(context, customPlaylist, new PopupCallback(customPlaylistPopup, 0));
                    renamePopup.popupInfo = popupInfo;
                    renamePopup.show();
                    return;
                }
                return;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = this.target.getTag();
                Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (lastClick2 != null ? lastClick2.longValue() : 0L) > 800) {
                    this.target.setTag(Long.valueOf(currentTimeMillis2));
                    Intrinsics.checkNotNull(view);
                    CustomPlaylistPopup customPlaylistPopup2 = this.popup;
                    customPlaylistPopup2.getContext();
                    PopupInfo popupInfo2 = new PopupInfo();
                    popupInfo2.isDismissOnTouchOutside = popupInfo2.isDismissOnBackPressed = Boolean.TRUE;
                    popupInfo2.isDestroyOnDismiss = false;
                    popupInfo2.isViewMode = false;
                    // The lazy delegate returns the same DeletePopup on every accepted tap, so its
                    // popupInfo is replaced each time before show().
                    BasePopupView deletePopup = CustomPlaylistPopup.accessDeletePopup(customPlaylistPopup2);
                    deletePopup.popupInfo = popupInfo2;
                    deletePopup.show();
                    return;
                }
                return;
        }
    }
}

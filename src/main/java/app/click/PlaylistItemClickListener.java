package app.click;

import android.content.Context;
import android.view.View;

import com.raldeza.player.data.model.CustomPlaylist;

/**
 * Handles the rename row (mode 0) and the delete row (any other mode) of CustomPlaylistPopup.
 * Clicks within 800 ms of the time in the target's tag are ignored.
 */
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
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    // The click time is stored straight into the tag, which is what the 800 ms
                    // check reads on the next click.
                    this.target.setTag(Long.valueOf(currentTimeMillis));
                    mk.k_2.c(view);
                    CustomPlaylistPopup customPlaylistPopup = this.popup;
                    customPlaylistPopup.getContext();
                    cg.h_2 popupInfo = new cg.h_2();
                    popupInfo.e = popupInfo.d = Boolean.TRUE;
                    popupInfo.b = false;
                    popupInfo.c = false;
                    Context context = customPlaylistPopup.getContext();
                    mk.k_2.e(context, "getContext(...)");
                    CustomPlaylist customPlaylist = customPlaylistPopup.getCustomPlaylist();
                    // Confirming the rename calls k() on this popup through PopupCallback mode 0.
                    cg.c_2 renamePopup = new RenamePlaylistPopup(context, customPlaylist, new PopupCallback(customPlaylistPopup, 0));
                    renamePopup.a_4 = popupInfo;
                    renamePopup.u();
                    return;
                }
                return;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = this.target.getTag();
                Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (lastClick2 != null ? lastClick2.longValue() : 0L) > 800) {
                    this.target.setTag(Long.valueOf(currentTimeMillis2));
                    mk.k_2.c(view);
                    CustomPlaylistPopup customPlaylistPopup2 = this.popup;
                    customPlaylistPopup2.getContext();
                    // The delete branch builds the same popup settings as the rename branch.
                    cg.h_2 popupInfo2 = new cg.h_2();
                    popupInfo2.e = popupInfo2.d = Boolean.TRUE;
                    popupInfo2.b = false;
                    popupInfo2.c = false;
                    // The delete popup comes from the delegate set up in CustomPlaylistPopup's
                    // constructor rather than being built here.
                    cg.c_2 deletePopup = CustomPlaylistPopup.accessDeletePopup(customPlaylistPopup2);
                    deletePopup.a_4 = popupInfo2;
                    deletePopup.u();
                    return;
                }
                return;
        }
    }
}

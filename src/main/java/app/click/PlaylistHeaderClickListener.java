/*
 * Click listener that links one header view to the SavePlaylistPopup it closes. The guard time is
 * read from the tag of that listener's own target view, so separate views with separate listeners
 * are debounced independently.
 */
package app.click;

import android.view.View;

import app.util2.ClickGuard;

/**
 * Both modes act the same way. After the 800 ms guard on the target's tag, each calls dismiss() on the
 * SavePlaylistPopup.
 */
public final class PlaylistHeaderClickListener implements View.OnClickListener {

    public final int mode;

    public final View target;

    public final SavePlaylistPopup popup;

    public PlaylistHeaderClickListener(View view, SavePlaylistPopup savePlaylistPopup, int mode) {
        this.mode = mode;
        this.target = view;
        this.popup = savePlaylistPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = this.target.getTag();
                // A missing tag, or one that is not a Long, counts as 0, so the first tap always
                // gets through.
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                long longValue = lastClick != null ? lastClick.longValue() : 0L;
                // Example: a tag of 5,000 and a current time of 5,900 give 900, which is above
                // 800, so the tap is accepted; at 5,700 it is dropped.
                if (currentTimeMillis - longValue > 800) {
                    ClickGuard.recordClick(currentTimeMillis, this.target, view);
                    this.popup.dismiss();
                    return;
                }
                return;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = this.target.getTag();
                Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                long longValue2 = lastClick2 != null ? lastClick2.longValue() : 0L;
                if (currentTimeMillis2 - longValue2 > 800) {
                    ClickGuard.recordClick(currentTimeMillis2, this.target, view);
                    this.popup.dismiss();
                    return;
                }
                return;
        }
    }
}

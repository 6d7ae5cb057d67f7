/*
 * Dispatches clicks on RenamePlaylistPopup's buttons by mode, and each branch first passes an 800
 * ms debounce read from its target view's tag. Any mode other than 0 and 1 does not dismiss the
 * popup. Instead it starts a CoroutineTask on Dispatchers.IO through FlowUtilsKt.bindToView,
 * passing the popup both as the view the work is bound to and as the task's subject.
 */
package app.click;

import android.view.View;

import app.flow.FlowUtilsKt;
import app.util2.ClickGuard;
import unnamed.CoroutineTask;
import kotlinx.coroutines.CoroutineDispatcher;
import com.lxj.xpopup.core.BottomPopupView;
import kotlinx.coroutines.Dispatchers;

public final class PopupButtonClickListener implements View.OnClickListener {

    public final int mode;

    public final View target;

    public final RenamePlaylistPopup popup;

    public PopupButtonClickListener(View view, RenamePlaylistPopup renamePlaylistPopup, int mode) {
        this.mode = mode;
        this.target = view;
        this.popup = renamePlaylistPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Cancel and close act the same way and only call dismiss() on the popup.
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = this.target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // A missing tag, or one that is not a Long, counts as 0. Example: a tag of 1,000
                // and a current time of 1,600 leave a gap of 600, so this tap is dropped.
                long longValue = lastClick != null ? lastClick.longValue() : 0L;
                if (currentTimeMillis - longValue > 800) {
                    ClickGuard.recordClick(currentTimeMillis, this.target, view);
                    BottomPopupView basePopup = this.popup;
                    basePopup.dismiss();
                    return;
                }
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = this.target.getTag();
                Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                // The same debounce as mode 0, applied to the close icon's own tag.
                if (currentTimeMillis2 - (lastClick2 != null ? lastClick2.longValue() : 0L) > 800) {
                    ClickGuard.recordClick(currentTimeMillis2, this.target, view);
                    this.popup.dismiss();
                    return;
                }
                return;
            default:
                long currentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = this.target.getTag();
                Long lastClick3 = tag3 instanceof Long ? (Long) tag3 : null;
                // The create button is debounced too, so a quick double tap starts the task only
                // once.
                if (currentTimeMillis3 - (lastClick3 != null ? lastClick3.longValue() : 0L) > 800) {
                    ClickGuard.recordClick(currentTimeMillis3, this.target, view);
                    BottomPopupView basePopup2 = this.popup;
                    basePopup2.getClass();
                    CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
                    // The work runs on the IO dispatcher, off the main thread; this listener
                    // returns before it finishes.
                    FlowUtilsKt.bindToView(basePopup2, Dispatchers.getIO(), new CoroutineTask(basePopup2, null, 22));
                    return;
                }
                return;
        }
    }
}

/*
 * Routes a click on a DeletePopup view either to closing the popup or to its delete action, using
 * the mode fixed at construction. Each branch reads the last accepted click time from the target
 * view's tag. It then passes the current time and both views to ClickGuard.recordClick, so the
 * guard state lives on the view and not in this listener.
 */
package app.click;

import android.view.View;

import app.util2.ClickGuard;
import kotlin.jvm.functions.Function0;

/**
 * Buttons of DeletePopup: mode 0 calls dismiss() and any other mode confirms. Both skip clicks within
 * 800 ms of the time in the target's tag.
 */
public final class ConfirmDeleteClickListener implements View.OnClickListener {

    public final int mode;

    public final View target;

    public final DeletePopup popup;

    public ConfirmDeleteClickListener(View view, DeletePopup deletePopup, int mode) {
        this.mode = mode;
        this.target = view;
        this.popup = deletePopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = this.target.getTag();
                // A missing tag, or a tag that is not a Long, counts as time 0, so the first click
                // on a fresh view always passes the check.
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                long longValue = lastClick != null ? lastClick.longValue() : 0L;
                // Example: with a tag of 10,000 and a current time of 10,500 the gap is 500, which
                // is not above 800, so the click is ignored; at 10,801 it passes.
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
                    DeletePopup deletePopup = this.popup;
                    // The confirm block always runs first. removeListener is optional and is
                    // skipped when null.
                    deletePopup.confirmBlock.invoke();
                    Function0 function0 = deletePopup.removeListener;
                    if (function0 != null) {
                        function0.invoke();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

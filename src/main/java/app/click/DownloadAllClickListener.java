/*
 * Handles clicks for both buttons of DownloadAllPopup, with the action code fixed at construction.
 * Action 0 only dismisses the popup. Any other code marks the popup confirmed and runs its
 * onConfirm callback without dismissing it. Both paths first pass the same 800 ms guard, which is
 * based on a Long kept in the target view's tag.
 */
package app.click;

import android.view.View;

import app.binding.TaskRunner;
import app.util2.ClickGuard;

public final class DownloadAllClickListener implements android.view.View.OnClickListener {
    /**
     * 0 means dismiss; every other value takes the confirm path.
     */
    public final int action;
    public final View target;
    public final DownloadAllPopup popup;

    public DownloadAllClickListener(View view, DownloadAllPopup popup, int action) {
        this.action = action;
        this.target = view;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DownloadAllPopup popup = this.popup;
        View target = this.target;
        switch (action) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = target.getTag();
                // A missing or non-Long tag counts as time 0, so the first click on a view always
                // passes the guard.
                Long l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                // Ignore clicks within 800 ms of the previous one
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
                    // ClickGuard.markClick receives this click's time and the target, so the next
                    // click is measured against this one.
                    ClickGuard.markClick(currentTimeMillis, target, view);
                    popup.dismiss();
                    return;
                }
                return;
            default:
                currentTimeMillis = System.currentTimeMillis();
                tag = target.getTag();
                l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
                    ClickGuard.markClick(currentTimeMillis, target, view);
                    // The flag is set before onConfirm runs, and this branch leaves the popup
                    // open.
                    popup.setConfirmed(true);
                    TaskRunner taskRunner = popup.onConfirm;
                    // With no onConfirm set, a confirmed click only sets the flag.
                    if (taskRunner != null) {
                        taskRunner.invoke();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

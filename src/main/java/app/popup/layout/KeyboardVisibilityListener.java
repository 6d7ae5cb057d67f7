/*
 * Watches a window's global layout passes and toggles a bottom sheet dialog's keyboard state when
 * the value computed for the window changes between passes.
 */
package app.popup.layout;

import android.view.ViewTreeObserver;
import android.view.Window;

import app.runnable.TaskRunner;

import host.PopupHost;

import popup.BottomSheetDialog;
import popup.PopupShowAction;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Window window;
    /**
     * One-element array holding the last value seen, shared by reference with the code that
     * created the listener.
     */
    public final int[] cachedHeight;
    public final PopupHost popupHost;

    public KeyboardVisibilityListener(Window window, int[] cachedHeight, PopupHost popupHost) {
        this.window = window;
        this.cachedHeight = cachedHeight;
        this.popupHost = popupHost;
    }

    @Override
    public final void onGlobalLayout() {
        int height = com.lxj.xpopup.util.a.a(window);

        // Only react when the obscured height actually changed
        if (cachedHeight[0] != height) {
            PopupHost host = this.popupHost;
            BottomSheetDialog dialog = (BottomSheetDialog) host.dialog;
            // Zero is handled as hidden. Any other value is kept in KeyboardState.keyboardHeight
            // before the show action is posted.
            if (height == 0) {
                dialog.post(new TaskRunner(host, 8));
                dialog.keyboardVisible = false;
            } else {
                KeyboardState.keyboardHeight = height;
                dialog.post(new PopupShowAction(dialog, 6));
                dialog.keyboardVisible = true;
            }

            // Stored last, so later layout passes with the same value do nothing.
            cachedHeight[0] = height;
        }
    }
}

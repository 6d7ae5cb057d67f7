/*
 * Shows a PopupView in a dialog whose window fills the screen and draws behind the status bar.
 * onCreate sets up the window before setting popupView as the content view. The setup covers
 * transparent format, no padding, match-parent size, resize for the soft keyboard,
 * layout-fullscreen flags, cleared translucent bars and a transparent status bar.
 * onWindowFocusChanged prepares the view again when focus returns. popupView must be assigned
 * before the dialog is shown.
 */
package popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

public final class FullScreenPopupDialog extends Dialog {
    public PopupView popupView;

    public FullScreenPopupDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before setContentView, so a missing window, view or switchController leaves the
        // dialog with no content.
        if (getWindow() == null || popupView == null || popupView.switchController == null) return;

        popupView.switchController.getClass();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // A transparent pixel format together with the null background drawable lets the popup's
        // own drawing show whatever lies behind the window.
        getWindow().getAttributes().format = PixelFormat.TRANSPARENT;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The translucent status and navigation flags are cleared because they override the bar
        // colors set just below.
        lp.flags &= ~(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setAttributes(lp);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        popupView.switchController.getClass();
        // A value of 0 leaves the navigation bar color as the theme set it.
        if (ag.a.c != 0) getWindow().setNavigationBarColor(ag.a.c);
        getWindow().addFlags(Integer.MIN_VALUE);
        popupView.switchController.getClass();
        popupView.switchController.getClass();
        popupView.switchController.getClass();
        popupView.switchController.getClass();
        popupView.switchController.getClass();
        popupView.switchController.getClass();
        setContentView(popupView);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        popupView.switchController.getClass();
        popupView.switchController.getClass();
        int flag = ag.a.a;
        popupView.switchController.getClass();
        popupView.switchController.getClass();

        // prepare and the helper call repeat only when focus is gained and popupView is attached
        // with status 1.
        if (hasFocus) {
            if (popupView != null && popupView.attached
                    && popupView.status == 1) {
                popupView.prepare();
                com.lxj.xpopup.util.a.b(popupView);
            }
        }
    }
}

package app.ads;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raldeza.player.ad.NavAdActivity;

/**
 * Sizes the close button of a native ad by network once it is laid out: Meta and Google ads get
 * the small button (18 dp), the others the normal one (24 dp).
 */
public final class CloseButtonRunnable implements Runnable {
    public final ImageView closeView;
    public final boolean isFacebook;
    public final NavAdActivity activity;
    public final boolean isGoogle;

    public CloseButtonRunnable(ImageView closeView, boolean isFacebook, NavAdActivity activity, boolean isGoogle) {
        this.closeView = closeView;
        this.isFacebook = isFacebook;
        this.activity = activity;
        this.isGoogle = isGoogle;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        float dp = isFacebook || isGoogle ? 18f : 24f;
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params = closeView.getLayoutParams();
        if (params != null && (params.width != size || params.height != size)) {
            params.width = size;
            params.height = size;
            closeView.setLayoutParams(params);
        }
    }
}

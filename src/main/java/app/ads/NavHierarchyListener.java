package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldeza.player.ad.NavAdActivity;
import com.raldeza.player.data.model.AdModel;

/**
 * With a delayed close (fre_asz > 0) the close button lives inside the rendered ad: once the ad
 * view is added to adLayout, its nav_layout gets the close button and the screen's own close row
 * stays hidden.
 */
public final class NavHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final NavAdActivity activity;
    public final FrameLayout adLayout;
    public final LinearLayout centerLayout;
    public final ConstraintLayout rootLayout;
    public final int freAsz;

    public NavHierarchyListener(NavAdActivity activity, FrameLayout adLayout, LinearLayout centerLayout, ConstraintLayout rootLayout, int freAsz) {
        this.activity = activity;
        this.adLayout = adLayout;
        this.centerLayout = centerLayout;
        this.rootLayout = rootLayout;
        this.freAsz = freAsz;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        FrameLayout navLayout = NavAdActivity.findNavLayout(adLayout);
        AdModel model = activity.adModel;
        activity.setupCloseButton(navLayout, model != null ? model.getChannel() : "");
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}

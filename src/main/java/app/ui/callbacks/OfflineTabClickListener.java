/*
 * Handles clicks on the offline screen with five actions picked by mode: modes 0, 1 and 2 switch
 * the view pager to the page with the same index, mode 3 goes back, and any other mode opens
 * search. Each branch reads the last click time from the Long tag on the guarded view, treating a
 * missing or non-Long tag as 0. It acts only when more than 800 ms have passed, and
 * ClickGuard.recordClick receives the time, the guarded view and the clicked view before the
 * action.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util2.ClickGuard;
import com.raldeza.player.databinding.ActivityOfflineBinding;
import com.raldeza.player.ui.act.OfflineActivity;
import com.raldeza.player.ui.act.SearchActivity;

public final class OfflineTabClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 are page indexes, 3 means back, and any other value opens search.
     */
    public final int mode;
    /**
     * The view whose tag stores the debounce time; it need not be the view passed to onClick.
     */
    public final View view;
    public final OfflineActivity activity;

    public OfflineTabClickListener(View view, OfflineActivity activity, int mode) {
        this.mode = mode;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // These locals are shared across the switch branches, while mode 3 declares its own.
        long currentTimeMillis;
        Long l;
        // Each mode ignores clicks that come within 800 ms of the previous one
        switch (this.mode) {
            case 0:
                currentTimeMillis = System.currentTimeMillis();
                Object tag = this.view.getTag();
                l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                // For example, with the last click recorded at 10000, a click at 10500 gives 500
                // and is ignored, while one at 10801 gives 801 and passes.
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800L) {
                    ClickGuard.recordClick(currentTimeMillis, this.view, v);
                    ((ActivityOfflineBinding) this.activity.binding.getBinding()).viewpager2.setCurrentItem(0);
                    return;
                }
                return;
            case 1:
                currentTimeMillis = System.currentTimeMillis();
                tag = this.view.getTag();
                l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800L) {
                    ClickGuard.recordClick(currentTimeMillis, this.view, v);
                    ((ActivityOfflineBinding) this.activity.binding.getBinding()).viewpager2.setCurrentItem(1);
                    return;
                }
                return;
            case 2:
                currentTimeMillis = System.currentTimeMillis();
                tag = this.view.getTag();
                l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800L) {
                    ClickGuard.recordClick(currentTimeMillis, this.view, v);
                    ((ActivityOfflineBinding) this.activity.binding.getBinding()).viewpager2.setCurrentItem(2);
                    return;
                }
                return;
            case 3:
                currentTimeMillis = System.currentTimeMillis();
                View view = this.view;
                Object tag2 = view.getTag();
                Long l2 = null;
                if (tag2 instanceof Long) {
                    l2 = (Long) tag2;
                }
                if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800L) {
                    ClickGuard.recordClick(currentTimeMillis, view, v);
                    // Same debounce, then the activity's back handling closes or steps back from
                    // the screen.
                    this.activity.onBackPressed();
                    return;
                }
                return;
            default:
                currentTimeMillis = System.currentTimeMillis();
                tag = this.view.getTag();
                l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800L) {
                    ClickGuard.recordClick(currentTimeMillis, this.view, v);
                    Context context = this.activity;
                    // Uses the activity as context for an explicit intent to SearchActivity.
                    context.startActivity(new Intent(context, SearchActivity.class));
                    return;
                }
                return;
        }
    }
}

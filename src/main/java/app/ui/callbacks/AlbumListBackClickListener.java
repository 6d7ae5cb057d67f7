/*
 * Handles clicks on the album list screen in one of two ways, picked by mode: mode 0 goes back
 * through the activity's back handling, and any other mode opens the search screen. Both paths
 * debounce on the view's tag, which holds a Long time in milliseconds. A click acts only when more
 * than 800 ms have passed since that time, and ClickGuard.recordClick receives the current time,
 * the guarded view and the clicked view before the action runs.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.util2.ClickGuard;
import com.raldeza.player.ui.act.AlbumListActivity;
import com.raldeza.player.ui.act.SearchActivity;

public final class AlbumListBackClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The view whose tag carries the debounce time; it can differ from the view passed to onClick.
     */
    public final View view;
    public final AlbumListActivity activity;

    public AlbumListBackClickListener(ImageView view, AlbumListActivity activity, int mode) {
        this.mode = mode;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                View view = this.view;
                Object tag = view.getTag();
                // A missing or non-Long tag counts as time 0, so the first click passes.
                Long l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                // Ignore clicks that come within 800 ms of the previous one
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800L) {
                    ClickGuard.recordClick(currentTimeMillis, view, v);
                    this.activity.onBackPressed();
                    return;
                }
                return;
            default:
                // Same debounce as mode 0, then an explicit intent starts SearchActivity with the
                // activity as context.
                long currentTimeMillis2 = System.currentTimeMillis();
                View view2 = this.view;
                Object tag2 = view2.getTag();
                Long l2 = null;
                if (tag2 instanceof Long) {
                    l2 = (Long) tag2;
                }
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0L) > 800L) {
                    ClickGuard.recordClick(currentTimeMillis2, view2, v);
                    Context context = this.activity;
                    context.startActivity(new Intent(context, SearchActivity.class));
                    return;
                }
                return;
        }
    }
}

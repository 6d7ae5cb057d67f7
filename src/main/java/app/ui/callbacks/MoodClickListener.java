/*
 * Handles two buttons of the mood list screen: action 0 goes back through onBackPressed, and any
 * other action opens SearchActivity. Both branches first apply the same 800 ms click guard, using
 * the tag of the stored view.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.ui.act.MoodListActivity;
import com.raldeza.player.ui.act.SearchActivity;

import app.util2.ClickGuard;

public final class MoodClickListener implements View.OnClickListener {
    public final int action;
    public final View view;

    public final MoodListActivity activity;

    /**
     * Takes an ImageView but stores it as a plain View, whose tag is read as the last accepted
     * click time.
     */
    public MoodClickListener(ImageView view, MoodListActivity activity, int action) {
        this.action = action;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                long currentTimeMillis = System.currentTimeMillis();
                View view = this.view;
                Object tag = view.getTag();
                Long lastClick = (tag instanceof Long) ? (Long) tag : null;
                // Ignore clicks that come within 800 ms of the previous one
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) <= 800L) {
                    return;
                }

                ClickGuard.markClicked(currentTimeMillis, view, v);
                this.activity.onBackPressed();
                break;
            }
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                View view1 = this.view;
                Object tag = view1.getTag();
                Long lastClick = (tag instanceof Long) ? (Long) tag : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) <= 800L) {
                    return;
                }

                ClickGuard.markClicked(currentTimeMillis, view1, v);
                // Starts SearchActivity without flags or extras, so the mood list stays below it
                // in the back stack.
                this.activity.startActivity(new Intent(this.activity, SearchActivity.class));
            }
        }
    }
}

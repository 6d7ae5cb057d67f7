/*
 * Routes clicks on a chart song screen's image view either back out of the activity or into the
 * search screen, picking the branch by the action code fixed at construction. Each handler reads
 * the last accepted click time from the target view's tag, acts only when more than 800 ms have
 * passed, and passes the new time to ClickGuard.markClicked before acting.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.util2.ClickGuard;
import com.raldeza.player.ui.act.ChartSongActivity;
import com.raldeza.player.ui.act.SearchActivity;

/**
 * One instance serves one view; action 0 selects back and any other value selects search.
 */
public final class ChartSongClickListener implements View.OnClickListener {
   public final int action;
   public final View view;
   public final ChartSongActivity activity;

   public ChartSongClickListener(ImageView view, ChartSongActivity activity, int action) {
      this.action = action;
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      switch (this.action) {
         case 0:
            ChartSongClickListener.onBackClick(this.view, this.activity, it);
            break;
         default:
            ChartSongClickListener.onSearchClick(this.view, this.activity, it);
      }
   }

   public static final void onBackClick(final View target, final ChartSongActivity activity, final View it) {
      // Clicks within 800 ms of the previous one are ignored.
      final long now = System.currentTimeMillis();
      // A tag that is absent or not a Long counts as time 0, so a first click always passes; with
      // a tag of 1000 and now at 1700 the difference is 700 and the click is dropped.
      final Object tag = target.getTag();
      Long last;
      if (tag instanceof Long) {
         last = (Long) tag;
      } else {
         last = null;
      }

      long lastTime;
      if (last != null) {
         lastTime = last.longValue();
      } else {
         lastTime = 0L;
      }

      if (now - lastTime > 800L) {
         ClickGuard.markClicked(now, target, it);
         activity.onBackPressed();
      }

   }

   /**
    * Uses the same tag-based throttle as onBackClick, but on success opens SearchActivity from the
    * given activity.
    */
   public static final void onSearchClick(final View target, final ChartSongActivity activity, final View it) {
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      Long last;
      if (tag instanceof Long) {
         last = (Long) tag;
      } else {
         last = null;
      }

      long lastTime;
      if (last != null) {
         lastTime = last.longValue();
      } else {
         lastTime = 0L;
      }

      if (now - lastTime > 800L) {
         ClickGuard.markClicked(now, target, it);
         activity.startActivity(new Intent(activity, SearchActivity.class));
      }

   }
}

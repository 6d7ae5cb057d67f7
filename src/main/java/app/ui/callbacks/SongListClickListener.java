/*
 * Handles the back and search buttons of a song list screen: back calls onBackPressed on the
 * activity and search opens SearchActivity. Both read the last accepted click time stored in the
 * target view's tag, act only when more than 800 ms have passed, and pass the new time to
 * ClickGuard.markClicked first.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.util2.ClickGuard;
import com.raldeza.player.ui.act.SearchActivity;
import com.raldeza.player.ui.act.SongListActivity;

/**
 * The constructor takes an ImageView, so one instance is tied to one icon; action 0 selects back
 * and any other value selects search.
 */
public final class SongListClickListener implements View.OnClickListener {
   public final int action;
   public final View view;
   public final SongListActivity activity;

   public SongListClickListener(ImageView view, SongListActivity activity, int action) {
      this.action = action;
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      switch (this.action) {
         case 0:
            SongListClickListener.onBackClick(this.view, this.activity, it);
            break;
         default:
            SongListClickListener.onSearchClick(this.view, this.activity, it);
      }

   }

   public static final void onBackClick(final View target, final SongListActivity activity, final View it) {
      // Clicks within 800 ms of the previous one are ignored.
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      // Non-Long tags count as 0. With a previous click at 2000, a click at 2801 passes (801 >
      // 800) and one at 2800 does not.
      final Long last = tag instanceof Long ? (Long) tag : null;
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

   public static final void onSearchClick(final View target, final SongListActivity activity, final View it) {
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      final Long last = tag instanceof Long ? (Long) tag : null;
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

/*
 * Debounced click listener for two buttons on the artist chart screen; the time of the last click
 * is kept in the guarded view's tag. Mode 0 calls the activity's onBackPressed and any other mode
 * opens SearchActivity. Both act only when more than 800 ms have passed since the last recorded
 * click.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.util2.ClickGuard;

import com.raldeza.player.ui.act.ChartArtistActivity;
import com.raldeza.player.ui.act.SearchActivity;

public final class DebouncedClickListener implements View.OnClickListener {
   public final int mode;
   public final View view;
   public final ChartArtistActivity activity;

   public DebouncedClickListener(ImageView view, ChartArtistActivity activity, int mode) {
      this.mode = mode;            
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      ChartArtistActivity activity;
      switch (this.mode) {
          case 0:
              long now = System.currentTimeMillis();
              View v = this.view;
              Object tag = v.getTag();
              // A tag that is missing or is not a Long counts as time 0, so the first click always
              // passes: the current time minus 0 is far above 800.
              Long lastTime = (tag instanceof Long) ? (Long) tag : null;
              // Ignore clicks within 800 ms of the previous one.
              if (now - (lastTime != null ? lastTime.longValue() : 0L) > 800) {
                  // ClickGuard.recordClick gets the time, the guarded view and the clicked view
                  // before the action runs; the next check reads the tag of this.view again.
                  ClickGuard.recordClick(now, v, it);
                  activity = this.activity;
                  activity.onBackPressed();
              }
              break;
   
          default:
              long now2 = System.currentTimeMillis();
              View v2 = this.view;
              Object tag2 = v2.getTag();
              Long last = (tag2 instanceof Long) ? (Long) tag2 : null;
              // The same 800 ms rule applies here; a click exactly 800 ms after the last one is
              // still ignored, since the test is strictly greater.
              if (now2 - (last != null ? last.longValue() : 0L) > 800) {
                  ClickGuard.recordClick(now2, v2, it);
                  activity = this.activity;
                  Intent intent = new Intent((Context) activity, SearchActivity.class);
                  activity.startActivity(intent);
              }
      }
   }
}

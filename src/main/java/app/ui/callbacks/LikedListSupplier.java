/*
 * Zero-argument suppliers for the liked-songs screen, chosen by mode. Mode 0 returns the int extra
 * notification from the launching intent, or 0 when it is absent. Mode 1 builds a DeletePopup,
 * with a mode-2 supplier as its callback, and shows the number of selected songs. Mode 2 starts a
 * TaskCoroutine on the IO dispatcher through FlowUtilsKt.bindToLifecycle.
 */
package app.ui.callbacks;

import app.click.DeletePopup;
import app.flow.FlowUtilsKt;
import app.playback.notify.TaskCoroutine;

import com.raldeza.player.ui.act.LikedListActivity;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;

public final class LikedListSupplier implements Function0 {
   public final int mode;
   public final LikedListActivity activity;

   public LikedListSupplier(LikedListActivity activity, int mode) {
      this.mode = mode;            
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
        case 0:
          int mode = LikedListActivity.MODE_NORMAL;
          return this.activity.getIntent().getIntExtra("notification", 0);
        case 1:
          mode = LikedListActivity.MODE_NORMAL;
          DeletePopup popup = new DeletePopup(this.activity, new LikedListSupplier(this.activity, 2));
          // The count is read when the popup is built, so selections changed later are not
          // reflected in the number shown.
          popup.showCount(this.activity.selectedSongs.size());
          return popup;
        default:
          mode = LikedListActivity.MODE_NORMAL;
          FlowUtilsKt.bindToLifecycle(this.activity, Dispatchers.getIO(), (kotlin.jvm.functions.Function2) new TaskCoroutine(this.activity, null, 5));
          return Unit.INSTANCE;
      }
   }
}

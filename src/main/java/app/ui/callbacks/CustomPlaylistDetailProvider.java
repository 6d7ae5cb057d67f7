/*
 * Implements zero-argument suppliers for the custom playlist detail activity, and switching_field
 * picks which one runs. Case 0 starts TaskCoroutine on the IO dispatcher, bound to the activity's
 * lifecycle. Case 2 builds a DeletePopup that is given a case-0 provider and shows the number of
 * selected songs. Case 1 reads the "playlist" parcelable and falls back to an empty
 * CustomPlaylist, so it never returns null. Any other value reads the "notification" int,
 * defaulting to 0.
 */
package app.ui.callbacks;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.flow.FlowUtilsKt;
import app.playback.notify.TaskCoroutine;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import app.click.DeletePopup;

public final class CustomPlaylistDetailProvider implements Function0 {
  public final int switching_field;
  public final CustomPlaylistDetailActivity activity;

  public CustomPlaylistDetailProvider(CustomPlaylistDetailActivity activity, int switching_field) {
    this.switching_field = switching_field;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (switching_field) {
      case 0: {
        FlowUtilsKt.bindToLifecycle(activity, Dispatchers.getIO(), (Function2) new TaskCoroutine(activity, null, 3));
        return Unit.INSTANCE;
      }
      case 1: {
        CustomPlaylist playlist = (CustomPlaylist) activity.getIntent().getParcelableExtra("playlist");
        if (playlist == null) {
          playlist = new CustomPlaylist();
        }
        return playlist;
      }
      case 2: {
        DeletePopup indexCallback = new DeletePopup(activity, new CustomPlaylistDetailProvider(activity, 0));
        // The count is taken from selectedSongs at the moment the popup is created.
        indexCallback.showCount(activity.selectedSongs.size());
        return indexCallback;
      }
      default:
        return activity.getIntent().getIntExtra("notification", 0);
    }
  }
}

/*
 * Supplies values read from the album detail activity's launch intent, and switching_field picks
 * which one. Case 0 returns the parcelable under "data", and a new empty AlbumDetail when it is
 * absent, so the result is never null. Cases 1 to 3 return the "chart", "square" and "rectangle"
 * flags, each defaulting to false. Any other value returns the "notification" int, defaulting to
 * 0.
 */
package app.ui.callbacks;

import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.ui.act.AlbumDetailActivity;

import kotlin.jvm.functions.Function0;

public final class AlbumDetailProvider implements Function0 {
  public final int switching_field;
  public final AlbumDetailActivity activity;

  public AlbumDetailProvider(AlbumDetailActivity activity, int switching_field) {
    this.switching_field = switching_field;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (switching_field) {
      case 0:
        AlbumDetail album = (AlbumDetail) activity.getIntent().getParcelableExtra("data");
        if (album == null) {
          album = new AlbumDetail();
        }
        return album;
      case 1:
        return Boolean.valueOf(activity.getIntent().getBooleanExtra("chart", false));
      case 2:
        return Boolean.valueOf(activity.getIntent().getBooleanExtra("square", false));
      case 3:
        return Boolean.valueOf(activity.getIntent().getBooleanExtra("rectangle", false));
      default:
        return Integer.valueOf(activity.getIntent().getIntExtra("notification", 0));
    }
  }
}

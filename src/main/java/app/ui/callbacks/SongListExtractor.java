/*
 * Acts as a no-argument Kotlin function that returns one value from the SongListActivity's launch
 * intent, chosen by action: 0 gives the "params" string, 1 gives the "browseId" string, and any
 * other value gives the "local" parcelable SongList.
 */
package app.ui.callbacks;

import com.raldeza.player.data.model.SongList;
import com.raldeza.player.ui.act.SongListActivity;

public final class SongListExtractor implements kotlin.jvm.functions.Function0 {
   public final int action;
   public final SongListActivity activity;

   public SongListExtractor(SongListActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.action) {
         case 0:
            result = SongListExtractor.getParams(this.activity);
            break;
         case 1:
            result = SongListExtractor.getBrowseId(this.activity);
            break;
         default:
            result = SongListExtractor.getLocalSongList(this.activity);
      }
      return result;
   }

   public static final String getParams(final SongListActivity activity) {
      // Returns null when the intent has no "params" extra.
      String params = activity.getIntent().getStringExtra("params");
      return params;
   }

   public static final String getBrowseId(final SongListActivity activity) {
      String browseId = activity.getIntent().getStringExtra("browseId");
      // A missing browseId is replaced with an empty string, so unlike params and local this
      // result is never null.
      if (browseId == null) {
         browseId = "";
      }

      return browseId;
   }

   public static final SongList getLocalSongList(final SongListActivity activity) {
      // A missing extra yields null, and the cast fails if "local" holds another parcelable type.
      SongList songList = (SongList) activity.getIntent().getParcelableExtra("local");
      return songList;
   }
}

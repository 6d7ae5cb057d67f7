/*
 * Updates views on OfflineActivity from observed values, with caseIndex choosing which value and
 * which view. Index 0 loads the first song's cover into ivImage, 1 shows or hides playerView, and
 * 2 to 4 write counts into the tvAll, tvOffline and tvLocal labels. Every call returns Unit.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityOfflineBinding;
import com.raldeza.player.ui.act.OfflineActivity;
import com.wavemusicplayer.app.R;

import java.util.List;

public final class OfflineStateObserver implements kotlin.jvm.functions.Function1 {
   public final int caseIndex;
   public final OfflineActivity activity;

   public OfflineStateObserver(OfflineActivity activity, int caseIndex) {
      this.caseIndex = caseIndex;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      OfflineActivity activity = this.activity;
      switch (this.caseIndex) {
         case 0: {
            List songs = (List) value;
            ImageView ivImage2 = ((ActivityOfflineBinding) activity.binding.getValue()).ivImage;
            // A null list throws NullPointerException here. An empty list gives a null cover URL,
            // which is still handed to Coil, with the placeholder set.
            java.util.Objects.requireNonNull(songs);
            SongEntity coverSong = (SongEntity) kotlin.collections.CollectionsKt.firstOrNull(songs);
            String str = coverSong != null ? coverSong.getCoverUrl() : null;
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivImage2.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(ivImage2.getContext());
            builder.data(str);
            builder.target(ivImage2);
            builder.placeholder(R.drawable.placeholder_offline);
            imageLoader.enqueue(builder.build());
            return unit;
         }
         case 1: {
            Boolean hidden = (Boolean) value;
            CoordinatorLayout playerView2 = ((ActivityOfflineBinding) activity.binding.getValue()).playerView;
            java.util.Objects.requireNonNull(hidden);
            // true hides the player view (GONE, 8), and false shows it (VISIBLE, 0); a null
            // Boolean throws NullPointerException on the line above.
            playerView2.setVisibility(hidden.booleanValue() ? 8 : 0);
            return unit;
         }
         case 2: {
            // The label is the string resource text, a space, then the count: a count of 7 gives
            // that text followed by " 7". A null count is written as "null" by string
            // concatenation. Cases 3 and the default follow the same pattern.
            Integer count = (Integer) value;
            ((ActivityOfflineBinding) activity.binding.getValue()).tvAll.setText(activity.getString(R.string.all) + " " + count);
            return unit;
         }
         case 3: {
            Integer count = (Integer) value;
            ((ActivityOfflineBinding) activity.binding.getValue()).tvOffline.setText(activity.getString(R.string.offline) + " " + count);
            return unit;
         }
         default: {
            Integer count = (Integer) value;
            ((ActivityOfflineBinding) activity.binding.getValue()).tvLocal.setText(activity.getString(R.string.local) + " " + count);
            return unit;
         }
      }
   }
}

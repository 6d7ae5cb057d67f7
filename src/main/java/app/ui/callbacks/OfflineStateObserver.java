package app.ui.callbacks;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityOfflineBinding;
import com.raldeza.player.ui.act.OfflineActivity;
import com.wavemusicplayer.app.R;

import java.util.List;

/**
 * caseIndex picks the value type: 0 takes a List of songs, 1 a Boolean and 2 to 4 an Integer
 * count. The value must match the type for its index or the cast throws.
 */
public final class OfflineStateObserver implements lk.l_2 {
   public final int caseIndex;
   public final OfflineActivity activity;

   public OfflineStateObserver(OfflineActivity activity, int caseIndex) {
      this.caseIndex = caseIndex;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      xj.z_2 unit = xj.z_2.a;
      OfflineActivity activity = this.activity;
      switch (this.caseIndex) {
         case 0: {
            List songs = (List) value;
            ImageView ivImage2 = ((ActivityOfflineBinding) activity.binding.getValue()).ivImage;
            mk.k_2.c(songs);
            SongEntity coverSong = (SongEntity) yj.j_2.V0(songs);
            // If no cover song is found, a null URL is passed on. The request is still built with
            // placeholder_offline.
            String str = coverSong != null ? coverSong.getCoverUrl() : null;
            a6.n_2 imageLoader = a6.a.a(ivImage2.getContext());
            k6.i_2 builder = new k6.i_2(ivImage2.getContext());
            builder.c = str;
            builder.e(ivImage2);
            builder.c(R.drawable.placeholder_offline);
            imageLoader.b(builder.a());
            return unit;
         }
         case 1: {
            Boolean hidden = (Boolean) value;
            CoordinatorLayout playerView2 = ((ActivityOfflineBinding) activity.binding.getValue()).playerView;
            mk.k_2.c(hidden);
            // true hides the player view (GONE) and false shows it (VISIBLE).
            playerView2.setVisibility(hidden.booleanValue() ? 8 : 0);
            return unit;
         }
         case 2: {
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

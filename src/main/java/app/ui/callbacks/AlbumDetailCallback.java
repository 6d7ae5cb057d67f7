/*
 * Implements two one-argument callbacks for the album detail screen, and switching_field picks
 * which one invoke runs. Case 0 receives the list of custom playlists and marks the add icon and
 * add view as selected when the current album's id appears in it. Any other value binds one song
 * row of a BRV list. It gets or lazily creates the row's item binding, then fills in the title,
 * the subtitle, a track number or a cover image and the download marker, and hands the row to a
 * per-item coroutine collected on the view. Both paths return Unit.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityAlbumDetailBinding;
import com.raldeza.player.databinding.ItemSongEditBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.wavemusicplayer.app.R;

import time.DurationFormatter;
import app.flow.FlowUtilsKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.drake.brv.BindingAdapter;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumDetailCallback implements Function1 {
  /**
   * Selects the branch of invoke: 0 handles playlist membership and any other value binds a song
   * row.
   */
  public final int switching_field;
  public final AlbumDetailActivity activity;

  public AlbumDetailCallback(AlbumDetailActivity activity, int switching_field) {
    this.switching_field = switching_field;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (switching_field) {
      case 0: {
        // Throws NullPointerException on a null argument before the cast.
        obj.getClass();
        List<? extends CustomPlaylist> playlists = (List) obj;
        boolean inPlaylist = false;
        // The scan stops at the first playlist whose id equals the album id; an empty list leaves
        // inPlaylist false, which deselects both views.
        for (CustomPlaylist playlist : playlists) {
          if (Intrinsics.areEqual(playlist.getId(), activity.getAlbumDetail().getId())) {
            inPlaylist = true;
            break;
          }
        }
        ((ActivityAlbumDetailBinding) activity.binding.getValue()).ivAdd.setSelected(inPlaylist);
        ((ActivityAlbumDetailBinding) activity.binding.getValue()).addView.setSelected(inPlaylist);
        return Unit.INSTANCE;
      }
      default: {
        BindingAdapter.BindingViewHolder bindingviewholder = (BindingAdapter.BindingViewHolder) obj;
        ViewBinding viewBinding = bindingviewholder.viewBinding;
        ItemSongEditBinding itemsongeditbinding;
        if (viewBinding == null) {
          // Bind the item view lazily and cache the binding on the holder
          try {
            // Calls the static bind(View) of the generated binding class and caches the result on
            // the holder, so later binds of the same holder skip reflection.
            Object bound = ItemSongEditBinding.class.getMethod("bind", View.class).invoke(null, bindingviewholder.itemView);
            itemsongeditbinding = bound instanceof ItemSongEditBinding ? (ItemSongEditBinding) bound : null;
            bindingviewholder.viewBinding = itemsongeditbinding;
          } catch (InvocationTargetException e) {
            // An exception thrown inside bind leaves the holder's cache empty and skips this row;
            // the next bind of the holder tries again.
            itemsongeditbinding = null;
          } catch (ReflectiveOperationException e) {
            // Any other reflective failure is rethrown unchecked.
            throw sneakyThrow(e);
          }
        } else {
          // A cached binding of another type gives null, so the row is left untouched.
          itemsongeditbinding = viewBinding instanceof ItemSongEditBinding ? (ItemSongEditBinding) viewBinding : null;
        }
        if (itemsongeditbinding != null) {
          final SongEntity songEntity = (SongEntity) bindingviewholder.getModel();
          itemsongeditbinding.tvTitle.setText(songEntity.getTitle());
          // A zero duration shows only the artist name; otherwise the row shows the album name, a
          // middle dot and the formatted duration.
          if (songEntity.getDuration() == 0L) {
            itemsongeditbinding.tvArtist.setText(songEntity.getArtistName());
          } else {
            itemsongeditbinding.tvArtist.setText(songEntity.getAlbumName() + "·" + DurationFormatter.format(songEntity.getDuration()));
          }
          // Album lists show a position number in place of the cover; visibility 4 is INVISIBLE,
          // so the hidden view still takes up its space.
          if (activity.getAlbumDetail().getType() == PlaylistType.album) {
            itemsongeditbinding.tvNumber.setVisibility(0);
            ((ImageFilterView) itemsongeditbinding.ivImage).setVisibility(4);
            // The number is one-based and padded to two digits: model position 4 gives "05." and
            // position 11 gives "12.".
            itemsongeditbinding.tvNumber.setText((bindingviewholder.getModelPosition() + 1 < 10 ? new StringBuilder("0") : new StringBuilder())
                .append(bindingviewholder.getModelPosition() + 1).append('.').toString());
          } else {
            ((ImageFilterView) itemsongeditbinding.ivImage).setVisibility(0);
            itemsongeditbinding.tvNumber.setVisibility(4);
            ImageFilterView ivImage = itemsongeditbinding.ivImage;
            String coverUrl = songEntity.getCoverUrl();
            // Coil loads the cover into the view and shows placeholder_song both while loading and
            // on error.
            ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(ivImage.getContext());
            request.data(coverUrl);
            request.target(ivImage);
            request.placeholder(R.drawable.placeholder_song);
            request.error(R.drawable.placeholder_song);
            imageLoader.enqueue(request.build());
          }
          // 0 is VISIBLE and 8 is GONE, so rows that are not offline drop the download marker from
          // the layout.
          itemsongeditbinding.downloadView.setVisibility(songEntity.isOffline() ? 0 : 8);
          FlowUtilsKt.collectOnView(bindingviewholder.itemView, new SongItemBindCoroutine(songEntity, itemsongeditbinding, null, 2));
        }
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * The cast to the erased type T lets a checked exception leave without being declared; the
   * RuntimeException return type lets callers write throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

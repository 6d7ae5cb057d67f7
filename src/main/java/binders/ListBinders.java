package binders;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.drake.brv.BindingAdapter;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemAlbumBinding;
import com.raldeza.player.databinding.ItemArtistBinding;
import com.raldeza.player.databinding.ItemSongBinding;
import com.wavemusicplayer.app.R;

import app.binding.SongBindingCoroutine;
import app.flow.FlowUtilsKt;
import coil.Coil;
import coil.request.ImageRequest;

/**
 * Row binders the song, album and artist lists share. Each row holds a SongEntity; the binding is
 * created once per holder and kept in its viewBinding.
 */
public final class ListBinders {

    private ListBinders() {
    }

    /** An album row (item_album): cover, album title and its artists. */
    public static void bindLoading(BindingAdapter.BindingViewHolder holder) {
        ItemAlbumBinding binding = bind(holder, ItemAlbumBinding.class);
        if (binding == null) {
            return;
        }
        SongEntity album = (SongEntity) holder.getModel();
        loadImage(binding.ivImage, album.getCoverUrl(), R.drawable.placeholder_album);
        binding.tvAlbum.setText(album.getTitle());
        binding.tvArtist.setText(album.getArtistName());
    }

    /** An artist row (item_artist): picture and name. */
    public static void bindError(BindingAdapter.BindingViewHolder holder) {
        ItemArtistBinding binding = bind(holder, ItemArtistBinding.class);
        if (binding == null) {
            return;
        }
        SongEntity artist = (SongEntity) holder.getModel();
        loadImage(binding.ivImage, artist.getCoverUrl(), R.drawable.placeholder_artist);
        binding.tvArtist.setText(artist.getTitle());
    }

    /**
     * A song row (item_song): cover, title and artists; while the row is shown it follows the
     * playing song and the song's download progress.
     */
    public static void bindEmpty(BindingAdapter.BindingViewHolder holder) {
        ItemSongBinding binding = bind(holder, ItemSongBinding.class);
        if (binding == null) {
            return;
        }
        SongEntity song = (SongEntity) holder.getModel();
        loadImage(binding.ivImage, song.getCoverUrl(), R.drawable.placeholder_song);
        binding.tvTitle.setText(song.getTitle());
        binding.tvArtist.setText(song.getArtistName());
        binding.tvArtist.setTextColor(Color.parseColor("#66FFFFFF"));
        FlowUtilsKt.collectOnView(holder.itemView, new SongBindingCoroutine(song, binding, null, 2));
    }

    private static <B extends ViewBinding> B bind(BindingAdapter.BindingViewHolder holder, Class<B> type) {
        ViewBinding cached = holder.viewBinding;
        if (cached == null) {
            try {
                cached = (ViewBinding) type.getMethod("bind", View.class).invoke(null, holder.itemView);
            } catch (ReflectiveOperationException e) {
                return null;
            }
            holder.viewBinding = cached;
        }
        return type.isInstance(cached) ? type.cast(cached) : null;
    }

    private static void loadImage(ImageView view, String url, int placeholder) {
        ImageRequest request = new ImageRequest.Builder(view.getContext())
                .data(url)
                .placeholder(placeholder)
                .target(view)
                .build();
        Coil.imageLoader(view.getContext()).enqueue(request);
    }
}

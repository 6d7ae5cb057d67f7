/*
 * Handles the inner album list inside an outer album row, with two behaviours chosen by a type
 * code. Type 0 configures that list's adapter: SongEntity items use the item_album layout, binding
 * goes to BindingInvoker(9), and taps on item_album_layout go to a type-1 instance holding the
 * same fragment and row binding. Type 1 opens AlbumDetailActivity for the tapped entry, passing an
 * AlbumDetail built from the SongEntity and a playlist type read from the list's tag.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.click.PlaylistPopup;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.wavemusicplayer.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.Unit;

import java.lang.reflect.Modifier;

public final class LocalAlbumSetup implements Function2 {
    public final int type;
    public final RelatedFragment fragment;
    /**
     * The outer row's binding, needed so that a click can read the tag on its recyAlbum list.
     */
    public final ItemAlbumRecyBinding binding;

    public LocalAlbumSetup(RelatedFragment relatedFragment, ItemAlbumRecyBinding itemAlbumRecyBinding, int i) {
        this.type = i;
        this.fragment = relatedFragment;
        this.binding = itemAlbumRecyBinding;
    }

    @Override // lk.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                BindingAdapter bindingAdapter = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(bindingAdapter, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // SongEntity goes into interfacePool with code 8 or into typePool with code 9, and
                // both resolve to item_album.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    bindingAdapter.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutResolver(2, 8));
                } else {
                    bindingAdapter.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutResolver(2, 9));
                }
                bindingAdapter.onBind = new BindingInvoker(9);
                bindingAdapter.onClick(R.id.item_album_layout, new LocalAlbumSetup(this.fragment, this.binding, 1));
                break;
            default:
                BindingViewHolder onClick = (BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Intent intent = new Intent(context, (Class<?>) AlbumDetailActivity.class);
                SongEntity songEntity = (SongEntity) onClick.getModel();
                // The tag may be missing or of another type. In either case playlistType stays
                // null and falls back to PlaylistType.playlist. For example, a tag of "x" gives
                // playlist, while a PlaylistType tag is used as it is.
                Object tag = this.binding.recyAlbum.getTag();
                PlaylistType playlistType = null;
                if (tag instanceof PlaylistType) {
                    playlistType = (PlaylistType) tag;
                }
                if (playlistType == null) {
                    playlistType = PlaylistType.playlist;
                }
                // Album id, title and cover URL come from the tapped SongEntity and go under the
                // "data" extra as one AlbumDetail.
                intent.putExtra("data", new AlbumDetail(songEntity.getAlbumId(), songEntity.getTitle(), songEntity.getCoverUrl(), playlistType));
                context.startActivity(intent);
                // Raises dismissEvent only after the album page has been launched.
                PlaylistPopup.dismissEvent.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}

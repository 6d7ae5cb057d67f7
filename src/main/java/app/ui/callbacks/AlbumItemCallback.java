/*
 * One Function2 class serves two roles, chosen by type. Type 0 handles a click on an album row: it
 * builds an AlbumDetail from the clicked SongEntity and opens AlbumDetailActivity. Any other type
 * sets up the BindingAdapter for the album list. That setup registers a layout resolver for
 * SongEntity, installs a bind lambda, and attaches a type-0 instance to item_album_layout with the
 * same activity and binding, so a click can read that row's list tag.
 */
package app.ui.callbacks;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import app.binding.BindingLambda;

import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AlbumItemCallback implements Function2 {

    /**
     * Picks the branch in invoke: 0 runs the row-click handler, and every other value runs adapter
     * setup.
     */
    public final int type;
    public final ArtistDetailActivity activity;
    /**
     * Row binding whose recyAlbum tag supplies the playlist type handed to the detail screen.
     */
    public final ItemAlbumRecyBinding albumBinding;

    public AlbumItemCallback(ArtistDetailActivity artistDetailActivity, ItemAlbumRecyBinding itemAlbumBinding, int i) {

        this.type = i;
        this.activity = artistDetailActivity;
        this.albumBinding = itemAlbumBinding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        int i = this.type;
        Unit unit = Unit.INSTANCE;
        ItemAlbumRecyBinding albumBinding = this.albumBinding;
        ArtistDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) p1;
                ((Integer) p2).intValue();
                int i2 = ArtistDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                Intent intent = new Intent(activity, AlbumDetailActivity.class);
                // The cast relies on this list holding SongEntity models, which is the model type
                // the setup branch registers.
                SongEntity item = (SongEntity) onClick.getModel();

                // If recyAlbum has no tag, or a tag of another type, PlaylistType.playlist is used
                // instead.
                AlbumDetail details = new AlbumDetail(
                        item.getAlbumId(),
                        item.getTitle(),
                        item.getCoverUrl(),
                        albumBinding.recyAlbum.getTag() instanceof PlaylistType
                                ? (PlaylistType) albumBinding.recyAlbum.getTag()
                                : PlaylistType.playlist
                );

                intent.putExtra("data", details);
                activity.startActivity(intent);
                return unit;
            default:

                BindingAdapter setup2 = (BindingAdapter) p1;
                RecyclerView it2 = (RecyclerView) p2;
                int i3 = ArtistDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(setup2, "$this$setup");
                Intrinsics.checkNotNullParameter(it2, "it");
                // The check runs at run time: for an interface the resolver goes into
                // interfacePool, and for a class it goes into typePool, each with its own
                // resolver.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    KClass kClass = Reflection.getOrCreateKotlinClass(SongEntity.class);
                    LayoutResolver layoutResolver = new LayoutResolver(2, 14);
                    setup2.interfacePool.put(kClass, layoutResolver);
                } else {
                    KClass kClass2 = Reflection.getOrCreateKotlinClass(SongEntity.class);
                    LayoutResolver layoutResolver2 = new LayoutResolver(2, 15);
                    setup2.typePool.put(kClass2, layoutResolver2);
                }

                setup2.onBind = new BindingLambda(14);
                // The new type-0 instance shares this instance's activity and binding, so clicks
                // read the tag of the list set up here.
                setup2.onClick(R.id.item_album_layout, new AlbumItemCallback(activity, albumBinding, 0));
                return unit;
        }
    }
}

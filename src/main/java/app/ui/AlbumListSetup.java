/*
 * Configures the album grid's adapter and handles taps on an album tile, with the kind field
 * choosing the role. Kind 0 runs once inside the recycler setup. It registers the album row type,
 * its create and bind hooks, and a click listener that is itself a kind 1 instance of this class.
 * Kind 1 turns the tapped model into a song list and opens the song list screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.LocalAlbumModel;
import com.raldeza.player.data.model.SongList;
import com.raldeza.player.ui.act.SongListActivity;
import com.wavemusicplayer.app.R;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.lang.reflect.Modifier;

public final class AlbumListSetup implements Function2 {
    public final LocalAlbumFragment fragment;
    public final int kind;

    public AlbumListSetup(LocalAlbumFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // app.function.BiCallback
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BindingAdapter setup = (BindingAdapter) obj;
                RecyclerView it = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                setup.onCreate = new SongListActions(9);
                // The library keeps interface types and concrete classes in separate pools. The
                // modifier check picks the pool that LocalAlbumModel belongs in, and each pool
                // gets its own layout provider.
                if (Modifier.isInterface(LocalAlbumModel.class.getModifiers())) {
                    setup.interfacePool.put(Reflection.getOrCreateKotlinClass(LocalAlbumModel.class), new ItemLayoutProvider(2, 14));
                } else {
                    setup.typePool.put(Reflection.getOrCreateKotlinClass(LocalAlbumModel.class), new ItemLayoutProvider(2, 15));
                }
                setup.onBind = new BindingInvoker(3);
                // Clicks on the tile layout are routed to the default branch below through a new
                // kind 1 instance that shares this fragment.
                setup.onClick(R.id.item_album_layout, new AlbumListSetup(this.fragment, 1));
                break;
            default:
                BindingViewHolder onClick = (BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                LocalAlbumModel localAlbumModel = (LocalAlbumModel) onClick.getModel();
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intent intent = new Intent(requireContext, SongListActivity.class);
                // The album's songs and title travel together as one SongList extra under the key
                // local.
                intent.putExtra("local", new SongList(localAlbumModel.getList(), localAlbumModel.getTitle()));
                requireContext.startActivity(intent);
                break;
        }
        return Unit.INSTANCE;
    }
}

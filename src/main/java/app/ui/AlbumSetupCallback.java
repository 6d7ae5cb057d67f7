/*
 * Wires up and handles a song search list that opens albums. With kind 0 the callback acts as the
 * BindingAdapter setup block, and with any other kind it handles a click on one row. Setup
 * registers SongEntity as the row model, installs the create and bind hooks, and attaches a new
 * kind 1 instance of this class to the item_album_layout view, so both instances share the same
 * fragment. On click, the row's song supplies the album id, title and cover for an AlbumDetail,
 * which is passed to AlbumDetailActivity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.wavemusicplayer.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.lang.reflect.Modifier;

public final class AlbumSetupCallback implements Function2 {

    private final int kind;

    private final SearchAlbumFragment fragment;

    public AlbumSetupCallback(SearchAlbumFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects the role: 0 configures the adapter and every other value handles a click.
        switch (this.kind) {
            case 0:
                BindingAdapter adapterSetup = (BindingAdapter) obj;
                Intrinsics.checkNotNullParameter(adapterSetup, "$this$setup");
                Intrinsics.checkNotNullParameter((RecyclerView) obj2, "it");
                adapterSetup.onCreate = new SongListActions(15);
                // Interface models are registered in a separate type pool
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    adapterSetup.interfacePool.put(Reflection.typeOf(SongEntity.class), new ItemLayoutResolver(2, 12));
                } else {
                    adapterSetup.typePool.put(Reflection.typeOf(SongEntity.class), new ItemLayoutResolver(2, 13));
                }
                adapterSetup.onBind = new BindingInvoker(10);
                // The click instance carries this.fragment so that it can get a Context from it
                // later, when a row is tapped.
                adapterSetup.onClick(R.id.item_album_layout, new AlbumSetupCallback(this.fragment, 1));
                break;

            default:
                BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                // The model is cast without a check, so every row bound to this adapter must hold
                // a SongEntity.
                SongEntity songEntity = (SongEntity) bindingViewHolder.getModel();
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Intent intent = new Intent(context, AlbumDetailActivity.class);
                intent.putExtra("data", new AlbumDetail(songEntity.getAlbumId(), songEntity.getTitle(), songEntity.getCoverUrl(), PlaylistType.album));
                context.startActivity(intent);
                break;

        }
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument callback for the album list screen whose mode selects one of three jobs: mode 0
 * configures a BindingAdapter for SongEntity rows, mode 1 starts loading the list into a
 * StateLayout, and any other mode handles a row click by opening the album detail screen. Mode 0
 * wires that row click by creating a mode 2 instance, so adapter setup and click handling live in
 * this one class. Every mode returns Unit.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.internal.Reflection;
import app.binding.BindingLambda;
import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.AlbumList;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.AlbumListActivity;
import com.wavemusicplayer.app.R;
import app.flow.FlowUtilsKt;
import app.continuation.ActionHandler;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlbumListSetupAction implements Function2 {
    public final int mode;
    public final AlbumListActivity activity;

    public AlbumListSetupAction(AlbumListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                BindingAdapter adapterSetup = (BindingAdapter) p1;
                adapterSetup.onCreate = new ActionHandler(20);
                // Interfaces and classes are registered in separate type tables
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    adapterSetup.interfacePool.put(Reflection.typeOf(SongEntity.class), new LayoutResolver(2, 2));
                } else {
                    adapterSetup.typePool.put(Reflection.typeOf(SongEntity.class), new LayoutResolver(2, 3));
                }
                adapterSetup.onBind = new BindingLambda(12);
                AlbumListActivity albumListActivity = this.activity;
                // Taps on R.id.item_album_layout inside a row go to a mode 2 instance, which runs
                // the default branch below.
                adapterSetup.onClick(R.id.item_album_layout, new AlbumListSetupAction(albumListActivity, 2));
                return unit;
            case 1:
                StateLayout stateLayout = (StateLayout) p1;
                // The list is loaded by AlbumListLoaderKt.loadAlbumList with this activity and the
                // StateLayout passed in as p1.
                AlbumListLoaderKt.loadAlbumList(this.activity, stateLayout);
                return unit;
            default:
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) p1;
                // The row model is cast to SongEntity; a row bound to any other type would throw
                // ClassCastException here.
                SongEntity songEntity = (SongEntity) holder.getModel();
                Intent intent = new Intent(this.activity, AlbumDetailActivity.class);
                // The "data" extra combines the row's album id, title and cover URL with the type
                // of the AlbumList held in the activity's albumsFlag, so the detail screen also
                // gets the kind of list it was opened from.
                intent.putExtra("data", new AlbumDetail(songEntity.getAlbumId(), songEntity.getTitle(), songEntity.getCoverUrl(), ((AlbumList) this.activity.albumsFlag.getValue()).getType()));
                this.activity.startActivity(intent);
                return unit;
        }
    }
}

/*
 * Implements two adapter callbacks for the local artist list, picked by variant. Variant 0 runs
 * inside the recycler setup from LocalArtistFragment. It registers LocalArtistModel as the row
 * type, installs LocalArtistBinder variant 2 as the bind callback, and attaches variant 1 as the
 * click handler of the row layout. Variant 1 opens SongListActivity for the clicked artist.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.LocalArtistModel;
import com.raldeza.player.data.model.SongList;
import com.raldeza.player.ui.act.SongListActivity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.Modifier;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LocalArtistSetup implements Function2 {
    // Selects which of the adapter callbacks this instance implements.
    public final int variant;
    /**
     * Fragment whose context launches the song list; it is also passed on to the row binder.
     */
    public final LocalArtistFragment fragment;

    public LocalArtistSetup(LocalArtistFragment localArtistFragment, int i) {
        this.variant = i;
        this.fragment = localArtistFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                BindingAdapter setup = (BindingAdapter) obj;
                RecyclerView it = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                // The model type is registered in interfacePool when LocalArtistModel is an
                // interface and in typePool otherwise, keyed by its Kotlin type; both entries map
                // to an ItemLayoutProvider.
                if (Modifier.isInterface(LocalArtistModel.class.getModifiers())) {
                    setup.interfacePool.put(Reflection.typeOf(LocalArtistModel.class), new ItemLayoutProvider(2, 16));
                } else {
                    setup.typePool.put(Reflection.typeOf(LocalArtistModel.class), new ItemLayoutProvider(2, 17));
                }
                setup.onBind = new LocalArtistBinder(this.fragment, 2);
                // Only clicks on item_artist_local_layout trigger variant 1.
                setup.onClick(R.id.item_artist_local_layout, new LocalArtistSetup(this.fragment, 1));
                break;
            default:
                BindingViewHolder onClick = (BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                LocalArtistModel localArtistModel = (LocalArtistModel) onClick.getModel();
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Intent intent = new Intent(context, (Class<?>) SongListActivity.class);
                // The artist's songs and title travel together as one SongList under the "local"
                // extra.
                intent.putExtra("local", new SongList(localArtistModel.getList(), localArtistModel.getTitle()));
                context.startActivity(intent);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Configures the BRV adapter for artist search results and opens ArtistDetailActivity when a row
 * is tapped. The int i picks the role. With i = 0 the instance registers the SongEntity layout in
 * the type or interface pool, sets the bind callback and attaches a click handler to
 * item_artist_layout. That handler is a new instance with i = 1 that holds the same fragment. In
 * the click role, the tapped row's SongEntity comes from the view holder, and its artist id is
 * passed under "artistId".
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ArtistItemHandler implements Function2 {
    public final int i;
    public final SearchArtistFragment fragment;

    public ArtistItemHandler(SearchArtistFragment searchArtistFragment, int i) {
        this.i = i;
        this.fragment = searchArtistFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.i;
        SearchArtistFragment searchArtistFragment = this.fragment;
        switch (i) {
            case 0:
                BindingAdapter adapterSetup = (BindingAdapter) obj;
                RecyclerView it = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(adapterSetup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                // BRV stores interface types and concrete classes in different pools, so this
                // check picks where the SongEntity layout entry goes.
                boolean isInterface = Modifier.isInterface(SongEntity.class.getModifiers());
                int i2 = R.id.item_artist_layout;
                if (isInterface) {
                    adapterSetup.interfacePool.put(Reflection.typeOf(SongEntity.class), new ItemLayoutResolver(2, 14));
                } else {
                    adapterSetup.typePool.put(Reflection.typeOf(SongEntity.class), new ItemLayoutResolver(2, 15));
                }
                adapterSetup.onBind = new BindingInvoker(11);
                // The click handler is a fresh instance in role 1 bound to the same fragment, so
                // taps open detail screens from that fragment's context.
                adapterSetup.onClick(i2, new ArtistItemHandler(searchArtistFragment, 1));
                break;
            default:
                BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                SongEntity songEntity = (SongEntity) onClick.getModel();
                // requireContext throws if the fragment is not attached, so a tap after detach
                // fails instead of being ignored.
                Context requireContext = searchArtistFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intent intent = new Intent(requireContext, ArtistDetailActivity.class);
                intent.putExtra("artistId", songEntity.getArtistId());
                requireContext.startActivity(intent);
                break;
        }
        return Unit.INSTANCE;
    }
}

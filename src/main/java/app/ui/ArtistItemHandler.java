package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.Modifier;

/**
 * With 0 it sets up the artist list adapter. Any other value opens the artist page for the tapped
 * row.
 */
public final class ArtistItemHandler implements lk.p_2 {
    public final int i;
    public final SearchArtistFragment fragment;

    public ArtistItemHandler(SearchArtistFragment searchArtistFragment, int i) {
        this.i = i;
        this.fragment = searchArtistFragment;
    }

    @Override // lk.p_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.i;
        SearchArtistFragment searchArtistFragment = this.fragment;
        switch (i) {
            case 0:
                r8.f_2 adapterSetup = (r8.f_2) obj;
                RecyclerView it = (RecyclerView) obj2;
                mk.k_2.f(adapterSetup, "$this$setup");
                mk.k_2.f(it, "it");
                // Interface types are registered in map i and concrete types in map h.
                boolean isInterface = Modifier.isInterface(SongEntity.class.getModifiers());
                int i2 = R.id.item_artist_layout;
                if (isInterface) {
                    adapterSetup.i.put(mk.w_2.d(SongEntity.class), new ItemLayoutResolver(2, 14));
                } else {
                    adapterSetup.h.put(mk.w_2.d(SongEntity.class), new ItemLayoutResolver(2, 15));
                }
                adapterSetup.e = new BindingInvoker(11);
                adapterSetup.i(i2, new ArtistItemHandler(searchArtistFragment, 1));
                break;
            default:
                r8.d_2 onClick = (r8.d_2) obj;
                ((Integer) obj2).intValue();
                mk.k_2.f(onClick, "$this$onClick");
                SongEntity songEntity = (SongEntity) onClick.d();
                Context requireContext = searchArtistFragment.requireContext();
                mk.k_2.e(requireContext, "requireContext(...)");
                Intent intent = new Intent(requireContext, ArtistDetailActivity.class);
                // Only the artist id is passed, and unlike the album tap no tag is checked, so
                // every tap navigates.
                intent.putExtra("artistId", songEntity.getArtistId());
                requireContext.startActivity(intent);
                break;
        }
        return xj.z_2.a;
    }
}

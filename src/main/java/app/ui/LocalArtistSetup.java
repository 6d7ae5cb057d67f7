package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.LocalArtistModel;
import com.raldeza.player.data.model.SongList;
import com.raldeza.player.ui.act.SongListActivity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.Modifier;

/**
 * Variant 0 configures the artist adapter; any other value (1) handles a tap on an artist row.
 */
public final class LocalArtistSetup implements lk.p_2 {
    // Selects which of the adapter callbacks this instance implements.
    public final int variant;
    public final LocalArtistFragment fragment;

    public LocalArtistSetup(LocalArtistFragment localArtistFragment, int i) {
        this.variant = i;
        this.fragment = localArtistFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                r8.f_2 setup = (r8.f_2) obj;
                RecyclerView it = (RecyclerView) obj2;
                mk.k_2.f(setup, "$this$setup");
                mk.k_2.f(it, "it");
                if (Modifier.isInterface(LocalArtistModel.class.getModifiers())) {
                    setup.i.put(mk.w_2.d(LocalArtistModel.class), new ItemLayoutProvider(2, 16));
                } else {
                    setup.h.put(mk.w_2.d(LocalArtistModel.class), new ItemLayoutProvider(2, 17));
                }
                // Rows are bound by LocalArtistBinder variant 2, and taps on
                // item_artist_local_layout go to variant 1 of this class.
                setup.e = new LocalArtistBinder(this.fragment, 2);
                setup.i(R.id.item_artist_local_layout, new LocalArtistSetup(this.fragment, 1));
                break;
            default:
                r8.d_2 onClick = (r8.d_2) obj;
                ((Integer) obj2).intValue();
                mk.k_2.f(onClick, "$this$onClick");
                // The Integer argument is only unboxed; the artist comes from the clicked row's
                // model.
                LocalArtistModel localArtistModel = (LocalArtistModel) onClick.d();
                Context context = this.fragment.requireContext();
                mk.k_2.e(context, "requireContext(...)");
                Intent intent = new Intent(context, (Class<?>) SongListActivity.class);
                // The artist's songs and title travel to SongListActivity as one SongList under
                // the "local" extra.
                intent.putExtra("local", new SongList(localArtistModel.getList(), localArtistModel.getTitle()));
                context.startActivity(intent);
                break;
        }
        return xj.z_2.a;
    }
}

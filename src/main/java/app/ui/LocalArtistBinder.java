package app.ui;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.LocalArtistModel;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentLocalArtistBinding;
import com.raldeza.player.databinding.ItemArtistLocalBinding;
import com.wavemusicplayer.app.R;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * One instance serves one callback, picked by variant: 0 takes the artist list from emptyState, 1
 * takes a flag from retryState, and any other value (2 from LocalArtistSetup) binds one artist
 * row.
 */
public final class LocalArtistBinder implements lk.l_2 {
    // Selects which of the fragment's callbacks this instance implements.
    public final int variant;
    public final LocalArtistFragment fragment;

    public LocalArtistBinder(LocalArtistFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StateLayout stateLayout;
        h5.a viewBinding;
        switch (this.variant) {
            case 0:
                // An empty list switches the state layout to EMPTY and leaves the recycler view as
                // it was; only a non-empty list reaches it.
                List mData = (List) obj;
                mk.k_2.c(mData);
                if (mData.isEmpty()) {
                    StateLayout stateLayout2 = ((FragmentLocalArtistBinding) this.fragment.getBinding()).stateLayout;
                    mk.k_2.e(stateLayout2, "stateLayout");
                    stateLayout2.k(j9.e_2.EMPTY, null);
                } else {
                    StateLayout stateLayout3 = ((FragmentLocalArtistBinding) this.fragment.getBinding()).stateLayout;
                    mk.k_2.e(stateLayout3, "stateLayout");
                    StateLayout.h(stateLayout3);
                    RecyclerView recyclerView2 = ((FragmentLocalArtistBinding) this.fragment.getBinding()).recyclerView;
                    mk.k_2.e(recyclerView2, "recyclerView");
                    aa.h_2.L(recyclerView2, mData);
                }
                return xj.z_2.a;
            case 1:
                // Only true changes the state layout; false leaves it showing whatever it showed
                // before.
                if (((Boolean) obj).booleanValue()) {
                    stateLayout = ((FragmentLocalArtistBinding) this.fragment.getBinding()).stateLayout;
                    mk.k_2.e(stateLayout, "stateLayout");
                    StateLayout.j(stateLayout, null, 7);
                }
                return xj.z_2.a;
            default:
                r8.d_2 onBind = (r8.d_2) obj;
                mk.k_2.f(onBind, "$this$onBind");
                h5.a viewBinding2 = onBind.e;
                // The binding is cached in onBind.e, so the reflective bind(View) lookup runs only
                // on a holder's first bind. If bind throws, null is cached, this row stays
                // unfilled, and the lookup runs again on the next bind.
                if (viewBinding2 == null) {
                    // The item binding is created through its generated static bind(View) method.
                    try {
                        Class[] clsArr = new Class[1];
                        clsArr[0] = View.class;
                        Object invoke = ItemArtistLocalBinding.class.getMethod("bind", clsArr).invoke(null, onBind.itemView);
                        viewBinding = invoke instanceof ItemArtistLocalBinding ? (h5.a) invoke : null;
                    } catch (InvocationTargetException unused) {
                        viewBinding = null;
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        // A missing or inaccessible bind method is rethrown unchanged instead of
                        // being swallowed.
                        throw rethrow(e);
                    }
                    onBind.e = viewBinding;
                    viewBinding2 = viewBinding;
                }
                h5.a viewBinding3 = viewBinding2 instanceof ItemArtistLocalBinding ? viewBinding2 : null;
                if (viewBinding3 != null) {
                    ItemArtistLocalBinding itemArtistLocalBinding = (ItemArtistLocalBinding) viewBinding3;
                    LocalArtistModel localArtistModel = (LocalArtistModel) onBind.d();
                    itemArtistLocalBinding.tvTitle.setText(localArtistModel.getTitle());
                    // The count is the size of the artist's song list; an artist with 12 songs
                    // formats d_songs with 12.
                    itemArtistLocalBinding.tvNum.setText(this.fragment.requireContext().getString(R.string.d_songs, Integer.valueOf(localArtistModel.getList().size())));
                    ImageFilterView imageFilterView2 = itemArtistLocalBinding.ivArtist;
                    mk.k_2.e(imageFilterView2, "ivArtist");
                    SongEntity songEntity = (SongEntity) yj.j_2.P0((List) localArtistModel.getList());
                    // With no song to take a cover from, coverUrl stays null and the request is
                    // still sent, with placeholder_artist set in both drawable calls.
                    String coverUrl = songEntity != null ? songEntity.getCoverUrl() : null;
                    a6.n_2 imageLoader = a6.a.a(imageFilterView2.getContext());
                    k6.i_2 requestBuilder = new k6.i_2(imageFilterView2.getContext());
                    requestBuilder.c = coverUrl;
                    requestBuilder.e(imageFilterView2);
                    requestBuilder.c(R.drawable.placeholder_artist);
                    requestBuilder.d(R.drawable.placeholder_artist);
                    imageLoader.b(requestBuilder.a());
                }
                return xj.z_2.a;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This never returns; the RuntimeException return type only lets the caller write "throw
        // rethrow(e)".
        throw (T) thrown;
    }
}

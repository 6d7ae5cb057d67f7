package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.FragmentLocalAlbumBinding;

import app.check.Intrinsics;
import app.dispatch.RecyclerViewUtils;
import app.function.Callback;
import app.lang.Unit;
import app.state.StateType;

import java.util.List;

/**
 * Kind 0 receives a List of albums. Any other kind receives a Boolean. Passing the wrong type
 * throws ClassCastException.
 */
public final class AlbumListObserver implements Callback {
    public final LocalAlbumFragment fragment;
    public final int kind;

    public AlbumListObserver(LocalAlbumFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // app.function.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List it = (List) obj;
                // A null list fails here instead of being treated as empty.
                Intrinsics.checkNotNull(it);
                // A non-empty list replaces the rows. An empty one switches the state layout to
                // EMPTY and leaves the old models in the adapter.
                if (!it.isEmpty()) {
                    StateLayout stateLayout = ((FragmentLocalAlbumBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkExpressionNotNull(stateLayout, "stateLayout");
                    StateLayout.h(stateLayout);
                    RecyclerView recyclerView = ((FragmentLocalAlbumBinding) this.fragment.getBinding()).recyclerView;
                    Intrinsics.checkExpressionNotNull(recyclerView, "recyclerView");
                    RecyclerViewUtils.setModels(recyclerView, it);
                } else {
                    StateLayout stateLayout2 = ((FragmentLocalAlbumBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkExpressionNotNull(stateLayout2, "stateLayout");
                    int stateCode = StateLayout.k;
                    stateLayout2.k(StateType.EMPTY, null);
                }
                return Unit.INSTANCE;
            default:
                // Only true acts; false leaves the state layout as it is.
                if (((Boolean) obj).booleanValue()) {
                    StateLayout stateLayout3 = ((FragmentLocalAlbumBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkExpressionNotNull(stateLayout3, "stateLayout");
                    StateLayout.j(stateLayout3, null, 7);
                }
                return Unit.INSTANCE;
        }
    }
}

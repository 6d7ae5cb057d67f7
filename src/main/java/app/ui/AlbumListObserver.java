/*
 * Reacts to two observed values for the local album grid and switches the fragment's StateLayout
 * to match. Kind 0 receives a list of album models and either shows them or shows the empty state.
 * Any other kind receives a Boolean and only ever switches to loading. Both kinds reach their
 * views through the fragment's binding, so they must only run while that binding exists.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.FragmentLocalAlbumBinding;

import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class AlbumListObserver implements Function1 {
    public final LocalAlbumFragment fragment;
    /**
     * Set at construction. 0 means the value is a list of models; any other value means it is a
     * Boolean flag.
     */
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
                Intrinsics.checkNotNull(it);
                // An empty list shows the empty view and leaves the recycler's current models
                // untouched.
                if (!it.isEmpty()) {
                    StateLayout stateLayout = ((FragmentLocalAlbumBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "stateLayout");
                    stateLayout.showContent();
                    RecyclerView recyclerView = ((FragmentLocalAlbumBinding) this.fragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    RecyclerUtilsKt.setModels(recyclerView, it);
                } else {
                    StateLayout stateLayout2 = ((FragmentLocalAlbumBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout2, "stateLayout");
                    stateLayout2.showEmpty();
                }
                return Unit.INSTANCE;
            default:
                // A false flag changes nothing, so leaving the loading view depends on a later
                // list arriving through kind 0.
                if (((Boolean) obj).booleanValue()) {
                    StateLayout stateLayout3 = ((FragmentLocalAlbumBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout3, "stateLayout");
                    stateLayout3.showLoading();
                }
                return Unit.INSTANCE;
        }
    }
}

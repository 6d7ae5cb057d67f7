/*
 * Reacts to observed values on the song list screen. Type 0 takes a song list: a non-empty list
 * shows the content and replaces the adapter's models, while an empty list shows the empty state.
 * Any other type takes a Boolean and shows the loading state only for true.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.FragmentLocalSongBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.statelayout.Status;

public final class LocalSongObserver implements Function1 {
    public final int type;
    public final LocalSongFragment fragment;

    public LocalSongObserver(LocalSongFragment localSongFragment, int i) {
        this.type = i;
        this.fragment = localSongFragment;
    }

    @Override // lk.Function1
    public final Object invoke(Object obj) {
        LocalSongFragment localSongFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                List list = (List) obj;
                // A null list fails here with a NullPointerException instead of reaching isEmpty.
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    StateLayout stateLayout = ((FragmentLocalSongBinding) localSongFragment.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "stateLayout");
                    // The content state is shown before the models are set, so the list becomes
                    // visible and fills within the same callback.
                    stateLayout.showContent();
                    RecyclerView recyclerView = ((FragmentLocalSongBinding) localSongFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    RecyclerUtilsKt.setModels(recyclerView, list);
                } else {
                    StateLayout stateLayout2 = ((FragmentLocalSongBinding) localSongFragment.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout2, "stateLayout");
                    stateLayout2.showEmpty();
                }
                return unit;
            default:
                // Unboxing a null Boolean throws a NullPointerException. false leaves the current
                // state as it is, so only a later list value can move away from loading.
                if (((Boolean) obj).booleanValue()) {
                    StateLayout stateLayout3 = ((FragmentLocalSongBinding) localSongFragment.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout3, "stateLayout");
                    stateLayout3.showLoading();
                }
                return unit;
        }
    }
}

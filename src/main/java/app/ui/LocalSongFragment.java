/*
 * Shows the local song list. initViews prepares the RecyclerView, a linear list built by
 * SongListActions(10). loadData ties two LiveStates streams to this fragment's lifecycle. Values
 * from loadingState go to LocalSongObserver type 0, which fills or empties the list, and values
 * from retryState go to type 1, which shows the loading view.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.FunctionObserverAdapter;
import app.state.live.LiveStates;
import com.raldeza.player.databinding.FragmentLocalSongBinding;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.utils.RecyclerUtilsKt;
import androidx.lifecycle.LiveData;

public final class LocalSongFragment extends BindingFragment<FragmentLocalSongBinding> {
    @Override
    public final void initViews() {
        ((FragmentLocalSongBinding) getBinding()).recyclerView.setItemAnimator(null);
        ((FragmentLocalSongBinding) getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentLocalSongBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new SongListActions(10));
    }

    @Override
    public final void loadData() {
        LiveData loadingState = LiveStates.loadingState;
        LocalSongObserver localSongObserver = new LocalSongObserver(this, 0);
        // Observing with the fragment as owner stops delivery when its lifecycle ends. Each
        // observer is wrapped by FunctionObserverAdapter variant 5.
        loadingState.observe(this, new FunctionObserverAdapter(5, localSongObserver));
        LiveData retryState = LiveStates.retryState;
        LocalSongObserver localSongObserver2 = new LocalSongObserver(this, 1);
        retryState.observe(this, new FunctionObserverAdapter(5, localSongObserver2));
    }
}

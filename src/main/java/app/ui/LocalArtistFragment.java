package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.databinding.FragmentLocalArtistBinding;

import app.state.live.LiveStates;
import app.ui.callbacks.FunctionObserverAdapter;

/**
 * Shows local artists; the list and retry display arrive through LiveStates.
 */
public final class LocalArtistFragment extends BindingFragment<FragmentLocalArtistBinding> {
    @Override
    public void initViews() {
        RecyclerView recyclerView = ((FragmentLocalArtistBinding) getBinding()).recyclerView;
        mk.k_2.e(recyclerView, "recyclerView");
        aa.h_2.E(recyclerView, 15);
        aa.h_2.M(recyclerView, new LocalArtistSetup(this, 0));
    }

    @Override
    public void loadData() {
        androidx.lifecycle.f0_2 mutableLiveData = LiveStates.emptyState;
        LocalArtistBinder localArtistBinder = new LocalArtistBinder(this, 0);
        // emptyState feeds LocalArtistBinder variant 0 (empty state or list), and retryState feeds
        // variant 1.
        mutableLiveData.e(this, new FunctionObserverAdapter(4, localArtistBinder));
        androidx.lifecycle.f0_2 mutableLiveData2 = LiveStates.retryState;
        LocalArtistBinder localArtistBinder2 = new LocalArtistBinder(this, 1);
        mutableLiveData2.e(this, new FunctionObserverAdapter(4, localArtistBinder2));
    }
}

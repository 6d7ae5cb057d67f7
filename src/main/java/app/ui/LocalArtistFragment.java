/*
 * Shows the local artist list. initViews gives the recycler a linear layout and lets
 * LocalArtistSetup register the artist row type and its bind and click callbacks. loadData
 * subscribes two LocalArtistBinder variants to shared LiveStates values: one delivers the artist
 * list and one the loading flag. Both observers use the fragment as lifecycle owner, so they are
 * removed when it is destroyed.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.databinding.FragmentLocalArtistBinding;

import app.state.live.LiveStates;
import app.ui.callbacks.FunctionObserverAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

public final class LocalArtistFragment extends BindingFragment<FragmentLocalArtistBinding> {
    @Override
    public void initViews() {
        RecyclerView recyclerView = ((FragmentLocalArtistBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        // Variant 0 of LocalArtistSetup registers the LocalArtistModel row type and attaches the
        // row bind and click handlers to the adapter.
        RecyclerUtilsKt.setup(recyclerView, new LocalArtistSetup(this, 0));
    }

    @Override
    public void loadData() {
        LiveData mutableLiveData = LiveStates.emptyState;
        LocalArtistBinder localArtistBinder = new LocalArtistBinder(this, 0);
        // emptyState values go to binder variant 0, which shows either the empty state or the
        // list.
        mutableLiveData.observe(this, new FunctionObserverAdapter(4, localArtistBinder));
        LiveData mutableLiveData2 = LiveStates.retryState;
        LocalArtistBinder localArtistBinder2 = new LocalArtistBinder(this, 1);
        // retryState values go to variant 1, which shows loading only on true.
        mutableLiveData2.observe(this, new FunctionObserverAdapter(4, localArtistBinder2));
    }
}

package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.databinding.FragmentLocalAlbumBinding;

import app.adapter.SpacingDecoration;
import app.ui.callbacks.FunctionObserverAdapter;
import app.check.Intrinsics;
import app.dispatch.RecyclerViewUtils;
import app.state.live.LiveStates;

/**
 * Grid of local albums. Rows and item clicks are set up by AlbumListSetup kind 0.
 */
public final class LocalAlbumFragment extends BindingFragment<FragmentLocalAlbumBinding> {
    @Override // app.ui.BindingFragment
    public final void initViews() {
        RecyclerView recyclerView = ((FragmentLocalAlbumBinding) getBinding()).recyclerView;
        Intrinsics.checkExpressionNotNull(recyclerView, "recyclerView");
        // Lays the albums out in two columns.
        RecyclerViewUtils.grid(recyclerView, 2, 14);
        Context context = recyclerView.getContext();
        Intrinsics.checkExpressionNotNull(context, "context");
        SpacingDecoration spacingDecoration = new SpacingDecoration(context);
        spacingDecoration.orientation = 3;
        // Spacing is also drawn at the start and end edges, not only between items.
        spacingDecoration.startVisible = true;
        spacingDecoration.endVisible = true;
        spacingDecoration.setSpacing(14);
        recyclerView.h(spacingDecoration);
        RecyclerViewUtils.setup(recyclerView, new AlbumListSetup(this, 0));
    }

    @Override // app.ui.BindingFragment
    public final void loadData() {
        // errorState must carry a List and retryState a Boolean, because AlbumListObserver kinds 0
        // and 1 cast to those types.
        LiveStates.errorState.e(this, new FunctionObserverAdapter(3, new AlbumListObserver(this, 0)));
        LiveStates.retryState.e(this, new FunctionObserverAdapter(3, new AlbumListObserver(this, 1)));
    }
}

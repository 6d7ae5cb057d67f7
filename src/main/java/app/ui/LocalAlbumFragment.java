/*
 * Shows local albums as a two-column grid with spacing on every side and fills it from two shared
 * LiveData states. The observers in loadData write models into the adapter that initViews
 * installs, so they rely on that adapter already being present.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.databinding.FragmentLocalAlbumBinding;

import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;
import app.ui.callbacks.FunctionObserverAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.state.live.LiveStates;

public final class LocalAlbumFragment extends BindingFragment<FragmentLocalAlbumBinding> {
    @Override // app.ui.BindingFragment
    public final void initViews() {
        RecyclerView recyclerView = ((FragmentLocalAlbumBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerUtilsKt.grid(recyclerView, 2);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        DefaultDecoration spacingDecoration = new DefaultDecoration(context);
        // GRID orientation with start and end visible draws the divider of width 14 around the
        // outer edges as well as between tiles.
        spacingDecoration.orientation = DividerOrientation.GRID;
        spacingDecoration.startVisible = true;
        spacingDecoration.endVisible = true;
        spacingDecoration.setDivider(14);
        recyclerView.addItemDecoration(spacingDecoration);
        RecyclerUtilsKt.setup(recyclerView, new AlbumListSetup(this, 0));
    }

    @Override // app.ui.BindingFragment
    public final void loadData() {
        // The errorState value is consumed as the album list through kind 0, and the retryState
        // value is consumed as the loading flag through kind 1.
        LiveStates.errorState.observe(this, new FunctionObserverAdapter(3, new AlbumListObserver(this, 0)));
        LiveStates.retryState.observe(this, new FunctionObserverAdapter(3, new AlbumListObserver(this, 1)));
    }
}

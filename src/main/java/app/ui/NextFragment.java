/*
 * Fragment listing the songList table in a linear recycler with a fixed size and no item animator.
 * On first load it observes a Room invalidation LiveData on that table, so the query is re-run
 * whenever the table changes and the results go to a callback bound to this fragment.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.databinding.FragmentNextBinding;

import app.playback.actions.SwitchCallback;
import kotlin.jvm.internal.Intrinsics;
import app.datastore.SwitchLambda;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.ui.callbacks.FunctionObserverAdapter;

public final class NextFragment extends BindingFragment<FragmentNextBinding> {
    @Override
    public final void initViews() {
        ((FragmentNextBinding) getBinding()).recyclerView.setItemAnimator(null);
        ((FragmentNextBinding) getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentNextBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new SongListActions(11));
    }

    @Override
    public final void loadData() {
        ((MusicDatabase) MusicDatabase.threadPool.getValue()).songDao().database.getInvalidationTracker().createLiveData(new String[]{"songList"}, false, new SwitchLambda(23)).observe(this, new FunctionObserverAdapter(11, new SwitchCallback(this, 13)));
    }
}

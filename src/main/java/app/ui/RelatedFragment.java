/*
 * Fragment showing related items in a linear recycler whose rows are set up by LocalAdapterSetup.
 * On first load it observes the playlist popup's next browse id and reacts through a callback
 * bound to this fragment.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.databinding.FragmentRelatedBinding;

import app.playback.actions.SwitchCallback;
import kotlin.jvm.internal.Intrinsics;
import app.click.PlaylistPopup;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.ui.callbacks.FunctionObserverAdapter;

public final class RelatedFragment extends BindingFragment<FragmentRelatedBinding> {
    /**
     * Starts as an empty string, not null.
     */
    public String query = "";

    @Override
    public final void initViews() {
        RecyclerView recyclerView = ((FragmentRelatedBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new LocalAdapterSetup(this, 1));
    }

    @Override
    public final void loadData() {
        PlaylistPopup.nextBrowseId.observe(this, new FunctionObserverAdapter(12, new SwitchCallback(this, 14)));
    }
}

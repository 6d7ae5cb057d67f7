package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.databinding.FragmentRelatedBinding;

import app.playback.actions.SwitchCallback;
import kotlin.jvm.internal.Intrinsics;
import app.click.PlaylistPopup;
import app.dispatch.RecyclerViewUtils;

public final class RelatedFragment extends BindingFragment<FragmentRelatedBinding> {
    /**
     * Starts as an empty string, not null.
     */
    public String query = "";

    @Override
    public final void initViews() {
        RecyclerView recyclerView = ((FragmentRelatedBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerViewUtils.applyDefaultLayout(recyclerView, 15);
        RecyclerViewUtils.setup(recyclerView, new LocalAdapterSetup(this, 1));
    }

    @Override
    public final void loadData() {
        // Observed with the fragment as owner, so no updates arrive after it is destroyed. Since
        // loadData runs once per fragment, a single observer is registered.
        PlaylistPopup.browseIdData.observe(this, new androidx.lifecycle.b1_2(12, new SwitchCallback(this, 14)));
    }
}

/*
 * Implements the search screen's callbacks, chosen by kind. Kinds 0 and 1 take a PageRefreshLayout
 * and attach coroutine variants 12 and 1 9 to its refresh. Any other kind takes a keyword, stores
 * it, clears lastKeyword and shows the loading state.
 */
package app.ui;

import com.drake.brv.PageRefreshLayout;
import com.raldeza.player.databinding.FragmentSearchSongBinding;
import app.flow.FlowUtilsKt;
import app.playback.notify.TaskCoroutine;
import unnamed.CoroutineTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRefreshAction implements Function1 {
    public final int kind;
    public final SearchSongFragment owner;

    public SearchRefreshAction(SearchSongFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                PageRefreshLayout refreshLayout = (PageRefreshLayout) p0;
                // Variant 12 also receives the refresh layout, while variant 19 below receives
                // only the fragment.
                FlowUtilsKt.collectOnRefresh(refreshLayout, new TaskCoroutine(this.owner, refreshLayout, null, 12));
                break;
            }
            case 1: {
                PageRefreshLayout refreshLayout = (PageRefreshLayout) p0;
                FlowUtilsKt.collectOnRefresh(refreshLayout, new CoroutineTask(this.owner, null, 19));
                break;
            }
            default: {
                String model = (String) p0;
                // A null keyword throws NullPointerException before any state changes.
                Intrinsics.checkNotNull(model);
                SearchSongFragment owner = this.owner;
                owner.setKeyword(model);
                owner.setLastKeyword("");
                PageRefreshLayout refreshLayout = ((FragmentSearchSongBinding) owner.getBinding()).refreshLayout;
                // With BRV's default arguments, showLoading also triggers the refresh callback,
                // which starts a load for the new keyword.
                refreshLayout.showLoading();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

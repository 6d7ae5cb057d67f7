/*
 * Three Function1 callbacks for the artist search screen, chosen by i. With 0 it handles
 * pull-to-refresh, with 1 it handles load-more, and any other value receives a new search keyword.
 * Refresh and load-more both hand a coroutine task to collectOnRefresh on the PageRefreshLayout
 * they are given. A new keyword is stored, the last keyword is cleared, and the layout is put into
 * its loading state.
 */
package app.ui;

import com.drake.brv.PageRefreshLayout;
import com.raldeza.player.databinding.FragmentSearchArtistBinding;

import app.flow.FlowUtilsKt;
import app.playback.notify.TaskCoroutine;
import unnamed.CoroutineTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistSearchHandler implements Function1 {
    public final int i;
    public final SearchArtistFragment fragment;

    public ArtistSearchHandler(SearchArtistFragment searchArtistFragment, int i) {
        this.i = i;
        this.fragment = searchArtistFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.i;
        SearchArtistFragment searchArtistFragment = this.fragment;
        switch (i) {
            case 0:
                PageRefreshLayout onRefresh = (PageRefreshLayout) obj;
                Intrinsics.checkNotNullParameter(onRefresh, "$this$onRefresh");
                FlowUtilsKt.collectOnRefresh(onRefresh, new TaskCoroutine(searchArtistFragment, onRefresh, null, 11));
                break;
            case 1:
                PageRefreshLayout onLoadMore = (PageRefreshLayout) obj;
                Intrinsics.checkNotNullParameter(onLoadMore, "$this$onLoadMore");
                FlowUtilsKt.collectOnRefresh(onLoadMore, new CoroutineTask(searchArtistFragment, null, 18));
                break;
            default:
                String str = (String) obj;
                // A null keyword throws here and is never stored.
                Intrinsics.checkNotNull(str);
                searchArtistFragment.setKeyword(str);
                searchArtistFragment.setLastKeyword("");
                // The keyword and last keyword are set before showLoading, so the loading state
                // starts with both already in place.
                PageRefreshLayout refreshLayout = ((FragmentSearchArtistBinding) searchArtistFragment.getBinding()).refreshLayout;
                Intrinsics.checkNotNullExpressionValue(refreshLayout, "refreshLayout");
                refreshLayout.showLoading();
                break;
        }
        return Unit.INSTANCE;
    }
}

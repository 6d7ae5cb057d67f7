/*
 * One-argument callback for the album search screen, whose kind picks its job. Kind 0 handles
 * pull-to-refresh and kind 1 handles load-more, each by collecting a coroutine task on the refresh
 * layout. Any other kind receives a new search keyword.
 */
package app.ui;

import com.drake.brv.PageRefreshLayout;
import com.raldeza.player.databinding.FragmentSearchAlbumBinding;

import app.flow.FlowUtilsKt;
import app.playback.notify.TaskCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CoroutineTask;

public final class RefreshHandler implements Function1 {
    public final int kind;
    public final SearchAlbumFragment owner;

    public RefreshHandler(SearchAlbumFragment searchAlbumFragment, int deepLinkFlag) {
        this.kind = deepLinkFlag;
        this.owner = searchAlbumFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // The argument is the PageRefreshLayout receiver of the onRefresh block; the check
                // throws on null.
                PageRefreshLayout layout = (PageRefreshLayout) arg;
                Intrinsics.checkNotNullParameter(layout, "$this$onRefresh");
                FlowUtilsKt.collectOnRefresh(layout, new TaskCoroutine(this.owner, layout, null, 10));
                break;
            }
            case 1: {
                PageRefreshLayout layout = (PageRefreshLayout) arg;
                Intrinsics.checkNotNullParameter(layout, "$this$onLoadMore");
                // Unlike refresh, the load-more task isn't given the layout.
                FlowUtilsKt.collectOnRefresh(layout, new CoroutineTask(this.owner, null, 17));
                break;
            }
            default: {
                // New search term: reset paging state and refresh the list
                String keyword = (String) arg;
                Intrinsics.checkNotNull(keyword);
                SearchAlbumFragment fragment = this.owner;
                fragment.setKeyword(keyword);
                // Resetting the last keyword to empty makes it differ from the new keyword, unless
                // that keyword is empty too.
                fragment.setLastKeyword("");
                PageRefreshLayout refreshLayout = ((FragmentSearchAlbumBinding) fragment.getBinding()).refreshLayout;
                Intrinsics.checkNotNullExpressionValue(refreshLayout, "refreshLayout");
                refreshLayout.showLoading();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

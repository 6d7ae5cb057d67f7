package app.ui;

import com.drake.brv.PageRefreshLayout;
import com.raldeza.player.databinding.FragmentSearchArtistBinding;

import app.playback.notify.TaskCoroutine;
import unnamed.CoroutineTask;

/**
 * i picks the role. 0 handles pull-to-refresh, 1 loads the next page, and any other value applies
 * a new search keyword.
 */
public final class ArtistSearchHandler implements lk.l_2 {
    public final int i;
    public final SearchArtistFragment fragment;

    public ArtistSearchHandler(SearchArtistFragment searchArtistFragment, int i) {
        this.i = i;
        this.fragment = searchArtistFragment;
    }

    @Override // lk.l_2
    public final Object invoke(Object obj) {
        int i = this.i;
        SearchArtistFragment searchArtistFragment = this.fragment;
        switch (i) {
            case 0:
                PageRefreshLayout onRefresh = (PageRefreshLayout) obj;
                mk.k_2.f(onRefresh, "$this$onRefresh");
                f9.c_2.c(onRefresh, new TaskCoroutine(searchArtistFragment, onRefresh, null, 11));
                break;
            case 1:
                PageRefreshLayout onLoadMore = (PageRefreshLayout) obj;
                mk.k_2.f(onLoadMore, "$this$onLoadMore");
                f9.c_2.c(onLoadMore, new CoroutineTask(searchArtistFragment, null, 18));
                break;
            default:
                String str = (String) obj;
                mk.k_2.c(str);
                // Clearing lastKeyword makes it differ from any non-empty keyword before the
                // refresh starts.
                searchArtistFragment.keyword = str;
                searchArtistFragment.lastKeyword = "";
                PageRefreshLayout refreshLayout = ((FragmentSearchArtistBinding) searchArtistFragment.getBinding()).refreshLayout;
                mk.k_2.e(refreshLayout, "refreshLayout");
                // Restarts paging from the top for the new keyword.
                PageRefreshLayout.F(refreshLayout);
                break;
        }
        return xj.z_2.a;
    }
}

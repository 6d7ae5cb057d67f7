// Stand-in for com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager (BRV): a StaggeredGridLayoutManager with BRV's pending scroll.
package com.drake.brv.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class HoverStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    /** Pending scroll, read by ScrollRestoreListener: a scroll to re-apply after the next layout, NO_POSITION when none. */
    public int mPendingScrollPosition = RecyclerView.NO_POSITION;
    public int mPendingScrollOffset = Integer.MIN_VALUE;

    public HoverStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    /** A new scroll replaces any pending one; without sticky headers nothing is left pending. */
    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        mPendingScrollPosition = RecyclerView.NO_POSITION;
        mPendingScrollOffset = Integer.MIN_VALUE;
        super.scrollToPositionWithOffset(position, offset);
    }
}

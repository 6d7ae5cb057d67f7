// Stand-in for com.drake.brv.layoutmanager.HoverLinearLayoutManager (BRV): a LinearLayoutManager whose scrolling can be switched off.
package com.drake.brv.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

public class HoverLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;
    /** Pending scroll, read by ScrollRestoreListener: a scroll to re-apply after the next layout, NO_POSITION when none. */
    public int mPendingScrollPosition = RecyclerView.NO_POSITION;
    public int mPendingScrollOffset = INVALID_OFFSET;

    public HoverLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /** A new scroll replaces any pending one; without sticky headers nothing is left pending. */
    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        mPendingScrollPosition = RecyclerView.NO_POSITION;
        mPendingScrollOffset = INVALID_OFFSET;
        super.scrollToPositionWithOffset(position, offset);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}

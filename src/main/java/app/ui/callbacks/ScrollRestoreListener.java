/*
 * A global layout listener that applies one deferred change after a view has been laid out. In
 * mode 1 it moves a ViewPager, without animation, to the index a PlaylistPopup reports. Modes 2
 * and 3 and every other mode replay a pending scroll position and offset on a hover grid, linear
 * or staggered-grid layout manager, then clear the pending values.
 */
package app.ui.callbacks;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.click.PlaylistPopup;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;
import com.drake.brv.layoutmanager.HoverLinearLayoutManager;
import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager;
import com.raldeza.player.ui.act.SearchActivity;

/**
 * A one-shot global layout listener. Every branch removes itself, so the work runs on a single
 * layout pass. Mode 1 uses the ViewGroup constructor, and all other modes use the
 * layout-manager constructor.
 */
public final class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final int mode;
   public final Object target;
   public final Object payload;

   /**
    * The ViewGroup is stored as target and the extra object as payload; mode 1 casts them to
    * ViewPager and PlaylistPopup, so other types throw ClassCastException.
    */
   public ScrollRestoreListener(ViewGroup viewGroup, int mode, Object animView) {
      this.mode = mode;            
      this.target = viewGroup;
      this.payload = animView;
   }

   /**
    * The observer is stored as target and the layout manager as payload. The observer must be the
    * one this listener was added to, because the scroll branches remove the listener from it.
    */
   public ScrollRestoreListener(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, ViewTreeObserver observer, int mode) {
      this.mode = mode;
      this.payload = layoutManager;
      this.target = observer;
   }

   @Override
   public final void onGlobalLayout() {
      switch (this.mode) {
        case 1:
          ViewPager pager = (ViewPager)this.target;
          int playlistIndex = ((PlaylistPopup)this.payload).getIndex();
          pager.setCurrentItem(playlistIndex, false);
          // Removal goes through the pager's current observer after the page change, so later
          // layouts leave the page alone.
          pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          return;
        case 2:
          ViewTreeObserver gridObserver = (ViewTreeObserver)this.target;
          // The listener is removed before scrolling, so the layout started by the scroll does not
          // run this code again.
          gridObserver.removeOnGlobalLayoutListener(this);
          HoverGridLayoutManager gridManager = (HoverGridLayoutManager)this.payload;
          // NO_POSITION means nothing is pending. Otherwise the saved pair is applied, e.g.
          // position 12 with offset 40 puts item 12 at 40 px from the start edge. The position is
          // then reset to NO_POSITION and the offset to Integer.MIN_VALUE.
          if (gridManager.mPendingScrollPosition != RecyclerView.NO_POSITION) {
             gridManager.scrollToPositionWithOffset(gridManager.mPendingScrollPosition, gridManager.mPendingScrollOffset);
             gridManager.mPendingScrollPosition = RecyclerView.NO_POSITION;
             gridManager.mPendingScrollOffset = Integer.MIN_VALUE;
          }
          return;
        case 3:
          ViewTreeObserver linearObserver = (ViewTreeObserver)this.target;
          linearObserver.removeOnGlobalLayoutListener(this);
          HoverLinearLayoutManager linearManager = (HoverLinearLayoutManager)this.payload;
          // Same pending-scroll replay and reset as the grid branch, for the linear manager.
          if (linearManager.mPendingScrollPosition != RecyclerView.NO_POSITION) {
             linearManager.scrollToPositionWithOffset(linearManager.mPendingScrollPosition, linearManager.mPendingScrollOffset);
             linearManager.mPendingScrollPosition = RecyclerView.NO_POSITION;
             linearManager.mPendingScrollOffset = Integer.MIN_VALUE;
          }
          return;
        default:
          ViewTreeObserver staggeredObserver = (ViewTreeObserver)this.target;
          staggeredObserver.removeOnGlobalLayoutListener(this);
          HoverStaggeredGridLayoutManager staggeredManager = (HoverStaggeredGridLayoutManager)this.payload;
          // Same replay and reset for the staggered-grid manager.
          if (staggeredManager.mPendingScrollPosition != RecyclerView.NO_POSITION) {
             staggeredManager.scrollToPositionWithOffset(staggeredManager.mPendingScrollPosition, staggeredManager.mPendingScrollOffset);
             staggeredManager.mPendingScrollPosition = RecyclerView.NO_POSITION;
             staggeredManager.mPendingScrollOffset = Integer.MIN_VALUE;
          }
      }
   }
}

/*
 * Lets a scrollable child inside a ViewPager2 keep gestures that it can scroll itself. Each
 * intercept call finds the nearest ViewPager2 above this view and checks whether the first child
 * can scroll along the pager's orientation. On a down event it records the touch point and blocks
 * interception. On a later move past touch slop it releases or keeps that block, based on the
 * dominant axis and the child's ability to scroll. downX and downY carry the down position to the
 * later move events.
 */
package com.raldeza.player.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    public float downX;
    public float downY;
    public final int touchSlop;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Only the first child is checked; with no children, every scroll check returns false.
     */
    private final View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }

    private final ViewPager2 getParentViewPager() {
        View parentView;
        ViewParent viewParent = getParent();
        if (viewParent instanceof View) {
            parentView = (View) viewParent;
        } else {
            parentView = null;
        }

        View view = parentView;
        // Climbs parents until a ViewPager2 is found or a parent is not a View, in which case the
        // result is null.
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent viewParent2 = view.getParent();
            if (viewParent2 instanceof View) {
                parentView = (View) viewParent2;
            } else {
                parentView = null;
            }
            view = parentView;
        }

        View pager;
        if (view instanceof ViewPager2) {
            pager = view;
        } else {
            pager = null;
        }

        return (ViewPager2) pager;
    }

    public final boolean canScroll(float direction, int orientation) {
        // Direction is negated, so a finger moving right (dx 30) asks canScrollHorizontally(-1).
        float sign = -Math.signum(direction);
        if (orientation == 0) {
            int dir = (int) sign;
            View child = getChild();
            return child != null && child.canScrollHorizontally(dir);
        } else if (orientation != 1) {
            throw new IllegalArgumentException();
        } else {
            View child2 = getChild();
            return child2 != null && child2.canScrollVertically((int) sign);
        }
    }

    // Keeps the enclosing ViewPager2 from taking the gesture while the child can still scroll along the pager's axis.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // If the child cannot scroll either way along the pager axis, the parent's
            // interception is left untouched.
            if (canScroll(-1f, orientation) || canScroll(1f, orientation)) {
                if (e.getAction() == 0) {
                    downX = e.getX();
                    downY = e.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == 2) {
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    boolean isHorizontal = orientation == 0;
                    // The pager-axis delta is halved, so with a horizontal pager, dx 30 and dy 20
                    // give 15 versus 20, and the vertical axis dominates.
                    float scaledDx = Math.abs(dx) * (isHorizontal ? 0.5f : 1f);
                    float scaledDy = Math.abs(dy) * (isHorizontal ? 1f : 0.5f);
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // A gesture dominated by the axis across the pager returns interception to
                        // the parent.
                        if (isHorizontal == (scaledDy > scaledDx)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (canScroll(isHorizontal ? dx : dy, orientation)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }

        // This view never intercepts on its own behalf; it only changes the parent's permission.
        return super.onInterceptTouchEvent(e);
    }
}

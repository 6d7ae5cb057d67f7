/*
 * Clamps a container and its first child to optional maximum and fixed sizes. It reads measured
 * sizes, so it must run after a layout pass, and a limit of zero or less is disabled.
 */
package app.popup.layout;

import android.view.View;
import android.view.ViewGroup;

import app.dispatch.PostedTask;

public final class ViewSizeLimiter implements Runnable {

    public final int maxWidth, fallbackWidth, maxHeight, fallbackHeight;
    public final ViewGroup target;

    public ViewSizeLimiter(ViewGroup viewGroup, int maxWidth, int fallbackWidth, int maxHeight, int fallbackHeight) {
        this.target = viewGroup;
        this.maxWidth = maxWidth;
        this.fallbackWidth = fallbackWidth;
        this.maxHeight = maxHeight;
        this.fallbackHeight = fallbackHeight;
    }

    @Override
    public final void run() {
        ViewGroup parent = target;
        ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
        View child = parent.getChildAt(0);
        // With no child, nothing is changed and no task is posted.
        if (child == null) return;

        ViewGroup.LayoutParams childParams = child.getLayoutParams();

        // ===== Width =====
        int parentWidth = parent.getMeasuredWidth();

        if (maxWidth > 0) {
            if (parentWidth > maxWidth) {
                parentParams.width = Math.min(parentWidth, maxWidth);
            }
            // A MATCH_PARENT child gets a fixed width. With a parent of 1080, a maximum of 900 and
            // margins of 16 on each side, the parent becomes 900 and the child 868.
            if (childParams.width == -1) { // MATCH_PARENT
                int newWidth = Math.min(parentWidth, maxWidth);
                childParams.width = newWidth;
                if (childParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) childParams;
                    childParams.width = newWidth - marginParams.leftMargin - marginParams.rightMargin;
                }
            }
            // A positive fallback width overrides the clamps above for both views, still capped at
            // the maximum: a fallback of 600 with a maximum of 900 gives 600.
            if (fallbackWidth > 0) {
                parentParams.width = Math.min(fallbackWidth, maxWidth);
                childParams.width = Math.min(fallbackWidth, maxWidth);
            }
        } else if (fallbackWidth > 0) {
            parentParams.width = fallbackWidth;
            childParams.width = fallbackWidth;
        }

        // ===== Height =====
        if (maxHeight > 0) {
            int parentHeight = parent.getMeasuredHeight();
            if (parentHeight > maxHeight) {
                parentParams.height = Math.min(parentHeight, maxHeight);
            }
            // Height has no MATCH_PARENT handling: only the parent is clamped to the maximum,
            // unless a fallback height is set.
            if (fallbackHeight > 0) {
                parentParams.height = Math.min(fallbackHeight, maxHeight);
                childParams.height = Math.min(fallbackHeight, maxHeight);
            }
        } else if (fallbackHeight > 0) {
            parentParams.height = fallbackHeight;
            childParams.height = fallbackHeight;
        }

        // Layout params are reassigned so the new sizes take effect; the task posted to the parent
        // runs after the current message has finished.
        child.setLayoutParams(childParams);
        parent.setLayoutParams(parentParams);
        parent.post(new PostedTask(11));
    }
}

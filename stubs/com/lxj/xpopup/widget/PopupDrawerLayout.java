// Stands in for com.lxj.xpopup.widget.PopupDrawerLayout (XPopup): a container whose drawer child slides in from its gravity side.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PopupDrawerLayout extends FrameLayout {

    public interface OnCloseListener {
        void onClose();

        void onOpen();

        void onDismissing(float fraction);
    }

    public boolean isDismissOnTouchOutside = true;
    private OnCloseListener listener;
    private boolean opened;

    public PopupDrawerLayout(Context context) {
        this(context, null);
    }

    public PopupDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.listener = listener;
    }

    private View drawer() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private float hiddenOffset(View drawer) {
        int gravity = ((LayoutParams) drawer.getLayoutParams()).gravity;
        boolean end = (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.RIGHT) == Gravity.RIGHT;
        return end ? drawer.getWidth() : -drawer.getWidth();
    }

    public void open() {
        View drawer = drawer();
        if (drawer == null) {
            return;
        }
        post(() -> {
            drawer.setTranslationX(hiddenOffset(drawer));
            drawer.animate().translationX(0).withEndAction(() -> {
                opened = true;
                if (listener != null) {
                    listener.onOpen();
                }
            }).start();
        });
    }

    public void close() {
        View drawer = drawer();
        if (drawer == null) {
            return;
        }
        drawer.animate().translationX(hiddenOffset(drawer))
                .setUpdateListener(a -> {
                    if (listener != null) {
                        listener.onDismissing(a.getAnimatedFraction());
                    }
                })
                .withEndAction(() -> {
                    opened = false;
                    if (listener != null) {
                        listener.onClose();
                    }
                }).start();
    }

    /**
     * The drawer has no drag gesture in this stub: only a touch released left or right of the
     * drawer closes it. XPopup's PopupDrawerLayout also lets the user drag the drawer shut.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View drawer = drawer();
        if (event.getAction() == MotionEvent.ACTION_UP && opened && isDismissOnTouchOutside && drawer != null
                && (event.getX() < drawer.getLeft() || event.getX() > drawer.getRight())) {
            close();
        }
        return true;
    }
}

// Stands in for com.scwang.smart.refresh.header.MaterialHeader (SmartRefreshLayout refresh-header-material): a spinner header.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** Shows a spinning progress circle while the layout refreshes, cycling through the scheme colours. */
public class MaterialHeader extends SimpleComponent implements RefreshHeader {
    private static final long COLOR_STEP_MS = 700;

    /**
     * A plain platform ProgressBar spins here in place of the library's shadowed circle with its
     * arrowed progress drawable, and no onMoving is overridden, so the spinner neither grows nor
     * turns with the pull distance as SmartRefreshLayout's MaterialHeader does.
     */
    private final ProgressBar spinner;
    private int[] colors = {0xFF0099CC};
    private int colorIndex;
    private boolean refreshing;

    private final Runnable nextColor = new Runnable() {
        @Override
        public void run() {
            if (!refreshing) {
                return;
            }
            colorIndex = (colorIndex + 1) % colors.length;
            tint();
            postDelayed(this, COLOR_STEP_MS);
        }
    };

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.Translate;
        setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        int pad = size / 2;
        setPadding(0, pad, 0, pad);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(View.INVISIBLE);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(spinner, params);
        tint();
    }

    /** The colours the spinner cycles through; the first one shows first. */
    public MaterialHeader setColorSchemeColors(@ColorInt int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
            colorIndex = 0;
            tint();
        }
        return this;
    }

    private void tint() {
        spinner.setIndeterminateTintList(ColorStateList.valueOf(colors[colorIndex]));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        boolean shown = newState.isHeader && !newState.isFinishing;
        spinner.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        boolean nowRefreshing = newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased;
        if (nowRefreshing && !refreshing) {
            refreshing = true;
            postDelayed(nextColor, COLOR_STEP_MS);
        } else if (!nowRefreshing && refreshing) {
            refreshing = false;
            removeCallbacks(nextColor);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        refreshing = false;
        removeCallbacks(nextColor);
        spinner.setVisibility(View.INVISIBLE);
        return 0;
    }
}

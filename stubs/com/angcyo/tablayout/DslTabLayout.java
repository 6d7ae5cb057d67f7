// Stands in for com.angcyo.tablayout.DslTabLayout (DslTabLayout): a tab strip whose children are the tabs; one is selected and marked, and selection is reported.
package com.angcyo.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.wavemusicplayer.app.R;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * This stub is a LinearLayout that never scrolls, unlike the library's DslTabLayout, a ViewGroup
 * that scrolls when its tabs overflow and can show badges and dividers.
 */
public class DslTabLayout extends LinearLayout {

    private final DslSelector dslSelector = new DslSelector(this);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int indicatorWidth;
    private final boolean itemIsEquWidth;
    final int selectColor;
    final int deselectColor;
    private int tabDefaultIndex;
    private DslTabLayoutConfig tabLayoutConfig;
    private ViewPagerDelegate viewPagerDelegate;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DslTabLayout);
        indicatorPaint.setColor(a.getColor(R.styleable.DslTabLayout_tab_indicator_color, 0xFFFFFFFF));
        indicatorHeight = a.getDimensionPixelSize(R.styleable.DslTabLayout_tab_indicator_height, 0);
        indicatorWidth = a.getDimensionPixelSize(R.styleable.DslTabLayout_tab_indicator_width, 0);
        itemIsEquWidth = a.getBoolean(R.styleable.DslTabLayout_tab_item_is_equ_width, false);
        selectColor = a.getColor(R.styleable.DslTabLayout_tab_select_color, 0xFFFFFFFF);
        deselectColor = a.getColor(R.styleable.DslTabLayout_tab_deselect_color, 0x99FFFFFF);
        tabDefaultIndex = a.getInt(R.styleable.DslTabLayout_tab_default_index, 0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (itemIsEquWidth) {
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                params.width = 0;
                params.weight = 1f;
            }
            final int index = i;
            child.setOnClickListener(v -> setCurrentItem(index, true, true));
        }
        if (tabDefaultIndex >= 0 && tabDefaultIndex < getChildCount()) {
            dslSelector.selectIndex = tabDefaultIndex;
        }
        dslSelector.updateStyle();
    }

    /**
     * This stub draws a flat bar under the selected tab that jumps on each selection, unlike the
     * library, whose indicator has several styles and animates between tabs.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View selected = getChildAt(dslSelector.selectIndex);
        if (selected == null || indicatorHeight <= 0) {
            return;
        }
        int width = indicatorWidth > 0 ? indicatorWidth : selected.getWidth();
        float left = selected.getLeft() + (selected.getWidth() - width) / 2f;
        canvas.drawRect(left, getHeight() - indicatorHeight, left + width, getHeight(), indicatorPaint);
    }

    public DslTabLayoutConfig getTabLayoutConfig() {
        return tabLayoutConfig;
    }

    public void setTabLayoutConfig(DslTabLayoutConfig config) {
        tabLayoutConfig = config;
    }

    public DslSelector getDslSelector() {
        return dslSelector;
    }

    public int getCurrentItemIndex() {
        return dslSelector.selectIndex;
    }

    public int getTabDefaultIndex() {
        return tabDefaultIndex;
    }

    public void setTabDefaultIndex(int index) {
        tabDefaultIndex = index;
    }

    public void configTabLayoutConfig(Function1<? super DslTabLayoutConfig, Unit> config) {
        if (tabLayoutConfig == null) {
            tabLayoutConfig = new DslTabLayoutConfig(this);
        }
        config.invoke(tabLayoutConfig);
        dslSelector.updateStyle();
    }

    /** Reports each selection as (fromIndex, toIndex, reselect, fromUser). */
    public void observeIndexChange(Function4<? super Integer, ? super Integer, ? super Boolean, ? super Boolean, Unit> action) {
        configTabLayoutConfig(config -> {
            config.setOnSelectIndexChange((from, list, reselect, fromUser) -> action.invoke(from,
                    list.isEmpty() ? -1 : list.get(0), reselect, fromUser));
            return Unit.INSTANCE;
        });
    }

    public void setupViewPager(ViewPagerDelegate delegate) {
        viewPagerDelegate = delegate;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, true, false);
    }

    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int from = dslSelector.selectIndex;
        boolean reselect = from == index;
        dslSelector.selectIndex = index;
        dslSelector.updateStyle();
        invalidate();
        if (!notify) {
            return;
        }
        if (tabLayoutConfig != null && tabLayoutConfig.getOnSelectIndexChange() != null) {
            tabLayoutConfig.getOnSelectIndexChange().invoke(from, Collections.singletonList(index), reselect, fromUser);
        }
        if (viewPagerDelegate != null && fromUser) {
            viewPagerDelegate.onSetCurrentItem(from, index, reselect, true);
        }
    }
}

// Stands in for com.angcyo.tablayout.DslTabLayoutConfig (DslTabLayout): tab colours and the selection callback of a DslTabLayout.
package com.angcyo.tablayout;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class DslTabLayoutConfig {

    private final DslTabLayout tabLayout;
    private int tabSelectColor;
    private int tabDeselectColor;
    private boolean tabEnableTextColor = true;
    private boolean tabEnableTextBold;
    private Function4<? super Integer, ? super List<Integer>, ? super Boolean, ? super Boolean, Unit> onSelectIndexChange;

    public DslTabLayoutConfig(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        tabSelectColor = tabLayout.selectColor;
        tabDeselectColor = tabLayout.deselectColor;
    }

    public DslTabLayout getTabLayout() {
        return tabLayout;
    }

    public int getTabSelectColor() {
        return tabSelectColor;
    }

    public void setTabSelectColor(int color) {
        tabSelectColor = color;
    }

    public int getTabDeselectColor() {
        return tabDeselectColor;
    }

    public void setTabDeselectColor(int color) {
        tabDeselectColor = color;
    }

    public void setTabEnableTextColor(boolean enable) {
        tabEnableTextColor = enable;
    }

    public void setTabEnableTextBold(boolean enable) {
        tabEnableTextBold = enable;
    }

    /** Called with (fromIndex, selectIndexList, reselect, fromUser). */
    public Function4<? super Integer, ? super List<Integer>, ? super Boolean, ? super Boolean, Unit> getOnSelectIndexChange() {
        return onSelectIndexChange;
    }

    public void setOnSelectIndexChange(Function4<? super Integer, ? super List<Integer>, ? super Boolean, ? super Boolean, Unit> block) {
        onSelectIndexChange = block;
    }

    public void onUpdateItemStyle(View itemView, int index, boolean select) {
        style(itemView, select, tabSelectColor, tabDeselectColor, tabEnableTextColor, tabEnableTextBold);
    }

    /**
     * This stub styles only a tab that is itself a TextView, by colour and boldness, unlike the
     * library, which can also style a TextView inside a tab and can tint icons and scale text.
     */
    static void style(View itemView, boolean select, int selectColor, int deselectColor, boolean color, boolean bold) {
        TextView text = itemView instanceof TextView ? (TextView) itemView : null;
        if (text == null) {
            return;
        }
        if (color) {
            text.setTextColor(select ? selectColor : deselectColor);
        }
        if (bold) {
            text.setTypeface(select ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}

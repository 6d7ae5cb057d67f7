// Stands in for com.angcyo.tablayout.DslSelector (DslTabLayout): the selected index of a tab strip and the styling of its items.
package com.angcyo.tablayout;

import android.view.View;

public class DslSelector {

    private final DslTabLayout tabLayout;
    int selectIndex = -1;

    DslSelector(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public int getDslSelectIndex() {
        return selectIndex;
    }

    /** Marks the selected tab and restyles every tab for its state. */
    public void updateStyle() {
        DslTabLayoutConfig config = tabLayout.getTabLayoutConfig();
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View item = tabLayout.getChildAt(i);
            boolean select = i == selectIndex;
            item.setSelected(select);
            if (config != null) {
                config.onUpdateItemStyle(item, i, select);
            } else {
                DslTabLayoutConfig.style(item, select, tabLayout.selectColor, tabLayout.deselectColor, true, false);
            }
        }
    }
}

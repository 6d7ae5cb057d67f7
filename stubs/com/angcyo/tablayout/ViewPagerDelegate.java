// Stands in for com.angcyo.tablayout.ViewPagerDelegate (DslTabLayout): the pager a DslTabLayout drives.
package com.angcyo.tablayout;

public interface ViewPagerDelegate {

    int onGetCurrentItem();

    void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
}

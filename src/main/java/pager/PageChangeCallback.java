package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.raldeza.player.databinding.ActivityOfflineBinding;
import com.raldeza.player.ui.act.OfflineActivity;

/**
 * Keeps the tabs of OfflineActivity (All, Downloaded, Local) selected in step with the pager page.
 * Only kind 2 is used.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OfflineActivity activity;
    public final int kind;

    public PageChangeCallback(OfflineActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        ActivityOfflineBinding binding = (ActivityOfflineBinding) activity.binding.getValue();
        binding.tvAll.setSelected(position == 0);
        binding.tvOffline.setSelected(position == 1);
        binding.tvLocal.setSelected(position == 2);
    }
}

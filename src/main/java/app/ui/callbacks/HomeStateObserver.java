/*
 * One-argument observer for the home screen whose mode selects one of three jobs. Mode 0 shifts
 * the bottom tab bar by a fraction of an offset, and mode 1 selects the first tab when given true.
 * Any other mode switches the view pager page without animation and records it in pendingTab.
 * Every mode returns Unit.
 */
package app.ui.callbacks;

import com.raldeza.player.databinding.ActivityHomeBinding;
import com.raldeza.player.ui.act.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeStateObserver implements Function1 {
    public final int mode;
    public final HomeActivity activity;

    public HomeStateObserver(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The offset comes from a helper applied to 52, truncated to int and multiplied by
                // this fraction; 0 leaves the bar in place and 1 moves it the full offset.
                float fraction = (Float) p1;
                ((ActivityHomeBinding) this.activity.binding.getBinding()).bottomTab
                        .setTranslationY((int) com.tradplus.ads.base.network.a.c(52, 1) * fraction);
                return unit;
            case 1:
                Boolean selectFirst = (Boolean) p1;
                if (selectFirst) {
                    ((ActivityHomeBinding) this.activity.binding.getBinding()).bottomTab.selectTab(0);
                }
                return unit;
            default:
                int it = (Integer) p1;
                HomeActivity activity = this.activity;
                ((ActivityHomeBinding) activity.binding.getBinding()).viewpager2.setCurrentItem(it, false);
                // Checked before pendingTab is overwritten, so loading is flagged only when page 0
                // is chosen again while 0 was already pending.
                if (it == 0 && activity.pendingTab == 0) {
                    activity.isLoading.setValue(Boolean.TRUE);
                }
                activity.pendingTab = it;
                return unit;
        }
    }
}

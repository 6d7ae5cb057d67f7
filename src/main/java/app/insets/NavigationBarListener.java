package app.insets;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NavigationBarType;
import com.gyf.immersionbar.OnNavigationBarListener;
import com.raldeza.player.ui.view.PlayerView;

/**
 * Keeps the player clear of the navigation bar: while the bar shows, its height is added below the
 * player (PlayerView.applyBottomInset).
 */
public final class NavigationBarListener implements OnNavigationBarListener {
    public final PlayerView playerView;
    public final int kind;

    public NavigationBarListener(PlayerView playerView, int kind) {
        this.playerView = playerView;
        this.kind = kind;
    }

    @Override
    public void onNavigationBarChange(boolean show, NavigationBarType type) {
        int bottom = show ? ImmersionBar.getNavigationBarHeight((Activity) playerView.getContext()) : 0;
        PlayerView.applyBottomInset(playerView, bottom);
    }
}

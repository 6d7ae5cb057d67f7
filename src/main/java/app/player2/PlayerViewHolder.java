/*
 * Ties the bottom sheet's movement to the player view. State changes are ignored. Each slide
 * offset crossfades the mini and full layouts and is passed on to the view's slide listener, if
 * one is set.
 */
package app.player2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.raldeza.player.ui.view.PlayerView;

public final class PlayerViewHolder extends BottomSheetBehavior.BottomSheetCallback {

    public final PlayerView playerView;

    public PlayerViewHolder(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    /** The mini player fades out as the sheet opens, and the hosting screen follows the offset. */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // The two alphas always sum to 1. At offset 0 only the mini player shows, at 1 only the
        // full layout, and at 0.5 each is half visible.
        playerView.binding.bottomLayout.setAlpha(1f - slideOffset);
        playerView.binding.fullLayout.setAlpha(slideOffset);
        // With no listener set, sliding only changes the fades.
        if (playerView.getSlideListener() != null) {
            playerView.getSlideListener().invoke(slideOffset);
        }
    }
}

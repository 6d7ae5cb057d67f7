package app.player2;

import com.raldeza.player.ui.view.PlayerView;

/**
 * Holds one PlayerView, set once at construction.
 */
public final class PlayerViewHolder {

    public final PlayerView playerView;

    public PlayerViewHolder(PlayerView playerView) {
        this.playerView = playerView;
    }
}

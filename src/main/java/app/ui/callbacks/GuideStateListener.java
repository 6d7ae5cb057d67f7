/*
 * Reacts to player callbacks on the guide screen. g calls play on the held player once it receives
 * state 3. z, on any event, sets repeat mode 1, which repeats the current item, on the player read
 * from the activity's lazy holder.
 */
package app.ui.callbacks;

import androidx.media3.exoplayer.ExoPlayer;

import com.raldeza.player.ui.act.GuideActivity;

public final class GuideStateListener implements w1.u0_2 {
    public final GuideActivity activity;
    public final g2.f0_2 player;

    public GuideStateListener(GuideActivity activity, g2.f0_2 player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public final void g(int state) {
        if (state == 3) {
            this.player.play();
        }
    }

    @Override
    public final void z(int eventFlag, w1.g0_2 event) {
        Object value = this.activity.playerLazy.getValue();
        ((g2.f0_2) (ExoPlayer) value).setRepeatMode(1);
    }
}

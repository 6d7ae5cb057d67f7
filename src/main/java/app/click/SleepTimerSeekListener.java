/*
 * A seek-bar listener shared by two owners, with the branch picked by an action code. Code 0
 * treats the owner as SleepTimerPopup: each progress change becomes settingTime in milliseconds
 * and updates the title, and release sets touched. Any other code treats the owner as PlayerView:
 * drags change nothing, and only release seeks the main player to the fullBar position. The owner
 * is cast inside each branch, so a code paired with the wrong owner type throws
 * ClassCastException.
 */
package app.click;

import android.view.ViewGroup;
import android.widget.SeekBar;

import app.playback.notify.PlayerController;
import app.polling.AppState;
import time.DurationFormatter;
import com.raldeza.player.databinding.PopSleepTimerBinding;
import com.raldeza.player.ui.view.PlayerView;
import com.wavemusicplayer.app.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.ExoPlayer;

public final class SleepTimerSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final int action;
    /**
     * Typed as ViewGroup so that either SleepTimerPopup or PlayerView can be passed.
     */
    public final ViewGroup owner;

    public SleepTimerSeekListener(ViewGroup viewGroup, int action) {
        this.action = action;
        this.owner = viewGroup;
    }

    private final void ignoreProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    private final void ignoreStartTrackingTouch(SeekBar seekBar) {}

    private final void ignoreStopTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean b) {
        int action = this.action;
        ViewGroup owner = this.owner;
        switch (action) {
            case 0:
                SleepTimerPopup popup = (SleepTimerPopup) owner;
                // Progress is in minutes
                popup.setSettingTime(progress * 60 * 1000L);
                if (progress != 0) {
                    // DurationFormatter turns the milliseconds into text, which fills the format
                    // argument of playback_will_stop_in.
                    String string = DurationFormatter.format(popup.getSettingTime());
                    PopSleepTimerBinding binding = popup.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.title.setText(popup.getContext().getString(R.string.playback_will_stop_in, string));
                    return;
                }
                // Progress 0 restores the plain sleep_timer title instead of showing a duration.
                PopSleepTimerBinding binding = popup.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.title.setText(popup.getContext().getString(R.string.sleep_timer));
                return;
            default:
                // For the player owner, progress changes during a drag are ignored; seeking
                // happens only on release.
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(android.widget.SeekBar seekBar) {
        int action = this.action;
    }

    @Override
    public final void onStopTrackingTouch(android.widget.SeekBar seekBar) {
        switch (this.action) {
            case 0:
                ((SleepTimerPopup) this.owner).setTouched(true);
                return;
            default:
                PlayerController playerController = AppState.getMainViewModel();
                PlayerView playerView = (PlayerView) this.owner;
                // The bar's progress is passed straight to seekTo, which takes a position in
                // milliseconds, so the bar must use millisecond units.
                int progress = playerView.binding.fullBar.getProgress();
                PlayerController playerController2 = (PlayerController) playerController;
                // Seek only while the player is ready
                if (playerController2.getPlayer().getPlaybackState() == 3) {
                    ExoPlayer player2 = playerController2.getPlayer();
                    player2.getClass();
                    player2.seekTo(progress);
                    return;
                }
                // When the player is not ready, release does nothing, and the bar is not moved
                // back here.
                return;
        }
    }
}

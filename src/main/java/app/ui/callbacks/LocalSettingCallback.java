/*
 * Implements one-argument observers for the local settings screen, and switching_field picks which
 * one runs. Case 0 receives the remaining sleep time as a Long and shows it formatted. Any other
 * value receives a Boolean that sets the switch icon and the player's audio focus handling.
 */
package app.ui.callbacks;

import androidx.media3.exoplayer.ExoPlayer;

import com.raldeza.player.databinding.ActivitySettingLocalBinding;
import com.raldeza.player.ui.act.LocalSettingActivity;

import time.DurationFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.playback.notify.PlayerController;
import app.polling.AppState;

public final class LocalSettingCallback implements Function1 {
  public final int switching_field;
  public final LocalSettingActivity activity;

  public LocalSettingCallback(LocalSettingActivity activity, int switching_field) {
    this.switching_field = switching_field;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (switching_field) {
      case 0:
        obj.getClass();
        long l = ((Long) obj).longValue();
        ((ActivitySettingLocalBinding) activity.binding.getValue()).sleepTime.setText(DurationFormatter.formatSleepTime(l));
        ((ActivitySettingLocalBinding) activity.binding.getValue()).sleepTime.setVisibility(l == 0L ? 8 : 0);
        return Unit.INSTANCE;
      default:
        obj.getClass();
        boolean flag = ((Boolean) obj).booleanValue();
        ((ActivitySettingLocalBinding) activity.binding.getValue()).ivSwitch.setSelected(!flag);
        ExoPlayer player = ((PlayerController) AppState.getMainViewModel()).getPlayer();
        // The flag is passed as handleAudioFocus to the shared ExoPlayer, together with the
        // default audio attributes.
        player.setAudioAttributes(androidx.media3.common.AudioAttributes.DEFAULT, flag);
        return Unit.INSTANCE;
    }
  }
}

/*
 * Handles clicks on the rows of the local settings screen, and switching_field picks which one:
 * the sleep timer popup, two web pages, the system equalizer, cache clearing and the audio-focus
 * switch. Each branch first runs the same debounce, keyed on the Long tag stored on layout, so
 * each row keeps its own click timer. The handlers reach the shared player and application through
 * AppState and write the focus setting through CacheRepository.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.binding.MediaMapper;

import com.raldeza.player.databinding.ActivitySettingLocalBinding;
import com.raldeza.player.ui.act.LocalSettingActivity;
import com.wavemusicplayer.app.R;

import java.util.HashSet;

import app.playback.notify.PlayerController;
import app.click.SleepTimerPopup;
import app.bridge.CacheRepository;
import app.polling.AppState;

public final class LocalSettingClickListener implements View.OnClickListener {
  public final int switching_field;
  public final View layout;
  public final LocalSettingActivity activity;

  public LocalSettingClickListener(LinearLayout layout, LocalSettingActivity activity, int switching_field) {
    this.switching_field = switching_field;
    this.layout = layout;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (switching_field) {
      case 0: {
        long currentTimeMillis = System.currentTimeMillis();
        // The tag holds the time of the last accepted click; taps within 800 ms are ignored
        Object tag = layout.getTag();
        long longValue = tag instanceof Long ? ((Long) tag).longValue() : 0L;
        // With no tag the last time counts as 0, so the first click passes; a click at 1300 after
        // one accepted at 1000 gives a gap of 300, which is not over 800, so it is dropped and the
        // tag keeps 1000.
        if (currentTimeMillis - longValue > 800L) {
          layout.setTag(Long.valueOf(currentTimeMillis));
          // Throws NullPointerException if the clicked view is null.
          view.getClass();
          com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
          popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
          popupInfo.hasShadowBg = false;
          popupInfo.hasBlurBg = false;
          com.lxj.xpopup.core.BasePopupView activitySettingLocalDialog = new SleepTimerPopup(activity);
          activitySettingLocalDialog.popupInfo = popupInfo;
          activitySettingLocalDialog.show();
        }
        return;
      }
      case 1: {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = layout.getTag();
        long longValue = tag instanceof Long ? ((Long) tag).longValue() : 0L;
        if (currentTimeMillis - longValue > 800L) {
          layout.setTag(Long.valueOf(currentTimeMillis));
          view.getClass();
          // Opens the privacy page through the activity's openUrl helper.
          LocalSettingActivity.openUrl(activity, "https://app.example/privacy");
        }
        return;
      }
      case 2: {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = layout.getTag();
        long longValue = tag instanceof Long ? ((Long) tag).longValue() : 0L;
        if (currentTimeMillis - longValue > 800L) {
          layout.setTag(Long.valueOf(currentTimeMillis));
          view.getClass();
          // Opens the terms page the same way.
          LocalSettingActivity.openUrl(activity, "https://app.example/term");
        }
        return;
      }
      case 3: {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = layout.getTag();
        long longValue = tag instanceof Long ? ((Long) tag).longValue() : 0L;
        if (currentTimeMillis - longValue > 800L) {
          layout.setTag(Long.valueOf(currentTimeMillis));
          view.getClass();
          // Asks the system for an equalizer panel tied to this player's audio session; a content
          // type of 0 means music in the audio effect extras.
          Intent intent = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
          androidx.media3.exoplayer.ExoPlayer player = ((PlayerController) AppState.getMainViewModel()).getPlayer();
          intent.putExtra("android.media.extra.AUDIO_SESSION", player.getAudioSessionId());
          intent.putExtra("android.media.extra.PACKAGE_NAME", activity.getPackageName());
          intent.putExtra("android.media.extra.CONTENT_TYPE", 0);
          try {
            activity.activityLauncher.launch(intent);
          } catch (Exception noElse) {
            String text = activity.getString(R.string.no_equalizer);
            Toast.makeText(AppState.requireApplication(), text, 0).show();
          }
        }
        return;
      }
      case 4: {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = layout.getTag();
        long longValue = tag instanceof Long ? ((Long) tag).longValue() : 0L;
        if (currentTimeMillis - longValue > 800L) {
          layout.setTag(Long.valueOf(currentTimeMillis));
          view.getClass();
          // The keys are copied into a HashSet first, so removing resources does not change the
          // collection being iterated.
          for (String key : new HashSet<String>(MediaMapper.getCache().getKeys())) {
            MediaMapper.getCache().removeResource(key);
          }
          // Coil's disk and memory caches can be null, so each one is cleared only when it is
          // present.
          coil.disk.DiskCache value = coil.Coil.imageLoader(activity).getDiskCache();
          if (value != null) {
            value.clear();
          }
          coil.memory.MemoryCache cacheHandle = coil.Coil.imageLoader(activity).getMemoryCache();
          if (cacheHandle != null) {
            cacheHandle.clear();
          }
          String text = activity.getString(R.string.cache_cleared);
          Toast.makeText(AppState.requireApplication(), text, 0).show();
          // Refreshes the cache size the screen displays once clearing has finished.
          activity.updateCacheSize();
        }
        return;
      }
      default: {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = layout.getTag();
        long longValue = tag instanceof Long ? ((Long) tag).longValue() : 0L;
        if (currentTimeMillis - longValue > 800L) {
          layout.setTag(Long.valueOf(currentTimeMillis));
          view.getClass();
          CacheRepository cacheRepository = CacheRepository.INSTANCE;
          // Stores the icon's current selected state, which is the inverse of the saved flag, so
          // each click flips the setting, and the observer in LocalSettingCallback then redraws
          // the icon.
          CacheRepository.audioFocusSwitch.getLiveData(cacheRepository, CacheRepository.PROPERTIES[85])
              .setValue(((ActivitySettingLocalBinding) activity.binding.getValue()).ivSwitch.isSelected());
        }
        return;
      }
    }
  }
}

/*
 * Dispatches the clicks of a settings screen to nine handlers chosen by the action fixed at
 * construction: back, sleep timer popup, feedback, share, privacy page, terms page, store rating,
 * system equalizer and cache clearing. Each handler first reads the last accepted click time from
 * the target view's tag and does nothing unless more than 800 ms have passed. Feedback and share
 * also log a Firebase Analytics event carrying the device's Android ID. Failures of logging,
 * sharing, rating and the equalizer launch are caught inside the handler. Clearing the cache
 * empties the media cache and both Coil image caches, then asks the activity to refresh its shown
 * cache size.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.binding.MediaMapper;
import app.click.SleepTimerPopup;
import app.playback.notify.PlayerController;
import app.polling.AppState;
import app.util2.ClickGuard;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.raldeza.player.ui.act.SettingActivity;
import com.wavemusicplayer.app.R;

import java.util.HashSet;

/**
 * Actions 0 to 7 each name one handler, and any other value clears the cache.
 */
public final class SettingClickListener implements View.OnClickListener {
   public final int action;
   public final View view;
   public final SettingActivity activity;

   public SettingClickListener(View view, SettingActivity activity, int action) {
      this.action = action;
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      switch (this.action) {
         case 0:
            SettingClickListener.onBackClick(this.view, this.activity, it);
            break;
         case 1:
            SettingClickListener.onPopupClick(this.view, this.activity, it);
            break;
         case 2:
            SettingClickListener.onFeedbackClick(this.view, this.activity, it);
            break;
         case 3:
            SettingClickListener.onShareClick(this.view, this.activity, it);
            break;
         case 4:
            SettingClickListener.onPrivacyClick(this.view, this.activity, it);
            break;
         case 5:
            SettingClickListener.onTermsClick(this.view, this.activity, it);
            break;
         case 6:
            SettingClickListener.onRateClick(this.view, this.activity, it);
            break;
         case 7:
            SettingClickListener.onEqualizerClick(this.view, this.activity, it);
            break;
         default:
            SettingClickListener.onClearCacheClick(this.view, this.activity, it);
      }
   }

   public static final void onBackClick(final View target, final SettingActivity activity, final View it) {
      // Clicks within 800 ms of the previous one are ignored.
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      Long last = tag instanceof Long ? (Long) tag : null;
      // A missing or non-Long tag gives 0, so a first click always passes.
      final long lastTime = last != null ? last.longValue() : 0L;
      if (now - lastTime > 800L) {
         ClickGuard.markClicked(now, target, it);
         activity.onBackPressed();
      }

   }

   public static final void onPopupClick(final View target, final SettingActivity activity, final View it) {
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      final Long last = tag instanceof Long ? (Long) tag : null;
      final long lastTime = last != null ? last.longValue() : 0L;
      if (now - lastTime > 800L) {
         // This handler stores the time in the tag itself instead of calling
         // ClickGuard.markClicked, and the next click reads that value back.
         target.setTag(now);
         final com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
         // The popup closes on a back press or a touch outside it, and draws neither a shadow nor
         // a blur behind itself.
         popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
         popupInfo.hasShadowBg = false;
         popupInfo.hasBlurBg = false;
         final com.lxj.xpopup.core.BasePopupView popup = new SleepTimerPopup(activity);
         popup.popupInfo = popupInfo;
         popup.show();
      }

   }

   /**
    * Takes any Context. The activity is started before the analytics block, so a logging failure
    * cannot prevent it from opening.
    */
   public static final void onFeedbackClick(final View target, final Context context, final View it) {
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      Long last = tag instanceof Long ? (Long) tag : null;
      final long lastTime = last != null ? last.longValue() : 0L;
      if (now - lastTime > 800L) {
         ClickGuard.markClicked(now, target, it);
         context.startActivity(new Intent(context, FeedbackActivity.class));

         try {
            final Bundle bundle = new Bundle();
            final Context appContext = AppState.requireApplication();

            String deviceId;
            try {
               // Reading the Android ID can throw; in that case an empty string is logged in its
               // place.
               deviceId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
            } catch (final Exception e) {
               deviceId = "";
            }

            bundle.putString("device", deviceId);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("feedback_button", bundle);
            final String str = bundle.toString();
            // The log line is the event name followed by the bundle's toString with the word
            // Bundle removed, so Bundle[{device=x}] is logged as [{device=x}].
            Log.i("logEvent", "feedback_button   ".concat(kotlin.text.StringsKt.replace(str, "Bundle", "", false)));
         } catch (final Exception e) {
            // Any failure while building or logging the event is caught and handed to
            // com.tradplus.ads.base.network.a.y with an "error: " prefix and the logEvent tag.
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
         }
      }

   }

   public static final void onShareClick(final View target, final Context context, final View it) {
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      final Long last = tag instanceof Long ? (Long) tag : null;
      final long lastTime = last != null ? last.longValue() : 0L;
      if (now - lastTime > 800L) {
         ClickGuard.markClicked(now, target, it);
         // The share text appends the app's own package name to the store link, so it always names
         // the installed package.
         final String text = "The popular Music Player in 2025\n https://play.google.com/store/apps/details?id=" + context.getPackageName();
         final Intent shareIntent = new Intent();
         // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK, which is needed because context
         // may not be an Activity.
         shareIntent.setFlags(268435456);
         shareIntent.setAction("android.intent.action.SEND");
         shareIntent.setType("text/plain");
         shareIntent.putExtra("android.intent.extra.TEXT", text);

         try {
            // The chooser has an empty title; if starting it throws, the exception is swallowed
            // and the analytics event is still logged.
            context.startActivity(Intent.createChooser(shareIntent, ""));
         } catch (final Exception ignored) {
         }

         try {
            final Bundle bundle = new Bundle();
            final Context appContext = AppState.requireApplication();

            String deviceId;
            try {
               deviceId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
            } catch (final Exception e) {
               deviceId = "";
            }

            bundle.putString("device", deviceId);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("share_button", bundle);
            final String str = bundle.toString();
            Log.i("logEvent", "share_button   ".concat(kotlin.text.StringsKt.replace(str, "Bundle", "", false)));
         } catch (final Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
         }
      }

   }

   public static final void onPrivacyClick(final View target, final SettingActivity activity, final View it) {
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      final Long last = tag instanceof Long ? (Long) tag : null;
      final long lastTime = last != null ? last.longValue() : 0L;
      if (now - lastTime > 800L) {
         ClickGuard.markClicked(now, target, it);
         // The privacy and terms handlers differ only in the address passed to
         // SettingActivity.openUrl.
         SettingActivity.openUrl(activity, "https://site.example/privacy");
      }

   }

   public static final void onTermsClick(final View target, final SettingActivity activity, final View it) {
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      final Long last = tag instanceof Long ? (Long) tag : null;
      final long lastTime = last != null ? last.longValue() : 0L;
      if (now - lastTime > 800L) {
         ClickGuard.markClicked(now, target, it);
         SettingActivity.openUrl(activity, "https://site.example/term");
      }

   }

   public static final void onRateClick(final View target, final SettingActivity activity, final View it) {
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      final Long last = tag instanceof Long ? (Long) tag : null;
      final long lastTime = last != null ? last.longValue() : 0L;
      if (now - lastTime > 800L) {
         ClickGuard.markClicked(now, target, it);
         // The market URI targets the app's own package, and setPackage limits the intent to
         // com.android.vending; if that app is absent, startActivity throws and the click is
         // dropped silently.
         final Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());

         final Intent rateIntent = new Intent();
         rateIntent.setFlags(268435456);
         rateIntent.setAction("android.intent.action.VIEW");
         rateIntent.setData(uri);
         rateIntent.setPackage("com.android.vending");

         try {
            activity.startActivity(rateIntent);
         } catch (final Exception ignored) {
         }
      }

   }

   public static final void onEqualizerClick(final View target, final SettingActivity activity, final View it) {
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      final Long last = tag instanceof Long ? (Long) tag : null;
      final long lastTime = last != null ? last.longValue() : 0L;
      if (now - lastTime > 800L) {
         ClickGuard.markClicked(now, target, it);
         final Intent intent = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
         // The audio session comes from the player of the shared main view model, so the effect
         // panel is tied to the app's current playback session.
         final androidx.media3.exoplayer.ExoPlayer player = ((PlayerController) AppState.getMainViewModel()).getPlayer();
         intent.putExtra("android.media.extra.AUDIO_SESSION", player.getAudioSessionId());
         intent.putExtra("android.media.extra.PACKAGE_NAME", activity.getPackageName());
         intent.putExtra("android.media.extra.CONTENT_TYPE", 0);

         try {
            // When the launch throws, for example because no app handles the action, the
            // no_equalizer toast is shown instead.
            activity.activityLauncher.launch(intent);
         } catch (final Exception e) {
            final String str = activity.getString(R.string.no_equalizer);
            Toast.makeText(AppState.requireApplication(), str, 0).show();
         }
      }

   }

   public static final void onClearCacheClick(final View target, final SettingActivity activity, final View it) {
      final long now = System.currentTimeMillis();
      final Object tag = target.getTag();
      final Long last = tag instanceof Long ? (Long) tag : null;
      final long lastTime = last != null ? last.longValue() : 0L;
      if (now - lastTime > 800L) {
         ClickGuard.markClicked(now, target, it);
         // The keys are copied into a HashSet first, so removeResource never changes the
         // collection being iterated.
         for (String key : new HashSet<String>(MediaMapper.getCache().getKeys())) {
            MediaMapper.getCache().removeResource(key);
         }

         // The variable memoryCache holds the loader's disk cache and diskCache holds its memory
         // cache; each is cleared only when the loader has one.
         final coil.disk.DiskCache memoryCache = coil.Coil.imageLoader(activity).getDiskCache();
         if (memoryCache != null) {
            memoryCache.clear();
         }

         final coil.memory.MemoryCache diskCache = coil.Coil.imageLoader(activity).getMemoryCache();
         if (diskCache != null) {
            diskCache.clear();
         }

         final String str = activity.getString(R.string.cache_cleared);
         Toast.makeText(AppState.requireApplication(), str, 0).show();
         // updateCacheSize runs after every cache is cleared, so the shown size reflects the
         // emptied caches.
         activity.updateCacheSize();
      }

   }
}

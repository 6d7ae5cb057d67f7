/*
 * On TradPlus initialization success, logs to Firebase Analytics how many milliseconds passed
 * since the stored start time. A boolean flag in CacheRepository is checked first and set
 * afterwards, so the event is logged only while the flag is still false.
 */
package app.coldstart;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.LaunchActivity;
import com.tradplus.ads.open.TradPlusSdk;

import app.bridge.CacheRepository;

import w5.EmojiCompatHolder;

/**
 * Shared callback holding a timestamp and a target object; each callback casts the target to
 * the type it works on.
 */
public final class TransportContextUpdater implements
        TradPlusSdk.TradPlusInitListener {
  public final Object target;
  public final long nextRequestMs;

  public TransportContextUpdater(long nextRequestMs, Object target) {
    this.target = target;
    this.nextRequestMs = nextRequestMs;
  }

  /**
   * Stores the same two fields as the other constructor; only the parameter order differs.
   */
  public TransportContextUpdater(Object target, long nextRequestMs) {
    this.target = target;
    this.nextRequestMs = nextRequestMs;
  }

  @Override
  public void onInitSuccess() {
    // target must be a LaunchActivity when this callback fires, or the cast throws
    // ClassCastException.
    LaunchActivity launchActivity = (LaunchActivity) this.target;
    CacheRepository companion = CacheRepository.INSTANCE;
    EmojiCompatHolder emojiCompatHolder = CacheRepository.appLovinInitReported;
    // The init time is reported only once.
    if (!((Boolean) emojiCompatHolder.getValue(companion,
            CacheRepository.delegatedProperties[25])).booleanValue()) {
      // nextRequestMs is used as the start timestamp: if it is 1000 and the clock reads 1450, the
      // logged "time" is "450".
      long elapsedMs = System.currentTimeMillis() - this.nextRequestMs;
      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(launchActivity);
      Bundle bundle = new Bundle();
      bundle.putString("adn_name", "tradplus");
      String str = String.valueOf(elapsedMs);
      bundle.putString("time", str);
      firebaseAnalytics.logEvent("admob_request", bundle);
      // The flag is set after logging, so later calls skip this block.
      emojiCompatHolder.setValue(companion, CacheRepository.delegatedProperties[25],
              Boolean.TRUE);
    }
  }
}

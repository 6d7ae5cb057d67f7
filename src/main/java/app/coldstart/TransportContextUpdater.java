package app.coldstart;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.LaunchActivity;
import com.tradplus.ads.open.TradPlusSdk;

import app.bridge.CacheRepository;
import app.dispatch3.a1_2;
import app.dispatch3.g2_2;
import app.dispatch3.q_2;
import app.dispatch3.v3_2;
import app.dispatch3.w0_2;
import app.dispatch3.x1_2;

import w5.EmojiCompatHolder;
import w1.g0_2;

/**
 * Shared callback holding a timestamp and a target object; each callback casts the target to
 * the type it works on.
 */
public final class TransportContextUpdater implements ResultMapper, w0_2, v3_2,
        TradPlusSdk.TradPlusInitListener {
  public final Object target;
  public final long nextRequestMs;

  /**
   * Both constructors set the same fields; only the argument order differs. Each callback reads
   * the long differently.
   */
  public TransportContextUpdater(long nextRequestMs, Object target) {
    this.target = target;
    this.nextRequestMs = nextRequestMs;
  }

  public TransportContextUpdater(Object target, long nextRequestMs) {
    this.target = target;
    this.nextRequestMs = nextRequestMs;
  }

  @Override
  public Object j(x1_2 callback, g2_2 handleAd, int status) {
    return callback.z(handleAd,
            gc.w0_2.s((g0_2) target), 0, nextRequestMs);
  }

  @Override
  public void d(q_2 callback, int status) throws RemoteException {
    // Here the target must be an a1_2, and the long is passed on as eCpm.
    a1_2 adRequest = (a1_2) target;
    long eCpm = nextRequestMs;
    callback.s(adRequest.c, status, eCpm);
  }

  @Override
  public Object apply(Object sqLiteDatabase) {
    // Here the target must be a ua.j_2, and the long is written as next_request_ms.
    ua.j_2 transportContext = (ua.j_2) target;
    long maxBytes = nextRequestMs;

    SQLiteDatabase database = (SQLiteDatabase) sqLiteDatabase;
    ContentValues values = new ContentValues();
    values.put("next_request_ms", maxBytes);
    // Selection arguments are strings, so the priority number is passed as decimal text.
    String[] whereArgs = new String[]{transportContext.a_4,
            String.valueOf(eb.a.a(transportContext.c))};
    int updateCount = database.update("transport_contexts", values, "backend_name = ? and priority = ?", whereArgs);

    // No row for this backend and priority yet: insert one.
    if (updateCount < 1) {
      // values still holds next_request_ms, so the inserted row gets that value plus both key
      // columns.
      values.put("backend_name", transportContext.a_4);
      values.put("priority", eb.a.a(transportContext.c));
      database.insert("transport_contexts", null, values);
    }
    return null;
  }

  @Override
  public void onInitSuccess() {
    LaunchActivity launchActivity = (LaunchActivity) this.target;
    CacheRepository companion = CacheRepository.Companion;
    EmojiCompatHolder emojiCompatHolder = CacheRepository.appLovinInitReported;
    // The init time is reported only once.
    if (!((Boolean) emojiCompatHolder.getValue(companion,
            CacheRepository.delegatedProperties[25])).booleanValue()) {
      // Here the long is a start time from currentTimeMillis. A start at 1,000 and success at
      // 3,500 reports "2500".
      long elapsedMs = System.currentTimeMillis() - this.nextRequestMs;
      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(launchActivity);
      Bundle bundle = new Bundle();
      bundle.putString("adn_name", "tradplus");
      String str = String.valueOf(elapsedMs);
      bundle.putString("time", str);
      firebaseAnalytics.a(bundle, "admob_request");
      // This is set only after logging, using the same index 25 as the read.
      emojiCompatHolder.setValue(companion, CacheRepository.delegatedProperties[25],
              Boolean.TRUE);
    }
  }
}

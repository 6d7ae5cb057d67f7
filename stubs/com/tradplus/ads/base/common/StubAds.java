// Shared part of the TradPlus stand-in: placeholder ads, their eCPM and the settings that steer them.
package com.tradplus.ads.base.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * System properties: tradplus.stub.fill (default true; false makes every load fail with no fill),
 * tradplus.stub.ecpm (eCPM of every placeholder ad in USD, default 2.35).
 */
public final class StubAds {
    private static final Map<String, Double> ecpmByUnit = new HashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private StubAds() {
    }

    public static boolean fills() {
        return !"false".equals(System.getProperty("tradplus.stub.fill"));
    }

    public static double ecpmOf(String adUnitId) {
        Double ecpm = ecpmByUnit.get(adUnitId);
        return ecpm != null ? ecpm : 0.0;
    }

    /** The info of a placeholder ad loaded for adUnitId; its eCPM is remembered for TPResult. */
    public static TPAdInfo newInfo(String adUnitId) {
        double ecpm = Double.parseDouble(System.getProperty("tradplus.stub.ecpm", "2.35"));
        ecpmByUnit.put(adUnitId, ecpm);
        TPAdInfo info = new TPAdInfo();
        info.tpAdUnitId = adUnitId;
        info.adSourceId = "placeholder-" + adUnitId;
        info.adSourceName = "placeholder";
        info.ecpm = String.valueOf(ecpm);
        return info;
    }

    public static void post(Runnable runnable) {
        main.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        main.postDelayed(runnable, delayMs);
    }

    /** A plain view saying that an ad would stand here. */
    public static TextView placeholderView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setContentDescription("ad placeholder");
        return view;
    }
}

// Stands in for the TradPlus SDK entry point (com.tradplus.ads.open.TradPlusSdk): no network, init reports success.
package com.tradplus.ads.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class TradPlusSdk {
    private static TradPlusInitListener initListener;
    private static boolean initialized;
    private static final Map<String, Object> settingDataParam = new HashMap<>();

    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    private TradPlusSdk() {
    }

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        initListener = listener;
    }

    /**
     * Both arguments are ignored and success is posted on every call, unlike the SDK, which
     * initializes with the given app id.
     */
    public static void initSdk(Context context, String appId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (initListener != null) {
                initListener.onInitSuccess();
            }
        });
    }

    public static boolean getIsInit() {
        return initialized;
    }

    public static void setSettingDataParam(Map<String, Object> params) {
        settingDataParam.putAll(params);
    }

    public static Map<String, Object> getSettingDataParam() {
        return settingDataParam;
    }
}

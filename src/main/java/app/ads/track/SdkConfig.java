/*
 * Holds process-wide static state (initialized flag, Context, path, log level defaulting to 1) and
 * a single dj instance that getConfig builds on first use.
 */
package app.ads.track;

import android.content.Context;

import com.bytedance.sdk.component.owi.cbb.dj;

import java.util.concurrent.TimeUnit;

/**
 * SDK 全局配置
 */
public abstract class SdkConfig {
    public static boolean initialized;
    public static Context context;
    public static String path;
    public static dj configClient;
    public static int logLevel = 1;

    public static dj getConfig(){
        if(configClient == null){
            // Builds with the name "v_config" and 10000 ms for each of three builder settings;
            // later calls return this same instance.
            configClient = new dj.cbb("v_config").cbb(10000L, TimeUnit.MILLISECONDS).owi(10000L, TimeUnit.MILLISECONDS).sqt(10000L, TimeUnit.MILLISECONDS).cbb();
        }
        return configClient;
    }
}

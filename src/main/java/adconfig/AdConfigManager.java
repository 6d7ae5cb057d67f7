/*
 * Builds the ad-placement table in AdManager.adConfigs from a ConfigModel. The model is either one
 * received from the network or one of two built-in configs, chosen by AppState.shouldForceAds().
 * Both apply methods walk each AdConfig and match its advPlace string against the AdPlace enum
 * names. For each match they rewrite every source's ad number through resolveAdNumber and store
 * the config under that place. Only applyNetConfig clears the table first and sets configLoaded.
 */
package adconfig;

import android.util.Log;

import app.polling.AppState;

import com.raldeza.player.data.model.AdConfig;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdSource;
import com.raldeza.player.data.model.ConfigModel;
import com.raldeza.player.data.model.ConfigModelKt;

import app.ads.AdManager;

import app.ads.util.AdUtils;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdConfigManager {

    /**
     * Set to true only by applyNetConfig; applyLocalConfig leaves it unchanged.
     */
    public static boolean configLoaded = false;

    public static void applyNetConfig(ConfigModel networkConfig) {
        // Clearing first means places missing from the network config end up with no entry in the
        // table.
        AdManager.adConfigs.clear();
        Iterator it = networkConfig.getAdConfigList().iterator();
        while (it.hasNext()) {
            AdConfig adConfig = (AdConfig) it.next();
            for (AdPlace adPlace : AdPlace.values()) {
                // Configs whose advPlace matches no AdPlace name are skipped; a later config with
                // the same place replaces an earlier one in the map.
                if (Intrinsics.areEqual(adPlace.name(), adConfig.getAdvPlace())) {
                    Iterator it2 = adConfig.getAdSources().iterator();
                    while (it2.hasNext()) {
                        AdSource adSource = (AdSource) it2.next();
                        // The AdSource objects are updated in place, so the config model passed in
                        // is changed as well.
                        adSource.setAdNumber(resolveAdNumber(adSource.getAdCate(), adSource.getAdNumber()));
                    }
                    AdManager.adConfigs.put(adPlace, adConfig);
                }
            }
        }
        Log.i("logEvent", "net config update");
        configLoaded = true;
    }

    public static void applyLocalConfig() {
        ConfigModel configModel;
        if (AppState.shouldForceAds()) {
            configModel = ConfigModelKt.getConfig1();
        } else {
            configModel = ConfigModelKt.getConfig2();
        }
        // There is no clear here, so entries for places not in the built-in config keep whatever
        // was stored before.
        Iterator it = configModel.getAdConfigList().iterator();
        while (it.hasNext()) {
            AdConfig adConfig = (AdConfig) it.next();
            for (AdPlace adPlace : AdPlace.values()) {
                if (Intrinsics.areEqual(adPlace.name(), adConfig.getAdvPlace())) {
                    Iterator it2 = adConfig.getAdSources().iterator();
                    while (it2.hasNext()) {
                        AdSource adSource = (AdSource) it2.next();
                        adSource.setAdNumber(resolveAdNumber(adSource.getAdCate(), adSource.getAdNumber()));
                    }
                    AdManager.adConfigs.put(adPlace, adConfig);
                }
            }
        }
        Log.i("logEvent", "local config update--- " + configModel);
    }

    // When AdUtils.isAdmobTestId() holds, each ad category gets a fixed id instead of the configured one.
    public static String resolveAdNumber(String adCate, String rawAdNumber) {
        if (!AdUtils.isAdmobTestId()) {
            return rawAdNumber;
        }
        // Switching on hashCode and then confirming with equals matches the category string
        // exactly; for example "fn" hashes to 102*31+110 = 3272. A null adCate throws here, but
        // only when test ids are on.
        switch (adCate.hashCode()) {
            case 3272:
                if (adCate.equals("fn")) {
                    return "DB991FAB404298798C7F712E0A0A3812";
                }
                break;
            case 3553:
                if (adCate.equals("op")) {
                    return "4ECD485B029CF763140093210EE16112";
                }
                break;
            case 104430:
                if (adCate.equals("ins")) {
                    return "89C461686C06C2FEE867878F4D1F1F12";
                }
                break;
        }
        // Any other category, and any string whose hash matches but fails equals, gets the same
        // value as "ins".
        return "89C461686C06C2FEE867878F4D1F1F12";
    }
}

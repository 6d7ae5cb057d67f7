package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.google.gson.JsonObject;
import com.raldeza.player.data.model.ConfigModel;
import com.raldeza.player.ui.act.ChartArtistActivity;

import data.StandInServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adconfig.AdConfigManager;
import adconfig.GsonProvider;
import app.bridge.CacheRepository;
import app.polling.AppState;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The detail-page place (yqcp): each opened chart screen counts one action; the interstitial is loaded and shown
 * through AdManager as the place's rules say, and each show is counted against the unit's cap. Each test runs in a
 * fresh process of a bought install (full mode) whose config came from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AdPlaceTest {
    @ClassRule
    public static final StandInServer server = new StandInServer();

    @After
    public void clearAttribution() {
        System.clearProperty(Adjust.ATTRIBUTION_PROPERTY);
    }

    private static void startBoughtInstall(String network) {
        System.setProperty(Adjust.ATTRIBUTION_PROPERTY, network);
        RuntimeEnvironment.getApplication();
        AppSteps.until(() -> AdConfigManager.configLoaded && CacheRepository.INSTANCE.getAttributeBuy2(), Duration.ofSeconds(30));
    }

    /** Opens one chart screen and lets its ad work finish; answers "requests/shows" of the place so far. */
    private static String openChartScreen() {
        Robolectric.buildActivity(ChartArtistActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return count("ad_request") + "/" + count("ad_impression");
    }

    private static int count(String event) {
        int n = 0;
        for (Bundle params : AppSteps.events(event)) {
            if ("yqcp".equals(params.getString("place"))) {
                n++;
            }
        }
        return n;
    }

    /** The detail-page place with one source of the given category: first show at the 2nd action, then every 4th. */
    private static String rules(String adCate) {
        return "{\"adConfigList\":[{\"advPlace\":\"yqcp\",\"closeAdv\":true,"
                + "\"adSources\":[{\"adNumber\":\"U\",\"adCate\":\"" + adCate + "\",\"weightRate\":1,\"ggjzqj\":\"0,999999\","
                + "\"ft_ds\":2,\"itv_nmb\":4,\"pre_nmb\":1,\"mx_lt\":2,\"ga_itv_nmb\":9,\"ga_pre_nmb\":0}]}]}";
    }

    @Test
    @Config(instrumentedPackages = "ads.show")
    public void chartScreensLoadThenShowOneInterstitialCountedForItsUnit() {
        startBoughtInstall("Google Ads");
        // Server config: first show at the 1st action (ft_ds 1), then every 5th (itv_nmb 5); nothing is cached
        // at the first, so the first opening loads the ad and the fifth shows it.
        assertEquals("1/0", openChartScreen());
        assertEquals(1, AppSteps.events("ad_fill").size());
        for (int i = 2; i < 5; i++) {
            assertEquals("1/0", openChartScreen());
        }
        assertEquals("1/1", openChartScreen());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("{\"AD_UNIT_ID_2\":1}", CacheRepository.INSTANCE.getFullAdShowTimes());
        assertEquals(5, CacheRepository.INSTANCE.getClickIntoFitTimes());
    }

    @Test
    @Config(instrumentedPackages = "ads.rules")
    public void firstShowIntervalPreloadAndCapFollowTheConfig() {
        // Not bought through Google: the plain itv_nmb and pre_nmb apply, not their ga_ forms.
        startBoughtInstall("Facebook Installs");
        AdConfigManager.applyNetConfig(GsonProvider.getGson().fromJson(rules("ins"), ConfigModel.class));
        List<String> trace = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            trace.add(openChartScreen());
        }
        // 2nd: first show due (ft_ds), nothing cached, so it loads; 3rd: preload due (itv_nmb - pre_nmb), the
        // cached ad is kept; 4th: shown (itv_nmb); 7th: preload; 8th: shown; then the unit's cap (mx_lt 2) stops
        // the preload of the 11th and the load of the 12th.
        assertEquals("[0/0, 1/0, 1/0, 1/1, 1/1, 1/1, 2/1, 2/2, 2/2, 2/2, 2/2, 2/2]", trace.toString());
        assertEquals("{\"U\":2}", CacheRepository.INSTANCE.getFullAdShowTimes());
    }

    /** With stg_sth 1, natives and interstitials share the cache category "full": a loaded native is kept there. */
    @Test
    @Config(instrumentedPackages = "ads.full")
    public void sharedFullCategoryKeepsItsLoadedNative() {
        startBoughtInstall("Facebook Installs");
        JsonObject config = GsonProvider.getGson().toJsonTree(CacheRepository.INSTANCE.getConfig()).getAsJsonObject();
        config.addProperty("stg_sth", 1);
        CacheRepository.INSTANCE.setConfig(GsonProvider.getGson().fromJson(config, ConfigModel.class));
        AdConfigManager.applyNetConfig(GsonProvider.getGson().fromJson(rules("fn"), ConfigModel.class));
        List<String> trace = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            trace.add(openChartScreen());
        }
        // 2nd: loads; 3rd: the preload finds the native in the cache and loads nothing.
        assertEquals("[0/0, 1/0, 1/0]", trace.toString());
    }
}

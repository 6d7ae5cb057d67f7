/*
 * Starts the program anew in each test with different attribution inputs, given as system
 * properties, and checks where the start lands. Each test reads one or more of three things: the
 * first screen reached, the events AppSteps recorded, and flags cached by CacheRepository or
 * AppState. One server rule serves the whole class. The properties are cleared after each test so
 * that one test's attribution cannot reach the next.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.adjust.sdk.Adjust;
import com.android.installreferrer.api.InstallReferrerClient;
import com.raldeza.player.ui.act.GuideActivity;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.LocalActivity;

import data.StandInServer;

import java.time.Duration;

import ads.AppSteps;
import app.ads.NetworkRegion;
import app.bridge.CacheRepository;
import app.polling.AppState;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * What StartRouteTest leaves out: the install referrer deciding the mode when Adjust says organic, the referrer
 * service failing, and the region rules that keep a bought install in local mode. Each test is a fresh process.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AttributionTest {
    @ClassRule
    public static final StandInServer server = new StandInServer();

    @After
    public void clearAttribution() {
        // System properties outlive a Robolectric test's sandbox, so both are cleared here rather
        // than left to the next test.
        System.clearProperty(Adjust.ATTRIBUTION_PROPERTY);
        System.clearProperty(InstallReferrerClient.REFERRER_PROPERTY);
    }

    /**
     * Pace 0 lets the clock run without real waits; the run ends once the launcher has moved on
     * and no new screen has come for 5 s, or after 40 s of clock, and the class of the shown
     * screen is returned.
     */
    private static Class<?> start() {
        return new ProgramRun(false, 0).launch().runUntilQuiet(Duration.ofSeconds(5), Duration.ofSeconds(40)).screen().getClass();
    }

    @Test
    @Config(instrumentedPackages = "start.referrer")
    public void paidReferrerStartsFullModeThoughAdjustSaysOrganic() {
        System.setProperty(Adjust.ATTRIBUTION_PROPERTY, "Organic");
        System.setProperty(InstallReferrerClient.REFERRER_PROPERTY, "utm_source=google&utm_medium=cpc&gclid=Cj0KCQ");
        Class<?> shown = start();
        // Either screen counts, since a full-mode start goes through the guide to Home and the
        // quiet wait may end on either.
        assertTrue(shown.getName(), shown == GuideActivity.class || shown == HomeActivity.class);
        // get(0) throws if no such event was recorded, so this also checks that one was sent.
        assertEquals("B", AppSteps.events("first_cold_sans_success").get(0).getString("route"));
        assertTrue(CacheRepository.INSTANCE.getGaAttribution());
    }

    @Test
    @Config(instrumentedPackages = "start.noreferrer")
    public void referrerServiceDownIsReportedAndLeavesLocalMode() {
        System.setProperty(InstallReferrerClient.REFERRER_PROPERTY, "unavailable");
        // There is no ProgramRun here: with lazy loading, asking for the Application creates it,
        // and idling the main looper runs the work it posted, so the referrer outcome is reported
        // without any screen.
        RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper();
        assertEquals("responseCode=1", AppSteps.events("first_cold_sans_failed").get(0).getString("message"));
        // A failure must not also record a success.
        assertEquals(0, AppSteps.events("first_cold_sans_success").size());
        assertTrue(AppState.shouldForceAds());
    }

    @Test
    @Config(instrumentedPackages = "start.region")
    public void restrictedRegionKeepsABoughtInstallLocal() {
        System.setProperty(Adjust.ATTRIBUTION_PROPERTY, "Google Ads");
        ShadowTelephonyManager phone = Shadows.shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE));
        // App.onCreate judged the region before the SIM was set: judge it anew, as a process started with it does.
        phone.setSimCountryIso("de");
        NetworkRegion.INSTANCE.setRestrictedCache(null);
        assertEquals(LocalActivity.class, start());
        // The install is still cached as bought even though the region kept it in local mode.
        assertTrue(CacheRepository.INSTANCE.getAttributeBuy2());
        // The region is judged once per process; each case below is a new process's first look.
        phone.setSimCountryIso("us");
        // Each look clears the cached answer first, so it sees only the SIM and operator values
        // set just before it.
        assertEquals("us SIM, no operator", false, restricted());
        phone.setNetworkOperator("26201");
        assertEquals("network MCC 262", true, restricted());
        // With the network operator emptied, only the SIM operator is left to decide.
        phone.setNetworkOperator("");
        phone.setSimOperator("40445");
        assertEquals("no network: SIM MCC 404", true, restricted());
    }

    /**
     * Clearing the cache makes shouldForceAds judge the region again, as a new process would on
     * its first look.
     */
    private static boolean restricted() {
        NetworkRegion.INSTANCE.setRestrictedCache(null);
        return AppState.shouldForceAds();
    }
}

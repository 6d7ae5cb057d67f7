package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ads.AdManager;
import app.bridge.CacheRepository;
import app.polling.StartupJob;

import data.StandInServer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldeza.player.data.model.AdConfig;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.ConfigModel;
import com.raldeza.player.databinding.ActivityFeedbackBinding;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.wavemusicplayer.app.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's own API: the config fetch and a feedback post, against the server. */
@RunWith(RobolectricTestRunner.class)
public class OwnServerTest {
    @ClassRule
    public static final StandInServer server = new StandInServer();

    @Test
    public void configFetchStoresTheServersModel() throws Exception {
        // Expected values come from the file the server serves, so the asserts follow edits to it.
        JsonObject served = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/catalogue.json")), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("config");
        // Runs the config fetch to its end on this thread before the stored model is read.
        Net.call(c -> new StartupJob(6).taskRequestNetConfig(c));
        ConfigModel config = CacheRepository.INSTANCE.getConfig();
        List<String> places = new ArrayList<>();
        // Place names are collected in served order; the list compare then requires the same order
        // and count.
        served.getAsJsonArray("adConfigList").forEach(e -> places.add(e.getAsJsonObject().get("advPlace").getAsString()));
        List<String> stored = new ArrayList<>();
        for (AdConfig ad : config.getAdConfigList()) {
            stored.add(ad.getAdvPlace());
        }
        assertEquals(places, stored);
        // The ad places the app knows take their sources from it.
        assertEquals(served.getAsJsonArray("adConfigList").get(places.indexOf("ngdcp")).getAsJsonObject().getAsJsonArray("adSources").size(),
                AdManager.adConfigs.get(AdPlace.ngdcp).getAdSources().size());
        // Both sides are compared as int.
        assertEquals(served.get("ps_cnt").getAsInt(), (int) config.getPs_cnt());
        assertEquals(served.get("d0push_priority").getAsString(), config.getD0push_priority());
        // The fetch must also have logged a "global_request" analytics event whose status
        // parameter is "success".
        assertTrue(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getEvents().stream()
                .anyMatch(e -> e.name.equals("global_request") && "success".equals(e.params.getString("status"))));
    }

    /**
     * Returns the form binding, so the caller can tap submit in the same expression.
     */
    private static ActivityFeedbackBinding fill(FeedbackActivity activity, String address, String text) {
        // The activity holds its binding through a wrapper, so the cast is needed.
        ActivityFeedbackBinding form = (ActivityFeedbackBinding) activity.binding.getBinding();
        form.editEmail.setText(address);
        form.editDetail.setText(text);
        return form;
    }

    @Test
    public void feedbackIsPostedOnlyWithAnAddressAndEnoughText() {
        FeedbackActivity rejected = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Text that is too short gets the "write a bit more" toast, and the activity stays open
        // (checked at the end).
        fill(rejected, "listener@example.org", " short ").tvSubmit.performClick();
        assertEquals(rejected.getString(R.string.please_write_a_bit_more), ShadowToast.getTextOfLatestToast());
        // A fresh activity for the accepted post, so the rejected one's state plays no part.
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        fill(activity, "listener@example.org", "The lyrics tab stays empty").tvSubmit.performClick();
        // The post answers on another thread; awaiting `isFinishing` idles the main looper until
        // the success path closes the screen.
        Net.await("the feedback reply", activity::isFinishing);
        assertEquals(activity.getString(R.string.feedback_successful), ShadowToast.getTextOfLatestToast());
        // The server records each feedback body it receives; a count of one shows the rejected
        // form sent nothing.
        assertEquals(1, server.server().feedback.size());
        JsonObject sent = server.server().feedback.get(0);
        assertEquals("listener@example.org", sent.get("userAddressMail").getAsString());
        assertEquals("The lyrics tab stays empty", sent.get("description").getAsString());
        // The package name is expected as bundleId.
        assertEquals("com.wavemusicplayer.app", sent.get("bundleId").getAsString());
        assertFalse(rejected.isFinishing());
    }
}

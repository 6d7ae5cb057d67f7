/*
 * Taps each row of the full settings screen and checks the intent it starts, then the toast and
 * the cache size after clearing. On the local settings screen it checks that the audio-focus row
 * flips both the stored switch and the selected state of its icon.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.widget.EditText;
import android.widget.TextView;

import app.bridge.CacheRepository;
import app.polling.AppState;

import com.raldeza.player.ui.act.FeedbackActivity;
import com.raldeza.player.ui.act.LocalSettingActivity;
import com.raldeza.player.ui.act.SettingActivity;
import com.wavemusicplayer.app.R;

import data.StandInServer;


import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The settings screens of both modes and the feedback form they open. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    @ClassRule
    public static final StandInServer server = new StandInServer();

    @Test
    @Config(instrumentedPackages = {"ui.settings.full", "app.", "com.raldeza."})
    public void settingRowsOpenFeedbackShareAndLinksAndClearTheCache() {
        SettingActivity activity = Screens.open(SettingActivity.class);
        Library.settle();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        activity.findViewById(R.id.feedback).performClick();
        // getNextStartedActivity takes the oldest start off the shadow queue, so each check below
        // sees only the start of the row just tapped.
        assertEquals(FeedbackActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.share).performClick();
        // Sharing goes through a chooser, whose wrapped intent is read from EXTRA_INTENT.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + activity.getPackageName()));

        activity.findViewById(R.id.privacy).performClick();
        assertEquals("https://site.example/privacy", shadow.getNextStartedActivity().getDataString());
        activity.findViewById(R.id.version).performClick();
        Intent rate = shadow.getNextStartedActivity();
        // The rating row is pointed at the Play Store package, with the app's own package id in
        // the data.
        assertEquals("com.android.vending", rate.getPackage());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());

        activity.findViewById(R.id.equalizer).performClick();
        // The equalizer is started for a result, so it is read from the for-result queue.
        Intent equalizer = shadow.getNextStartedActivityForResult().intent;
        assertEquals(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL, equalizer.getAction());
        // The session must be the player's; with -1 as the default, a missing extra fails the
        // check.
        assertEquals(AppState.getMainViewModel().getPlayer().getAudioSessionId(), equalizer.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, -1));

        activity.findViewById(R.id.clear_cache).performClick();
        assertEquals(activity.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast());
        assertEquals("0 B", ((TextView) activity.findViewById(R.id.cache_size)).getText().toString());
    }

    @Test
    @Config(instrumentedPackages = {"ui.settings.local", "app.", "com.raldeza."})
    public void localSettingsSwitchAudioFocus() {
        LocalSettingActivity activity = Screens.open(LocalSettingActivity.class);
        Library.settle();
        // The icon's selected state is the opposite of the stored value. Stored true shows
        // unselected, and a tap makes it false and selected.
        boolean handled = (Boolean) CacheRepository.INSTANCE.getAudioFocusSwitch().getValue();
        assertEquals(!handled, activity.findViewById(R.id.iv_switch).isSelected());

        activity.findViewById(R.id.audio_focus).performClick();
        assertEquals(!handled, CacheRepository.INSTANCE.getAudioFocusSwitch().getValue());
        assertEquals(handled, activity.findViewById(R.id.iv_switch).isSelected());
    }
}

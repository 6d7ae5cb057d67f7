/*
 * Each test builds a new FullModeRun before it and stops it after. It also reads the run's
 * PlayerController, and that controller's Player, once per test. That way the assertions can check
 * both the controller's LiveData and the player it wraps. Playback starts either with playSongs or
 * by tapping views of the run's screen. The tests then move the program's clock with runFor, or
 * wait with runUntil, because playback and service work only happen as that clock advances. The
 * paced audio shadow makes each song take its real length on that clock, and the waits for a song
 * to end or repeat rely on this.
 */
package playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppContainer;
import app.playback.notify.PlayerController;

import com.google.common.util.concurrent.ListenableFuture;
import com.lxj.xpopup.core.BasePopupView;
import com.raldeza.player.data.model.PlayerState;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.audio.PlaybackService;
import com.raldeza.player.ui.act.SettingActivity;
import com.wavemusicplayer.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Songs of the stand-in catalogue queued and played through PlayerController, its player view and the playback
 * service. The app's own packages are instrumented so that their clock reads (click debounce, URL expiry) follow
 * Robolectric's clock; each test names a package of its own to get a fresh process.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = PacedAudioTrack.class)
public class PlaybackTest {
    /**
     * The run of one test: built in start and stopped in stop, so none of its state carries into
     * the next test.
     */
    private FullModeRun program;
    private PlayerController controller;
    /**
     * Taken from the controller once per test; index, repeat mode and play state are checked on it
     * directly, the controller's LiveData separately.
     */
    private Player player;

    @Before
    public void start() throws Exception {
        program = new FullModeRun();
        controller = program.controller();
        player = controller.getPlayer();
    }

    /**
     * JUnit runs this even after a failed assertion, so every run that start built is stopped.
     */
    @After
    public void stop() {
        program.stop();
    }

    @Test
    @Config(instrumentedPackages = {"playback.queue", "app.", "com.raldeza.", "androidx.media3."})
    public void queuedSongPlaysThroughControllerAndService() throws Exception {
        // Start index 1 of the three songs makes wv000000002 play first while all three are
        // queued; the later wait for index 2 shows the queue moving on by itself.
        controller.playSongs(1, program.songs("wv000000001", "wv000000002", "wv000000003"), true);
        program.runUntil("playing", player::isPlaying);

        assertEquals("wv000000002", ((SongEntity) controller.currentSong.getValue()).getMediaId());
        assertEquals(PlayerState.Playing.INSTANCE, controller.playerStateLive.getValue());
        // The request list is the failure message, so a miss shows which paths the player did
        // fetch.
        assertTrue(program.server.requests.toString(), program.server.requests.contains("/stream/wv000000002.wav"));
        // All three songs are stored in order, not only those from the start index on.
        assertEquals(List.of("wv000000001", "wv000000002", "wv000000003"), storedQueue());
        assertEquals("Harbor Lights", program.<TextView>find(R.id.tv_title_full).getText().toString());
        List<String> shown = new ArrayList<>();
        for (Notification notification : Shadows.shadowOf(program.run.app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            shown.add(notification.extras.getString(Notification.EXTRA_TITLE));
        }
        assertTrue("the service's media notification: " + shown, shown.contains("Harbor Lights"));

        // A controller of the service's session, as the notification and other apps use it.
        ListenableFuture<MediaController> connecting = new MediaController.Builder(program.screen(),
                new SessionToken(program.screen(), new ComponentName(program.screen(), PlaybackService.class))).buildAsync();
        // The connection completes only as the program runs; 100 ms of its clock let the future
        // finish before get().
        program.runFor(Duration.ofMillis(100));
        MediaController session = connecting.get();
        assertEquals("wv000000002", session.getCurrentMediaItem().mediaId);
        session.pause();
        // Gives the pause time to reach the app's player and its LiveData before both are checked.
        program.runFor(Duration.ofMillis(100));
        assertFalse(player.isPlaying());
        assertEquals(PlayerState.Paused.INSTANCE, controller.playerStateLive.getValue());
        session.play();
        session.release();

        // The 3 s song ends and the queue goes on.
        program.runUntil("the next song", () -> player.getCurrentMediaItemIndex() == 2 && player.isPlaying());
        assertEquals("wv000000003", ((SongEntity) controller.currentSong.getValue()).getMediaId());
    }

    @Test
    @Config(instrumentedPackages = {"playback.controls", "app.", "com.raldeza.", "androidx.media3."})
    public void playerViewControls() {
        // Repeat: play all -> loop the list -> repeat one song.
        program.tap(R.id.iv_cycle);
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        program.tap(R.id.iv_cycle);
        assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());

        controller.playSongs(0, program.songs("wv000000001", "wv000000002", "wv000000003"), true);
        program.runUntil("playing", player::isPlaying);
        // 4 s is longer than the 3 s first song, so the index can still be 0 under repeat-one only
        // because the song started over.
        program.runFor(Duration.ofSeconds(4));
        assertEquals("the 3 s song repeats", 0, player.getCurrentMediaItemIndex());

        // Next and previous still step through the list while repeat-one is on: 0 to 1, then back
        // to 0.
        program.tap(R.id.iv_next);
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals("wv000000002", ((SongEntity) controller.currentSong.getValue()).getMediaId());
        program.tap(R.id.iv_prev);
        assertEquals(0, player.getCurrentMediaItemIndex());

        // Waits for the song picked by the previous tap to play, so the first status tap pauses a
        // playing player.
        program.runUntil("playing", player::isPlaying);
        program.tap(R.id.iv_status_full);
        assertFalse(player.isPlaying());
        assertEquals(PlayerState.Paused.INSTANCE, controller.playerStateLive.getValue());
        program.tap(R.id.iv_status_full);
        program.runUntil("playing again", player::isPlaying);

        program.tap(R.id.iv_shuffle);
        assertTrue(player.getShuffleModeEnabled());
    }

    @Test
    @Config(instrumentedPackages = {"playback.sleep", "app.", "com.raldeza.", "androidx.media3."})
    public void sleepTimerStopsPlayback() {
        // One tap sets REPEAT_MODE_ALL, as playerViewControls shows, so the two songs loop and
        // only the timer can end playback.
        program.tap(R.id.iv_cycle);
        controller.playSongs(0, program.songs("wv000000001", "wv000000002"), true);
        program.runUntil("playing", player::isPlaying);
        program.run.open(new Intent(program.run.app, SettingActivity.class));
        program.tap(R.id.sleep);
        // With the seek bar at 1, the checks below place the stop between 57 s and 59 s of program
        // clock after the timer is set.
        program.<SeekBar>find(R.id.seekbar).setProgress(1);
        program.tap(R.id.tv_set);

        program.runFor(Duration.ofSeconds(57));
        assertTrue("the list loops until the timer ends", player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_IDLE);
        program.runFor(Duration.ofSeconds(2));
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertEquals(PlayerState.Idle.INSTANCE, controller.playerStateLive.getValue());
    }

    /** The player's Up next shows the queue's rows in its page; its more menu has a sleep-timer row to tap. */
    @Test
    @Config(instrumentedPackages = {"playback.popups", "app.", "com.raldeza.", "androidx.media3."})
    public void upNextShowsTheQueueAndMoreOffersTheTimer() {
        controller.playSongs(0, program.songs("wv000000001", "wv000000002"), true);
        program.runUntil("playing", player::isPlaying);
        program.tap(R.id.tv_next);
        View pages = program.find(R.id.viewpager);
        // The rows arrive later; the RecyclerView is looked up inside the pager on each check, and
        // the wait ends at its first child.
        program.runUntil("the queue's rows", () -> pages.<RecyclerView>findViewById(R.id.recyclerView).getChildCount() > 0);
        RecyclerView rows = pages.findViewById(R.id.recyclerView);
        // The first row is visible, has height and ends within the list, so it is laid out and not
        // cut off.
        assertTrue(rows.isShown() && rows.getChildAt(0).getHeight() > 0 && rows.getChildAt(0).getBottom() <= rows.getHeight());
        View popup = pages;
        // Climbs from the pager through its parents to the popup holding it, so that popup can be
        // dismissed before the more menu opens.
        while (!(popup instanceof BasePopupView)) {
            popup = (View) popup.getParent();
        }
        ((BasePopupView) popup).dismiss();

        program.find(R.id.playerView).findViewById(R.id.iv_more).performClick();
        // One second of program clock for the more menu to open and lay out before its timer row
        // is measured.
        program.runFor(Duration.ofSeconds(1));
        View timer = program.find(R.id.timer_layout);
        assertTrue(timer.isShown() && timer.getHeight() > 0);
        program.tap(R.id.timer_layout);
        assertTrue(program.find(R.id.seekbar).isShown());
    }

    @Test
    @Config(instrumentedPackages = {"playback.nourl", "app.", "com.raldeza.", "androidx.media3."})
    public void songWithoutStreamUrlReportsUrlError() {
        // The only queued song has no stream URL; the check at the end shows no stream request was
        // made for it.
        controller.playSongs(0, program.songs("wv999999999"), true);
        program.runUntil("a player error", () -> player.getPlayerError() != null);

        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertEquals(PlayerState.Idle.INSTANCE, controller.playerStateLive.getValue());
        List<String> reasons = new ArrayList<>();
        // Exactly one player_failed_count event with reason "url error"; a second failure or
        // another reason changes the list.
        program.events("player_failed_count").forEach(event -> reasons.add(event.params.getString("reason")));
        assertEquals(List.of("url error"), reasons);
        assertFalse(program.server.requests.contains("/stream/wv999999999.wav"));
    }

    /** The media ids of the songList table, read off the main thread as the app reads it. */
    private static List<String> storedQueue() throws Exception {
        // The DAO runs on a single-thread executor, and get() blocks until its list is loaded.
        List<String> ids = new ArrayList<>();
        for (SongEntity song : Executors.newSingleThreadExecutor().submit(() -> AppContainer.songDao().loadAll()).get()) {
            ids.add(song.getMediaId());
        }
        return ids;
    }
}

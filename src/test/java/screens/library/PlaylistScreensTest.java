package screens.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.polling.AppState;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.raldeza.player.ui.act.LikedListActivity;
import com.wavemusicplayer.app.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.ProgramRun;

/** The liked songs and a user playlist: shuffle plays the list; edit, select all and delete empty it in the database. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistScreensTest {
    @ClassRule
    public static final ExternalResource SERVER = Screens.server();

    @Test
    public void likedSongsShuffleAndDelete() {
        Screens.store(new CustomPlaylist(CustomPlaylist.MY_LIKE_ID, "", Arrays.asList(
                Screens.song("wv000000001", "Morning Tide"), Screens.song("wv000000002", "Harbor Lights")), "custom", 0L, false));
        ProgramRun run = new ProgramRun(true, 0);
        run.open(new Intent(run.app, LikedListActivity.class));
        shuffleThenDeleteAll(run);
        assertTrue(Screens.stored(CustomPlaylist.MY_LIKE_ID).getSongs().isEmpty());
    }

    @Test
    public void userPlaylistShufflesAndDeletes() {
        CustomPlaylist playlist = new CustomPlaylist("trip", "Road Trip", Arrays.asList(
                Screens.song("wv000000001", "Morning Tide"), Screens.song("wv000000002", "Harbor Lights")), "custom", 0L, false);
        Screens.store(playlist);
        ProgramRun run = new ProgramRun(true, 0);
        run.open(new Intent(run.app, CustomPlaylistDetailActivity.class).putExtra("playlist", playlist));
        shuffleThenDeleteAll(run);
        assertTrue(Screens.stored("trip").getSongs().isEmpty());
    }

    private static void shuffleThenDeleteAll(ProgramRun run) {
        View root = run.screen().getWindow().getDecorView();
        System.out.println("DBG0 " + root.getWidth() + "x" + root.getHeight() + " " + root.isLayoutRequested() + " attached " + root.isAttachedToWindow());
        run.run(Duration.ofSeconds(1));
        System.out.println("DBG1 " + root.getWidth() + "x" + root.getHeight() + " " + root.isLayoutRequested());
        run.pace(1).runUntil(() -> Screens.shows(root, "Harbor Lights"), Duration.ofSeconds(10));
        run.finish();
        View rv = root.findViewById(R.id.recyclerView);
        System.out.println("DBG rv " + rv.getWidth() + "x" + rv.getHeight() + " children " + ((android.view.ViewGroup) rv).getChildCount() + " shown " + rv.isShown());
        for (View p = rv; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) System.out.println("DBG  " + p.getClass().getSimpleName() + " " + p.getVisibility() + " " + p.getWidth() + "x" + p.getHeight());
        Screens.text(root, "Shuffle").performClick();
        ExoPlayer player = AppState.getMainViewModel().getPlayer();
        assertEquals(2, player.getMediaItemCount());
        assertTrue(player.getShuffleModeEnabled());

        Screens.text(root, "Edit").performClick();
        Screens.text(root, "Select all").performClick();
        root.findViewById(R.id.deleteView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        run.runUntil(() -> !Screens.shows(root, "Harbor Lights"), Duration.ofSeconds(10));
        run.finish();
    }
}

/*
 * Opens the album grid behind an artist's more-albums arrow and follows an album into its detail
 * page, checking the row counts on both. Then it sets the wave.server property to a port where
 * nothing listens. Finally it reopens the same grid and expects it to leave LOADING for its error
 * layout.
 */
package screens.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.Status;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.AlbumList;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.AlbumListActivity;
import com.wavemusicplayer.app.R;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.ProgramRun;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = "screens.online.albumlist")
public class AlbumListTest {
    @ClassRule
    public static final TestRule program = Online.boughtInstall();

    /** An artist's "more albums" arrow opens the album grid; an album opens its detail page. */
    @Test
    public void moreAlbumsOpenAnAlbum() throws IOException {
        // The AlbumList is passed with an empty item list, so the two rows checked below are
        // loaded by the page.
        Intent intent = Online.intent(AlbumListActivity.class).putExtra("albumList",
                new AlbumList(new ArrayList<>(), "Albums", "wave-more-albums", "UCwaveArtist01", PlaylistType.album));
        ProgramRun run = Online.open(intent);
        assertEquals(Online.texts(run).toString(), Status.CONTENT, Online.state(run.screen()));
        assertEquals(2, Online.models(run.screen()).size());

        // A RecyclerView found under the window's decor view is the grid.
        RecyclerView list = Online.find(run.screen().getWindow().getDecorView(), RecyclerView.class);
        list.getChildAt(0).findViewById(R.id.item_album_layout).performClick();
        assertTrue(Online.runUntil(run, () -> run.screen() instanceof AlbumDetailActivity));
        // The opened page is told that the item is an album.
        AlbumDetail album = run.screen().getIntent().getParcelableExtra("data");
        assertEquals(PlaylistType.album, album.getType());
        assertTrue(Online.runUntil(run, () -> Online.state(run.screen()) == Status.CONTENT));
        // The album's page then loads four songs.
        assertEquals(4, Online.models(run.screen()).size());

        // With the server unreachable the album list ends on its error layout.
        try (ServerSocket closed = new ServerSocket(0)) {
            // Port 0 asks for a free port, and the try block closes the socket before the list
            // reopens, so nothing listens there.
            System.setProperty("wave.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        run.open(intent);
        // Five minutes of program clock leave room for the failing requests to give up; the wait
        // ends as soon as the page leaves LOADING.
        assertTrue(Online.runUntil(run, () -> Online.state(run.screen()) != Status.LOADING, Duration.ofMinutes(5)));
        assertEquals(Status.ERROR, Online.state(run.screen()));
    }
}

/*
 * Runs `YtRequestHelper`'s suspend calls to completion on the test thread through `Net.call`,
 * against the server started by the class rule. Each test compares the item ids read out of the
 * catalogue. Search is checked over two pages by passing the first page's continuation to the
 * second call. The last test expects a null result, with no exception, for an empty query and for
 * an unknown playlist id.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.coroutine.YtRequestHelper;

import data.StandInServer;

import com.torsanix.innertube.models.SongItem;
import com.torsanix.innertube.models.YTItem;
import com.torsanix.newapi.model.body.SearchType;
import com.torsanix.newapi.model.page.PlaylistPage;
import com.torsanix.newapi.model.page.SearchResult;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The music client's calls (YtRequestHelper) against the server: what they read out of the catalogue, and their error path. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueCallsTest {
    /**
     * The Kotlin object's single instance, shared by all tests.
     */
    private static final YtRequestHelper client = YtRequestHelper.INSTANCE;

    /**
     * Static, so the server runs and "wave.server" is set before any test's first call.
     */
    @ClassRule
    public static final StandInServer server = new StandInServer();

    /**
     * Keeps item order, so the list asserts check order as well as membership.
     */
    private static List<String> ids(List<? extends YTItem> items) {
        return items.stream().map(YTItem::getId).collect(Collectors.toList());
    }

    @Test
    public void searchForAWordPagesThroughItsSongs() throws Exception {
        // "tide": a title of the first and last song, and the name of the artist of songs 17-20.
        SearchResult first = Net.call(c -> client.search("tide", SearchType.Song, "", c));
        // The first page holds four of the five matches; song 20 is left for the next page.
        assertEquals(Arrays.asList("wv000000001", "wv000000017", "wv000000018", "wv000000019"), ids(first.getItems()));
        assertEquals("Kofi & the Tide", ((SongItem) first.getItems().get(1)).getArtists().get(0).getName());
        // The first page's continuation token selects the next page; the first call passed an
        // empty one.
        SearchResult next = Net.call(c -> client.search("tide", SearchType.Song, first.getContinuation(), c));
        assertEquals(Arrays.asList("wv000000020"), ids(next.getItems()));
        // A null continuation marks the last page.
        assertNull(next.getContinuation());
    }

    @Test
    public void playlistPageHoldsItsSongs() throws Exception {
        PlaylistPage page = Net.call(c -> client.playlist("PLwaveChart100", c));
        assertEquals("Top 100 Songs", page.getPlaylist().getTitle());
        assertEquals(Arrays.asList("wv000000017", "wv000000009", "wv000000001", "wv000000013", "wv000000005",
                "wv000000010", "wv000000018", "wv000000002", "wv000000014", "wv000000006", "wv000000011", "wv000000019"),
                ids(page.getSongs()));
        // A null songs continuation means all 12 songs came in this one page.
        assertNull(page.getSongsContinuation());
        assertEquals("Mira Solano", page.getSongs().get(1).getArtists().get(0).getName());
    }

    @Test
    public void emptyQueryAndUnknownIdGiveNothing() throws Exception {
        // Each call returns null here rather than throwing, so the error path can be checked with
        // assertNull.
        assertNull(Net.call(c -> client.search("", SearchType.Song, "", c)));
        assertNull(Net.call(c -> client.playlist("PLwaveNoSuchList", c)));
    }
}

package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torsanix.innertube.models.response.BrowseResponse;
import com.torsanix.innertube.models.response.PlayerResponse;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Paths;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in server answers the calls the app makes, in the shapes the app's models read. */
public class MusicServerTest {
    private static MusicServer server;
    private static final HttpClient client = HttpClient.newHttpClient();
    /** Like the app's: keys the models do not name are skipped. */
    private static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    @BeforeClass
    public static void start() throws Exception {
        server = MusicServer.start(0, Paths.get("stubs/server/catalogue.json"));
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static HttpResponse<byte[]> call(String path, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.url() + path));
        request = body == null ? request.GET() : request.POST(HttpRequest.BodyPublishers.ofString(body));
        return client.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    private static JsonObject post(String path, String body) throws Exception {
        HttpResponse<byte[]> response = call(path, body);
        assertEquals(200, response.statusCode());
        return JsonParser.parseString(new String(response.body(), "UTF-8")).getAsJsonObject();
    }

    private static JsonArray sections(JsonObject page) {
        return page.getAsJsonObject("contents").getAsJsonObject("singleColumnBrowseResultsRenderer").getAsJsonArray("tabs")
                .get(0).getAsJsonObject().getAsJsonObject("tabRenderer").getAsJsonObject("content")
                .getAsJsonObject("sectionListRenderer").getAsJsonArray("contents");
    }

    @Test
    public void homePagesFollowTheContinuation() throws Exception {
        String text = new String(call("/youtubei/v1/browse", "{\"context\":{}}").body(), "UTF-8");
        BrowseResponse first = json.decodeFromString(BrowseResponse.Companion.serializer(), text);
        String token = first.getContents().getSingleColumnBrowseResultsRenderer().getTabs().get(0).getTabRenderer()
                .getContent().getSectionListRenderer().getContinuations().get(0).getNextContinuationData().getContinuation();
        JsonObject second = post("/youtubei/v1/browse?ctoken=" + token + "&continuation=" + token + "&type=next", "{}");
        JsonObject continuation = second.getAsJsonObject("continuationContents").getAsJsonObject("sectionListContinuation");
        assertEquals(3, continuation.getAsJsonArray("contents").size());
        assertNull(continuation.get("continuations"));
        assertNotNull(second.getAsJsonObject("responseContext").get("visitorData"));
    }

    @Test
    public void searchFiltersAndPages() throws Exception {
        JsonObject artists = post("/youtubei/v1/search", "{\"query\":\"mira\",\"params\":\"" + MusicServer.FILTER_ARTISTS + "\"}");
        assertTrue(artists.toString().contains("UCwaveArtist02"));
        assertEquals(1, artists.toString().split("musicResponsiveListItemRenderer", -1).length - 1);
        JsonObject songs = post("/youtubei/v1/search", "{\"query\":\"a\",\"params\":\"x\"}");
        JsonObject shelf = songs.getAsJsonObject("contents").getAsJsonObject("tabbedSearchResultsRenderer").getAsJsonArray("tabs")
                .get(0).getAsJsonObject().getAsJsonObject("tabRenderer").getAsJsonObject("content")
                .getAsJsonObject("sectionListRenderer").getAsJsonArray("contents").get(0).getAsJsonObject().getAsJsonObject("musicShelfRenderer");
        assertEquals(MusicServer.PAGE_SIZE, shelf.getAsJsonArray("contents").size());
        String token = shelf.getAsJsonArray("continuations").get(0).getAsJsonObject().getAsJsonObject("nextContinuationData").get("continuation").getAsString();
        JsonObject next = post("/youtubei/v1/search?ctoken=" + token, "{\"query\":\"a\",\"params\":\"x\"}");
        assertTrue(next.getAsJsonObject("continuationContents").getAsJsonObject("musicShelfContinuation").getAsJsonArray("contents").size() > 0);
        JsonObject none = post("/youtubei/v1/search", "{\"query\":\"zzzz\",\"params\":\"x\"}");
        assertFalse(none.toString().contains("musicResponsiveListItemRenderer"));
    }

    @Test
    public void looksUpPlaylistsAlbumsArtistsAndLyrics() throws Exception {
        JsonObject album = post("/youtubei/v1/browse", "{\"browseId\":\"VLOLAKwaveAlb03\"}");
        assertTrue(album.toString().contains("Midnight Avenue") && album.toString().contains("musicPlaylistShelfRenderer"));
        JsonObject playlist = post("/youtubei/v1/browse", "{\"browseId\":\"VLPLwaveFocus01\"}");
        assertTrue(playlist.toString().contains("Quiet Focus"));
        JsonObject artist = post("/youtubei/v1/browse", "{\"browseId\":\"UCwaveArtist03\"}");
        assertTrue(artist.getAsJsonObject("header").toString().contains("The Northbound"));
        assertEquals(3, sections(artist).size());
        JsonObject tabs = post("/youtubei/v1/next", "{\"videoId\":\"wv000000001\"}");
        assertTrue(tabs.toString().contains("MPLYt_wv000000001") && tabs.toString().contains("MPTRt_wv000000001"));
        JsonObject lyrics = post("/youtubei/v1/browse", "{\"browseId\":\"MPLYt_wv000000001\"}");
        assertTrue(lyrics.toString().contains("The morning tide"));
        JsonObject mood = post("/youtubei/v1/browse", "{\"browseId\":\"FEmusic_moods_and_genres_category\",\"params\":\"wave-mood-chill\"}");
        assertEquals(2, sections(mood).size());
        JsonObject suggestions = post("/youtubei/v1/music/get_search_suggestions", "{\"input\":\"neon\"}");
        assertTrue(suggestions.toString().contains("Neon Rain"));
    }

    @Test
    public void playerUrlsServeAudio() throws Exception {
        String text = new String(call("/youtubei/v1/player?prettyPrint=false", "{\"videoId\":\"wv000000005\"}").body(), "UTF-8");
        PlayerResponse player = json.decodeFromString(PlayerResponse.Companion.serializer(), text);
        String url = player.getStreamingData().getFormats().get(0).getUrl();
        assertTrue(url.startsWith(server.url() + "/stream/wv000000005"));
        byte[] audio = call(url.substring(server.url().length()), null).body();
        assertEquals("RIFF", new String(audio, 0, 4, "US-ASCII"));
        assertTrue(audio.length > 44 + 22050);
        JsonObject missing = post("/youtubei/v1/player", "{\"videoId\":\"nope\"}");
        assertNull(missing.get("streamingData"));
    }

    @Test
    public void configAndFeedback() throws Exception {
        JsonObject config = post("/test/conf", "{\"app_name\":\"com.wavemusicplayer.app\"}");
        assertEquals(200, config.get("returnStatus").getAsInt());
        assertEquals(1, config.getAsJsonArray("resp").size());
        JsonObject sent = post("/df/feedback", "{\"userAddressMail\":\"a@b.c\",\"description\":\"hello\"}");
        assertEquals(200, sent.get("returnStatus").getAsInt());
        JsonObject empty = post("/df/feedback", "{\"userAddressMail\":\"a@b.c\",\"description\":\" \"}");
        assertEquals(400, empty.get("returnStatus").getAsInt());
    }
}

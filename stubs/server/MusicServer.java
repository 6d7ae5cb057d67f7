// Stands in for every host the app calls: the music service (youtubei/v1 browse, next, search, music/get_search_suggestions, player), its media and thumbnail hosts, the config API (/test/conf) and the feedback API (/df/feedback). One local HTTP server answering from catalogue.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import static server.Catalogue.text;

/**
 * Start it with {@code java -cp <classes and gson> server.MusicServer [port] [catalogue.json]}
 * (port 0 picks a free one) or {@link #start(int, Path)}, then run the app with the system
 * property {@code wave.server=http://127.0.0.1:PORT}: the app's HTTP clients then send every
 * request here (app.network.ServerRedirect).
 */
public final class MusicServer {
    /** The search filters SearchBody.params sends: artists, albums and playlists, songs. */
    static final String FILTER_ARTISTS = "EgWKAQIgAWoKEAkQChAFEAMQBA%3D%3D";
    static final String FILTER_COLLECTIONS = "EgWKAQIYAWoKEAkQChAFEAMQBA%3D%3D";
    /**
     * Search results come four to a page here, far fewer than the service puts on one page, so
     * later rows are reached only through continuation tokens.
     */
    static final int PAGE_SIZE = 4;
    /** Songs on a playlist's page, as many as the service's first page holds; no screen asks for a next page. */
    static final int PLAYLIST_PAGE_SIZE = 100;

    private final HttpServer http;
    private final Catalogue catalogue;
    private final AtomicInteger visitors = new AtomicInteger();
    /** Every feedback body received, in order. */
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    /** Every path requested, in order (for tests). */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private MusicServer(HttpServer http, Catalogue catalogue) {
        this.http = http;
        this.catalogue = catalogue;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/catalogue.json");
        MusicServer server = start(port, file);
        System.out.println("wave.server=" + server.url());
    }

    public static MusicServer start(int port, Path catalogueFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        MusicServer server = new MusicServer(http, new Catalogue(catalogueFile));
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String host = exchange.getRequestHeaders().getFirst("Host");
            Page page = new Page("http://" + (host != null ? host : "127.0.0.1:" + port()));
            // Audio here is a three-second tone generated from the id by Media.wav, not a recorded
            // track, so every song plays for the same short time whatever duration the catalogue
            // gives it.
            if (path.startsWith("/stream/")) {
                sendMedia(exchange, Media.wav(id(path), 3), "audio/wav");
                return;
            }
            // Cover art here is a flat single-colour square made from the id, 226 pixels wide,
            // which matches the size the thumbnail entries in the JSON replies advertise.
            if (path.startsWith("/thumb/")) {
                sendMedia(exchange, Media.png(id(path), 226), "image/png");
                return;
            }
            JsonObject body = readBody(exchange);
            JsonObject reply;
            switch (path) {
                case "/youtubei/v1/browse":
                    reply = page.browse(body, query.getOrDefault("ctoken", query.get("continuation")));
                    break;
                case "/youtubei/v1/next":
                    reply = page.next(text(body, "videoId"));
                    break;
                case "/youtubei/v1/search":
                    reply = page.search(body, query.getOrDefault("ctoken", query.get("continuation")));
                    break;
                case "/youtubei/v1/music/get_search_suggestions":
                    reply = page.suggestions(text(body, "input"));
                    break;
                case "/youtubei/v1/player":
                    reply = page.player(text(body, "videoId"));
                    break;
                case "/test/conf":
                    reply = configReply(body);
                    break;
                case "/df/feedback":
                    reply = feedbackReply(body);
                    break;
                default:
                    send(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                    return;
            }
            if (path.startsWith("/youtubei/")) {
                reply.add("responseContext", obj("visitorData", "CgtXYXZl" + visitors.incrementAndGet()));
            }
            send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject configReply(JsonObject body) {
        JsonArray resp = new JsonArray();
        resp.add(catalogue.config());
        JsonObject reply = obj("returnMsg", "success", "resp", resp, "returnStatus", 200);
        if (text(body, "app_name") == null) {
            reply = obj("returnMsg", "app_name missing", "resp", new JsonArray(), "returnStatus", 400);
        }
        return reply;
    }

    private JsonObject feedbackReply(JsonObject body) {
        String description = text(body, "description");
        if (description == null || description.trim().isEmpty()) {
            return obj("returnMsg", "empty feedback", "returnStatus", 400);
        }
        feedback.add(body);
        System.out.println("feedback from " + text(body, "userAddressMail") + ": " + description);
        return obj("returnMsg", "success", "returnStatus", 200);
    }

    // ---- HTTP plumbing ----

    private static String id(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.indexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (text.trim().isEmpty()) {
                return new JsonObject();
            }
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    /** Whole file, or the byte range asked for with "Range: bytes=a-b". */
    private static void sendMedia(HttpExchange exchange, byte[] data, String type) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.startsWith("bytes=")) {
            String[] parts = range.substring(6).split("-", 2);
            int start = Integer.parseInt(parts[0]);
            int end = parts.length > 1 && !parts[1].isEmpty() ? Math.min(Integer.parseInt(parts[1]), data.length - 1) : data.length - 1;
            if (start >= data.length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                send(exchange, 416, type, new byte[0]);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
            byte[] part = new byte[end - start + 1];
            System.arraycopy(data, start, part, 0, part.length);
            send(exchange, 206, type, part);
            return;
        }
        send(exchange, 200, type, data);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(data);
            }
        }
    }

    // ---- JSON helpers ----

    /** An object from key/value pairs; values are JsonElements, strings, numbers or booleans. */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            String key = (String) pairs[i];
            if (value instanceof JsonElement) {
                object.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                object.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                object.addProperty(key, (Boolean) value);
            } else if (value != null) {
                object.addProperty(key, value.toString());
            }
        }
        return object;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) {
            array.add(item);
        }
        return array;
    }

    static JsonArray arr(JsonElement... items) {
        return arr(java.util.Arrays.asList(items));
    }

    static JsonObject run(String text, JsonObject endpoint) {
        return obj("text", text, "navigationEndpoint", endpoint);
    }

    /** Runs from strings (plain text) or run objects. */
    static JsonObject runs(Object... parts) {
        JsonArray array = new JsonArray();
        for (Object part : parts) {
            array.add(part instanceof JsonObject ? (JsonObject) part : obj("text", part));
        }
        return obj("runs", array);
    }

    static JsonObject browseEndpoint(String browseId, String params) {
        return obj("browseEndpoint", obj("browseId", browseId, "params", params));
    }

    static JsonObject tabs(JsonObject content) {
        return obj("tabs", arr(obj("tabRenderer", obj("content", content))));
    }

    static JsonObject sectionList(List<JsonObject> contents, String continuation) {
        JsonObject list = obj("contents", arr(contents));
        if (continuation != null) {
            list.add("continuations", arr(obj("nextContinuationData", obj("continuation", continuation))));
        }
        return list;
    }

    static JsonObject singleColumn(List<JsonObject> sections, String continuation) {
        return obj("contents", obj("singleColumnBrowseResultsRenderer",
                tabs(obj("sectionListRenderer", sectionList(sections, continuation)))));
    }

    /**
     * Continuation tokens here are URL-safe Base64 of newline-joined fields that this server reads
     * back itself, not the service's opaque tokens; for example, token("home", "1") carries
     * "home\n1", and browse takes field 1 as the home page index.
     */
    static String token(String... parts) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(String.join("\n", parts).getBytes(StandardCharsets.UTF_8));
    }

    static String[] untoken(String token) {
        return new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8).split("\n", -1);
    }

    /** The answers of one request; thumbnails and streams point back at the host it came in on. */
    private final class Page {
        private final String base;

        Page(String base) {
            this.base = base;
        }

        JsonObject thumbnail(String id) {
            return obj("musicThumbnailRenderer", obj("thumbnail", obj("thumbnails",
                    arr(obj("url", base + "/thumb/" + id + ".png", "width", 226, "height", 226)))));
        }

        JsonObject flex(JsonObject text) {
            return obj("musicResponsiveListItemFlexColumnRenderer", obj("text", text));
        }

        JsonObject artistRun(String artistId) {
            return run(catalogue.artistName(artistId), browseEndpoint(artistId, null));
        }

        JsonObject albumEndpoint(JsonObject album) {
            JsonObject endpoint = browseEndpoint(text(album, "id"), null);
            endpoint.add("watchPlaylistEndpoint", obj("playlistId", text(album, "playlistId")));
            return endpoint;
        }

        /** A song as a list row: title; artist • album; duration. */
        JsonObject songRow(JsonObject song) {
            String id = text(song, "id");
            JsonObject album = catalogue.albums.get(text(song, "album"));
            List<Object> details = new ArrayList<>();
            details.add(artistRun(text(song, "artist")));
            if (album != null) {
                details.add(" \u2022 ");
                details.add(run(text(album, "title"), browseEndpoint(text(album, "id"), null)));
            }
            return obj("musicResponsiveListItemRenderer", obj(
                    "flexColumns", arr(flex(runs(text(song, "title"))), flex(runs(details.toArray()))),
                    "fixedColumns", arr(flex(runs(text(song, "duration")))),
                    "thumbnail", thumbnail(album != null ? text(album, "id") : id),
                    "playlistItemData", obj("videoId", id),
                    "navigationEndpoint", obj("watchEndpoint", obj("videoId", id))));
        }

        JsonObject collectionRow(JsonObject item) {
            boolean album = item.has("playlistId");
            String id = text(item, "id");
            Object[] details = album
                    ? new Object[]{"Album", " \u2022 ", artistRun(text(item, "artist")), " \u2022 ", String.valueOf(item.get("year"))}
                    : new Object[]{"Playlist", " \u2022 ", text(item, "author"), " \u2022 ", item.getAsJsonArray("songs").size() + " songs"};
            return obj("musicResponsiveListItemRenderer", obj(
                    "flexColumns", arr(flex(runs(text(item, "title"))), flex(runs(details))),
                    "thumbnail", thumbnail(id),
                    "navigationEndpoint", album ? albumEndpoint(item) : browseEndpoint("VL" + id, null)));
        }

        JsonObject artistRow(JsonObject artist) {
            String id = text(artist, "id");
            return obj("musicResponsiveListItemRenderer", obj(
                    "flexColumns", arr(flex(runs(text(artist, "name"))), flex(runs("Artist"))),
                    "thumbnail", thumbnail(id),
                    "navigationEndpoint", browseEndpoint(id, null)));
        }

        JsonObject card(JsonObject item) {
            String id = text(item, "id");
            JsonObject subtitle;
            JsonObject endpoint;
            String title = text(item, "title");
            if (catalogue.artists.containsKey(id)) {
                title = text(item, "name");
                subtitle = runs("Artist");
                endpoint = browseEndpoint(id, null);
            } else if (item.has("playlistId")) {
                subtitle = runs("Album", " \u2022 ", artistRun(text(item, "artist")), " \u2022 ", String.valueOf(item.get("year")));
                endpoint = albumEndpoint(item);
            } else if (catalogue.songs.containsKey(id)) {
                subtitle = runs(artistRun(text(item, "artist")));
                endpoint = obj("watchEndpoint", obj("videoId", id));
            } else {
                subtitle = runs("Playlist", " \u2022 ", text(item, "author"), " \u2022 ", item.getAsJsonArray("songs").size() + " songs");
                endpoint = browseEndpoint("VL" + id, null);
            }
            return obj("musicTwoRowItemRenderer", obj("title", runs(title), "subtitle", subtitle,
                    "thumbnailRenderer", thumbnail(id), "navigationEndpoint", endpoint));
        }

        JsonObject carousel(String title, JsonObject more, List<JsonObject> contents) {
            return obj("musicCarouselShelfRenderer", obj(
                    "header", obj("musicCarouselShelfBasicHeaderRenderer", obj("title", runs(run(title, more)))),
                    "contents", arr(contents)));
        }

        /** The items of a catalogue section: songs, albums, playlists or artists. */
        List<JsonObject> items(JsonObject section) {
            List<JsonObject> list = new ArrayList<>();
            for (String key : new String[]{"songs", "albums", "playlists", "artists"}) {
                if (section.has(key)) {
                    Map<String, JsonObject> index = key.equals("songs") ? catalogue.songs : key.equals("albums")
                            ? catalogue.albums : key.equals("playlists") ? catalogue.playlists : catalogue.artists;
                    for (JsonElement id : section.getAsJsonArray(key)) {
                        JsonObject item = index.get(id.getAsString());
                        if (item != null) {
                            list.add(item);
                        }
                    }
                }
            }
            return list;
        }

        /** A catalogue section as a carousel; its title opens the whole section (FEwave_more). */
        JsonObject section(JsonObject section, String moreParams) {
            List<JsonObject> contents = new ArrayList<>();
            for (JsonObject item : items(section)) {
                contents.add(section.has("songs") ? songRow(item) : card(item));
            }
            return carousel(text(section, "title"), moreParams == null ? null : browseEndpoint("FEwave_more", moreParams), contents);
        }

        List<JsonObject> sections(JsonArray sections, String list) {
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < sections.size(); i++) {
                out.add(section(sections.get(i).getAsJsonObject(), list + ":" + i));
            }
            return out;
        }

        // ---- browse ----

        JsonObject browse(JsonObject body, String continuation) {
            String browseId = text(body, "browseId");
            String params = text(body, "params");
            if (continuation != null && !continuation.isEmpty()) {
                return homePage(Integer.parseInt(untoken(continuation)[1]), true);
            }
            if (browseId == null || browseId.equals("FEmusic_home")) {
                return homePage(0, false);
            }
            if (params != null && !params.isEmpty() && !browseId.startsWith("FEmusic_")) {
                return more(browseId, params);
            }
            if (browseId.startsWith("VL") || browseId.startsWith("MPRE")) {
                JsonObject collection = catalogue.collection(browseId.startsWith("VL") ? browseId.substring(2) : browseId);
                return collection != null ? collectionPage(collection) : message("This playlist is not available");
            }
            if (browseId.startsWith("UC")) {
                JsonObject artist = catalogue.artists.get(browseId);
                return artist != null ? artistPage(artist) : message("This artist is not available");
            }
            if (browseId.startsWith("MPLYt_")) {
                return lyrics(catalogue.songs.get(browseId.substring(6)));
            }
            if (browseId.startsWith("MPTRt_")) {
                return related(catalogue.songs.get(browseId.substring(6)));
            }
            switch (browseId) {
                case "FEmusic_moods_and_genres":
                    return moodsAndGenres();
                case "FEmusic_moods_and_genres_category": {
                    JsonObject mood = catalogue.mood(params == null ? "" : params);
                    return mood != null ? singleColumn(sections(mood.getAsJsonArray("sections"), "mood-" + params), null)
                            : message("No such mood");
                }
                case "FEmusic_charts":
                    return singleColumn(sections(catalogue.sections("charts"), "charts"), null);
                case "FEmusic_new_releases":
                    return singleColumn(sections(catalogue.sections("newReleases"), "newReleases"), null);
                default:
                    return message("Unknown page " + browseId);
            }
        }

        /** The error shape the app reads: the first item section's message. */
        JsonObject message(String text) {
            JsonObject section = obj("itemSectionRenderer", obj("contents",
                    arr(obj("messageRenderer", obj("text", obj("runs", arr(obj("text", text))))))));
            return singleColumn(Collections.singletonList(section), null);
        }

        JsonObject homePage(int index, boolean asContinuation) {
            JsonArray pages = catalogue.homePages();
            if (index >= pages.size()) {
                return message("No more sections");
            }
            List<JsonObject> sections = sections(pages.get(index).getAsJsonArray(), "home-" + index);
            String next = index + 1 < pages.size() ? token("home", String.valueOf(index + 1)) : null;
            if (asContinuation) {
                return obj("continuationContents", obj("sectionListContinuation", sectionList(sections, next)));
            }
            return singleColumn(sections, next);
        }

        JsonObject collectionPage(JsonObject collection) {
            boolean album = collection.has("playlistId");
            String playlistId = album ? text(collection, "playlistId") : text(collection, "id");
            List<JsonObject> songs = catalogue.songsOf(collection);
            JsonObject strapline = album ? runs(artistRun(text(collection, "artist"))) : runs(text(collection, "author"));
            JsonObject menu = obj("menuRenderer", obj("items", arr(
                    obj("menuNavigationItemRenderer", obj("text", runs("Shuffle"), "icon", obj("iconType", "MUSIC_SHUFFLE"),
                            "navigationEndpoint", obj("watchPlaylistEndpoint", obj("playlistId", playlistId, "params", "shuffle")))),
                    obj("menuNavigationItemRenderer", obj("text", runs("Start radio"), "icon", obj("iconType", "MIX"),
                            "navigationEndpoint", obj("watchPlaylistEndpoint", obj("playlistId", "RDAMPL" + playlistId)))))));
            JsonObject header = obj("musicResponsiveHeaderRenderer", obj(
                    "title", runs(text(collection, "title")),
                    "straplineTextOne", strapline,
                    "secondSubtitle", runs(songs.size() + " songs"),
                    "thumbnail", thumbnail(text(collection, "id")),
                    "buttons", arr(menu)));
            JsonObject shelf = obj("musicPlaylistShelfRenderer", playlistShelf(collection));
            shelf.getAsJsonObject("musicPlaylistShelfRenderer").addProperty("playlistId", playlistId);
            return obj("contents", obj("twoColumnBrowseResultsRenderer", obj(
                    "tabs", arr(obj("tabRenderer", obj("content", obj("sectionListRenderer", obj("contents", arr(header)))))),
                    "secondaryContents", obj("sectionListRenderer", obj("contents", arr(shelf))))));
        }

        /** The first page of a collection's songs. */
        JsonObject playlistShelf(JsonObject collection) {
            List<JsonObject> songs = catalogue.songsOf(collection);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject song : songs.subList(0, Math.min(PLAYLIST_PAGE_SIZE, songs.size()))) {
                rows.add(songRow(song));
            }
            return obj("contents", arr(rows));
        }

        JsonObject artistPage(JsonObject artist) {
            String id = text(artist, "id");
            List<JsonObject> songs = catalogue.songsByArtist(id);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject song : songs) {
                rows.add(songRow(song));
            }
            List<JsonObject> albums = new ArrayList<>();
            for (JsonObject album : catalogue.albumsByArtist(id)) {
                albums.add(card(album));
            }
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject other : catalogue.artists.values()) {
                if (other != artist) {
                    others.add(card(other));
                }
            }
            List<JsonObject> sections = new ArrayList<>();
            sections.add(obj("musicShelfRenderer", obj("title", runs(run("Songs", browseEndpoint(id, "wave-more-songs"))), "contents", arr(rows))));
            sections.add(carousel("Albums", browseEndpoint(id, "wave-more-albums"), albums));
            sections.add(carousel("Fans might also like", null, others));
            String first = songs.isEmpty() ? null : text(songs.get(0), "id");
            JsonObject page = singleColumn(sections, null);
            page.add("header", obj("musicImmersiveHeaderRenderer", obj(
                    "title", runs(text(artist, "name")),
                    "description", runs(text(artist, "description")),
                    "thumbnail", thumbnail(id),
                    "playButton", obj("buttonRenderer", obj("text", runs("Shuffle"),
                            "navigationEndpoint", obj("watchEndpoint", obj("videoId", first, "playlistId", "RDAO" + id, "params", "shuffle")))),
                    "startRadioButton", obj("buttonRenderer", obj("text", runs("Radio"),
                            "navigationEndpoint", obj("watchEndpoint", obj("videoId", first, "playlistId", "RDEM" + id)))))));
            return page;
        }

        /** A whole section: an artist's songs or albums, or one section of a list (FEwave_more). */
        JsonObject more(String browseId, String params) {
            String title;
            List<JsonObject> items;
            boolean songs;
            if (browseId.startsWith("UC")) {
                songs = params.equals("wave-more-songs");
                title = catalogue.artistName(browseId) + (songs ? " songs" : " albums");
                items = songs ? catalogue.songsByArtist(browseId) : catalogue.albumsByArtist(browseId);
            } else {
                String[] parts = params.split(":", 2);
                String list = parts[0].replaceFirst("-.*", "");
                JsonArray sections = list.equals("home") ? catalogue.homePages().get(Integer.parseInt(parts[0].substring(5))).getAsJsonArray()
                        : list.equals("mood") ? catalogue.mood(parts[0].substring(5)).getAsJsonArray("sections") : catalogue.sections(list);
                JsonObject section = sections.get(Integer.parseInt(parts[1])).getAsJsonObject();
                songs = section.has("songs");
                title = text(section, "title");
                items = items(section);
            }
            List<JsonObject> contents = new ArrayList<>();
            if (songs) {
                for (JsonObject song : items) {
                    contents.add(songRow(song));
                }
                JsonObject page = singleColumn(Collections.singletonList(obj("musicPlaylistShelfRenderer", obj("contents", arr(contents)))), null);
                page.add("header", obj("musicHeaderRenderer", obj("title", runs(title))));
                return page;
            }
            for (JsonObject item : items) {
                contents.add(obj("musicTwoRowItemRenderer", card(item).getAsJsonObject("musicTwoRowItemRenderer")));
            }
            JsonObject grid = obj("gridRenderer", obj("header", obj("gridHeaderRenderer", obj("title", runs(title))), "items", arr(contents)));
            return singleColumn(Collections.singletonList(grid), null);
        }

        JsonObject lyrics(JsonObject song) {
            String lyrics = song == null ? null : text(song, "lyrics");
            if (lyrics == null) {
                return obj("contents", obj("messageRenderer", obj("text", runs("Lyrics not available"))));
            }
            JsonObject shelf = obj("musicDescriptionShelfRenderer", obj("description", runs(lyrics), "footer", runs("Source: Wave catalogue")));
            return obj("contents", obj("sectionListRenderer", obj("contents", arr(shelf))));
        }

        /** Other songs of the artist, then playlists holding the song, then the other artists. */
        JsonObject related(JsonObject song) {
            if (song == null) {
                return obj("contents", obj("messageRenderer", obj("text", runs("Nothing related"))));
            }
            String artistId = text(song, "artist");
            List<JsonObject> songs = new ArrayList<>();
            for (JsonObject other : catalogue.songsByArtist(artistId)) {
                if (other != song) {
                    songs.add(songRow(other));
                }
            }
            List<JsonObject> playlists = new ArrayList<>();
            for (JsonObject playlist : catalogue.playlists.values()) {
                if (playlist.getAsJsonArray("songs").contains(song.get("id"))) {
                    playlists.add(card(playlist));
                }
            }
            List<JsonObject> albums = new ArrayList<>();
            for (JsonObject album : catalogue.albumsByArtist(artistId)) {
                albums.add(card(album));
            }
            List<JsonObject> artists = new ArrayList<>();
            for (JsonObject other : catalogue.artists.values()) {
                if (!text(other, "id").equals(artistId)) {
                    artists.add(card(other));
                }
            }
            List<JsonObject> sections = new ArrayList<>();
            sections.add(carousel("You might also like", null, songs));
            sections.add(carousel("Recommended playlists", null, playlists));
            sections.add(carousel("Similar artists", null, artists));
            sections.add(carousel("More from " + catalogue.artistName(artistId), browseEndpoint(artistId, "wave-more-albums"), albums));
            return obj("contents", obj("sectionListRenderer", obj("contents", arr(sections))));
        }

        JsonObject moodsAndGenres() {
            List<JsonObject> grids = new ArrayList<>();
            for (JsonElement element : catalogue.root.getAsJsonArray("moods")) {
                JsonObject group = element.getAsJsonObject();
                List<JsonObject> buttons = new ArrayList<>();
                for (JsonElement itemElement : group.getAsJsonArray("items")) {
                    JsonObject item = itemElement.getAsJsonObject();
                    long color = Long.parseLong(text(item, "color").substring(1), 16);
                    buttons.add(obj("musicNavigationButtonRenderer", obj(
                            "buttonText", runs(text(item, "title")),
                            "solid", obj("leftStripeColor", color),
                            "clickCommand", browseEndpoint("FEmusic_moods_and_genres_category", text(item, "params")))));
                }
                grids.add(obj("gridRenderer", obj("header", obj("gridHeaderRenderer", obj("title", runs(text(group, "title")))), "items", arr(buttons))));
            }
            return singleColumn(grids, null);
        }

        // ---- next, search, suggestions, player ----

        JsonObject next(String videoId) {
            JsonArray tabs = arr(
                    obj("tabRenderer", obj("title", "Up next")),
                    obj("tabRenderer", obj("title", "Lyrics", "endpoint", browseEndpoint("MPLYt_" + videoId, null))),
                    obj("tabRenderer", obj("title", "Related", "endpoint", browseEndpoint("MPTRt_" + videoId, null))));
            return obj("contents", obj("singleColumnMusicWatchNextResultsRenderer", obj("tabbedRenderer",
                    obj("watchNextTabbedResultsRenderer", obj("tabs", tabs)))));
        }

        JsonObject search(JsonObject body, String continuation) {
            String query = text(body, "query");
            String filter = text(body, "params");
            int offset = 0;
            if (continuation != null && !continuation.isEmpty()) {
                String[] parts = untoken(continuation);
                query = parts[1];
                filter = parts[2];
                offset = Integer.parseInt(parts[3]);
            }
            query = query == null ? "" : query;
            List<JsonObject> rows = new ArrayList<>();
            if (FILTER_ARTISTS.equals(filter)) {
                for (JsonObject artist : catalogue.searchArtists(query)) {
                    rows.add(artistRow(artist));
                }
            } else if (FILTER_COLLECTIONS.equals(filter)) {
                for (JsonObject collection : catalogue.searchCollections(query)) {
                    rows.add(collectionRow(collection));
                }
            } else {
                for (JsonObject song : catalogue.searchSongs(query)) {
                    rows.add(songRow(song));
                }
            }
            if (rows.isEmpty()) {
                // No shelf at all, only the service's message, as for a query it finds nothing for.
                JsonObject section = obj("itemSectionRenderer", obj("contents", arr(obj("messageRenderer", obj("text", runs("No results found"))))));
                return obj("contents", obj("tabbedSearchResultsRenderer", tabs(obj("sectionListRenderer", obj("contents", arr(section))))));
            }
            List<JsonObject> page = rows.subList(Math.min(offset, rows.size()), Math.min(offset + PAGE_SIZE, rows.size()));
            String next = offset + PAGE_SIZE < rows.size()
                    ? token("search", query, filter == null ? "" : filter, String.valueOf(offset + PAGE_SIZE)) : null;
            JsonObject shelf = obj("contents", arr(page));
            if (next != null) {
                shelf.add("continuations", arr(obj("nextContinuationData", obj("continuation", next))));
            }
            if (continuation != null && !continuation.isEmpty()) {
                return obj("continuationContents", obj("musicShelfContinuation", shelf));
            }
            shelf.add("title", runs(FILTER_ARTISTS.equals(filter) ? "Artists" : FILTER_COLLECTIONS.equals(filter) ? "Albums and playlists" : "Songs"));
            return obj("contents", obj("tabbedSearchResultsRenderer", tabs(obj("sectionListRenderer",
                    obj("contents", arr(obj("musicShelfRenderer", shelf)))))));
        }

        JsonObject suggestions(String input) {
            String q = input == null ? "" : input.trim().toLowerCase(Locale.ROOT);
            Set<String> texts = new LinkedHashSet<>();
            for (JsonObject artist : catalogue.artists.values()) {
                texts.add(text(artist, "name"));
            }
            for (JsonObject song : catalogue.songs.values()) {
                texts.add(text(song, "title"));
            }
            for (JsonObject album : catalogue.albums.values()) {
                texts.add(text(album, "title"));
            }
            List<JsonObject> queries = new ArrayList<>();
            for (String text : texts) {
                if (!q.isEmpty() && text.toLowerCase(Locale.ROOT).contains(q) && queries.size() < 6) {
                    queries.add(obj("searchSuggestionRenderer", obj("suggestion", runs(text),
                            "navigationEndpoint", obj("searchEndpoint", obj("query", text)))));
                }
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject artist : q.isEmpty() ? Collections.<JsonObject>emptyList() : catalogue.searchArtists(q)) {
                items.add(artistRow(artist));
            }
            for (JsonObject song : q.isEmpty() ? Collections.<JsonObject>emptyList() : catalogue.searchSongs(q)) {
                if (items.size() < 3) {
                    items.add(songRow(song));
                }
            }
            return obj("contents", arr(
                    obj("searchSuggestionsSectionRenderer", obj("contents", arr(queries))),
                    obj("searchSuggestionsSectionRenderer", obj("contents", arr(items)))));
        }

        /** Stream urls of the formats the app asks for (itags 18, 251, 249, 139, 140), all served here. */
        JsonObject player(String videoId) {
            if (videoId == null || !catalogue.songs.containsKey(videoId)) {
                return obj("playabilityStatus", obj("status", "ERROR", "reason", "Video unavailable"));
            }
            String url = base + "/stream/" + videoId + ".wav";
            // Every format points at the same generated WAV file and is labelled audio/wav, unlike
            // the service, where itag 18 is an MP4 video stream, 251 is Opus in WebM and 140 is
            // AAC in MP4.
            JsonArray formats = arr(obj("itag", 18, "url", url + "?itag=18", "mimeType", "audio/wav", "bitrate", 352800));
            JsonArray adaptive = new JsonArray();
            for (int itag : new int[]{251, 140}) {
                adaptive.add(obj("itag", itag, "url", url + "?itag=" + itag, "mimeType", "audio/wav", "bitrate", 352800));
            }
            return obj("playabilityStatus", obj("status", "OK"), "streamingData", obj("formats", formats, "adaptiveFormats", adaptive),
                    "videoDetails", obj("videoId", videoId, "title", text(catalogue.songs.get(videoId), "title")));
        }
    }
}

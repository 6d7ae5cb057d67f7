// Stands in for the music service's catalogue: songs, albums, artists, playlists, moods, charts and lyrics read from catalogue.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The catalogue file, indexed by id, with a plain text search over titles and artist names. */
public final class Catalogue {
    public final Map<String, JsonObject> artists = new LinkedHashMap<>();
    public final Map<String, JsonObject> albums = new LinkedHashMap<>();
    public final Map<String, JsonObject> songs = new LinkedHashMap<>();
    public final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    public final JsonObject root;

    public Catalogue(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }
        index("artists", artists);
        index("albums", albums);
        index("songs", songs);
        index("playlists", playlists);
    }

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonElement element : root.getAsJsonArray(key)) {
            JsonObject item = element.getAsJsonObject();
            into.put(item.get("id").getAsString(), item);
        }
    }

    /** Sections (title plus songs, albums, playlists or artists) of a list in the file. */
    public JsonArray sections(String key) {
        return root.getAsJsonArray(key);
    }

    public JsonArray homePages() {
        return root.getAsJsonArray("home");
    }

    public JsonObject config() {
        return root.getAsJsonObject("config");
    }

    /** The mood or genre whose params are given, or null. */
    public JsonObject mood(String params) {
        for (JsonElement group : root.getAsJsonArray("moods")) {
            for (JsonElement item : group.getAsJsonObject().getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("params").getAsString().equals(params)) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    public static String text(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public String artistName(String artistId) {
        JsonObject artist = artists.get(artistId);
        return artist == null ? "" : text(artist, "name");
    }

    /** A playlist or an album, found by its id, its playlist id or its browse id. */
    public JsonObject collection(String id) {
        if (playlists.containsKey(id)) {
            return playlists.get(id);
        }
        for (JsonObject album : albums.values()) {
            if (id.equals(text(album, "id")) || id.equals(text(album, "playlistId"))) {
                return album;
            }
        }
        return null;
    }

    public List<JsonObject> songsOf(JsonObject collection) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : collection.getAsJsonArray("songs")) {
            JsonObject song = songs.get(id.getAsString());
            if (song != null) {
                list.add(song);
            }
        }
        return list;
    }

    public List<JsonObject> songsByArtist(String artistId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject song : songs.values()) {
            if (artistId.equals(text(song, "artist"))) {
                list.add(song);
            }
        }
        return list;
    }

    public List<JsonObject> albumsByArtist(String artistId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject album : albums.values()) {
            if (artistId.equals(text(album, "artist"))) {
                list.add(album);
            }
        }
        return list;
    }

    /**
     * Matching is a plain case-insensitive substring test, and results keep the file's order with
     * no relevance ranking, unlike the service's search.
     */
    private static boolean matches(String query, String... texts) {
        if (query.isEmpty()) {
            return false;
        }
        for (String text : texts) {
            if (text != null && text.toLowerCase(Locale.ROOT).contains(query)) {
                return true;
            }
        }
        return false;
    }

    /** Songs whose title, artist or album contains the query (case-insensitive). */
    public List<JsonObject> searchSongs(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject song : songs.values()) {
            JsonObject album = albums.get(text(song, "album"));
            if (matches(q, text(song, "title"), artistName(text(song, "artist")), album == null ? null : text(album, "title"))) {
                list.add(song);
            }
        }
        return list;
    }

    public List<JsonObject> searchArtists(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject artist : artists.values()) {
            if (matches(q, text(artist, "name"))) {
                list.add(artist);
            }
        }
        return list;
    }

    /** Albums and playlists whose title, artist or author contains the query. */
    public List<JsonObject> searchCollections(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject album : albums.values()) {
            if (matches(q, text(album, "title"), artistName(text(album, "artist")))) {
                list.add(album);
            }
        }
        for (JsonObject playlist : playlists.values()) {
            if (matches(q, text(playlist, "title"), text(playlist, "author"))) {
                list.add(playlist);
            }
        }
        return list;
    }
}

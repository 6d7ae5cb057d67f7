/*
 * Packs many single-argument callbacks into one Function1 whose kind picks the body invoke runs.
 * Kinds 1 to 11 configure JSON and HTTP client pieces: kind 4 sets up the Ktor client and installs
 * plugins by creating new instances with kinds 5 to 11, and kind 10 nests kind 2 for the OkHttp
 * builder, so those kinds form a tree rooted at 4. Kinds 3 and 12 fill request headers from
 * locale, time zone and YtbRepository state. Kinds 13 to 16 and 26 upward are small mappers, and
 * kinds 17 to 25 query or clear SQLite tables through a connection. Any failure leaves invoke
 * through rethrow unchanged.
 */
package app.datastore;

import android.util.Log;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.torsanix.innertube.models.Artist;
import com.torsanix.innertube.models.Run;
import com.torsanix.newapi.model.page.SearchSummaryPage;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.OkHttpClient;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.compression.ContentEncodingConfig;
import io.ktor.client.plugins.compression.ContentEncodingKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonBuilder;


import app.polling.AppState;

import app.browse.stream.BrotliChannelDecoder;
import app.browse.stream.UserAgents;
import app.browse.stream.YtbRepository;
import app.room.PlaylistDao_Impl;
import qd.NetworkUtils;
import app.room.SongListConverter;
import app.ads.util.AdUtils;

/**
 * One class stands in for many callbacks, so a call site only picks a kind; the type invoke casts
 * arg to depends entirely on that kind, and an argument of the wrong type fails with
 * ClassCastException.
 */
public final class SwitchLambda implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;

    /**
     * Any int is accepted; kinds without a matching case, including 0 and negatives, fall through
     * to the default Artist-name body.
     */
    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Reads every row of songList into a new list of SongEntity objects, one per row in the order
     * the statement yields them; arg must be a SQLiteConnection. Column positions are looked up by
     * name once before stepping, so a missing column throws before any row is read, and an empty
     * table gives an empty list.
     */
    private final Object loadSongs(Object database) throws Exception {
        SQLiteStatement statement = ((SQLiteConnection) database).prepare("SELECT * FROM songList");
        ArrayList list;
        try {
            int isOfflineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOffline");
            int mediaIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaId");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int artistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artistId");
            int artistNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artistName");
            int albumIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "albumId");
            int albumNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "albumName");
            int coverUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "coverUrl");
            int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int filePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filePath");
            int isNewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isNew");
            int releaseDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "releaseDate");
            list = new ArrayList<>();
            // Each step moves to the next row; false means the result set is exhausted and ends
            // the loop.
            while (statement.step()) {
                SongEntity songEntity = new SongEntity();
                // Flags are stored as integers; any nonzero value, such as 1 or 2, maps to true
                // and only 0 maps to false.
                int offline = (int) statement.getLong(isOfflineIndex);
                boolean isNew = false;
                songEntity.setOffline(offline != 0);
                boolean mediaIdNull = statement.isNull(mediaIdIndex);
                // releaseDate stays null unless the column holds a value, matching the nullable
                // text columns above.
                String releaseDate = null;
                songEntity.setMediaId(mediaIdNull ? null : statement.getText(mediaIdIndex));
                songEntity.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                songEntity.setArtistId(statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex));
                songEntity.setArtistName(statement.isNull(artistNameIndex) ? null : statement.getText(artistNameIndex));
                songEntity.setAlbumId(statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex));
                songEntity.setAlbumName(statement.isNull(albumNameIndex) ? null : statement.getText(albumNameIndex));
                songEntity.setCoverUrl(statement.isNull(coverUrlIndex) ? null : statement.getText(coverUrlIndex));
                // Duration is read as a long with no null check, unlike the text columns.
                songEntity.setDuration(statement.getLong(durationIndex));
                songEntity.setFilePath(statement.isNull(filePathIndex) ? null : statement.getText(filePathIndex));
                if ((int) statement.getLong(isNewIndex) != 0) {
                    isNew = true;
                }
                songEntity.setNew(isNew);
                if (!statement.isNull(releaseDateIndex)) {
                    releaseDate = statement.getText(releaseDateIndex);
                }
                songEntity.setReleaseDate(releaseDate);
                list.add(songEntity);
            }
        } finally {
            // Closing in finally releases the prepared statement even when a column lookup or a
            // setter throws.
            statement.close();
        }
        return list;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 1:
                    {
                        JsonBuilder jsonBuilder = (JsonBuilder) arg;
                        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                        // Unknown keys in incoming JSON are skipped instead of failing decoding.
                        jsonBuilder.setIgnoreUnknownKeys(true);
                        // With explicit nulls off, null-valued properties are left out when
                        // encoding.
                        jsonBuilder.setExplicitNulls(false);
                        // Properties still at their default values are written anyway.
                        jsonBuilder.setEncodeDefaults(true);
                        // A null or unknown enum value in input for a non-nullable property with a
                        // default falls back to that default instead of failing.
                        jsonBuilder.setCoerceInputValues(true);
                        return unit;
                    }
                case 2:
                    {
                        OkHttpClient.Builder builder = (OkHttpClient.Builder) arg;
                        Intrinsics.checkNotNullParameter(builder, "$this$config");
                        // OkHttp asks this resolver for the addresses of every host the client
                        // connects to, so NetworkUtils must implement okhttp3.Dns.
                        builder.dns(new NetworkUtils());
                        return unit;
                    }
                case 3:
                    {
                        HeadersBuilder headers = (HeadersBuilder) arg;
                        Intrinsics.checkNotNullParameter(headers, "$this$headers");
                        // Locale and time zone are read on each invocation, so a change to the
                        // device defaults shows up in later header sets.
                        String country = Locale.getDefault().getCountry();
                        String language = Locale.getDefault().getLanguage();
                        String id = TimeZone.getDefault().getID();
                        headers.append("content-type", "application/json; charset=utf-8");
                        headers.append("sec-fetch-mode", "same-origin");
                        headers.append("sec-fetch-site", "same-origin");
                        headers.append("sec-fetch-user", "?1");
                        headers.append("sec-ch-ua-mobile", "?0");
                        headers.append("sec-fetch-dest", "empty");
                        headers.append("upgrade-insecure-requests", "1");
                        headers.append("referer", "https://music.youtube.com/");
                        headers.append("origin", "https://music.youtube.com");
                        headers.append("authority", "music.youtube.com");
                        headers.append("accept", "*/*");
                        // Built from the default locale; for language en and country GB it yields
                        // en-GB,en;q=0.9,en;q=0.8.
                        headers.append("accept-language", language + "-" + country + "," + language + ";q=0.9,en;q=0.8");
                        headers.append("sec-ch-ua", UserAgents.secChUa);
                        // A fresh value from UserAgents.randomMacUserAgent is taken on each
                        // invocation rather than cached.
                        headers.append("user-agent", UserAgents.randomMacUserAgent());
                        YtbRepository repository = YtbRepository.repository;
                        // The client version is read from the repository's current music play data
                        // each time the headers are built.
                        headers.append("x-youtube-client-version", repository.getMusicPlayData().getClient().getClientVersion());
                        headers.append("x-youtube-client-name", "67");
                        // The cookie embeds time zone id, language and country; for Europe/Berlin,
                        // de and DE it reads
                        // PREF=f4=4000000&tz=Europe/Berlin&hl=de&gl=DE&f5=30000&f2=8000000.
                        headers.append("cookie",
                                new StringBuilder("PREF=f4=4000000&tz=").append(id).append("&hl=").append(language).append("&gl=").append(country)
                                .append("&f5=30000&f2=8000000").toString());
                        // The visitor id header is sent only when the music play data reports
                        // itself valid; otherwise the request goes without it.
                        if (repository.getMusicPlayData().isValid()) {
                            headers.append("x-goog-visitor-id", repository.getMusicPlayData().getClient().getVisitorData());
                        }
                        return unit;
                    }
                case 4:
                    {
                        HttpClientConfig config = (HttpClientConfig) arg;
                        Intrinsics.checkNotNullParameter(config, "$this$HttpClient");
                        // With expectSuccess set, Ktor throws for non-2xx responses instead of
                        // returning them, so callers see HTTP errors as exceptions.
                        config.setExpectSuccess(true);
                        // Each plugin gets a new SwitchLambda whose kind selects its configuration
                        // block in this same invoke.
                        config.install(ContentNegotiationKt.getContentNegotiation(), new SwitchLambda(5));
                        config.install(ContentEncodingKt.getContentEncoding(), new SwitchLambda(6));
                        config.install(HttpRequestRetryKt.getHttpRequestRetry(), new SwitchLambda(7));
                        config.install(HttpTimeoutKt.getHttpTimeout(), new SwitchLambda(8));
                        // The logging plugin is installed only when AdUtils.isAdmobTestId returns
                        // true; otherwise the client has no logging at all.
                        if (AdUtils.isAdmobTestId()) {
                            config.install(LoggingKt.getLogging(), new SwitchLambda(9));
                        }
                        // Kind 10 configures the OkHttp engine, and that block in turn applies
                        // kind 2 to the OkHttp builder.
                        SwitchLambda engineConfig = new SwitchLambda(10);
                        config.engine(engineConfig);
                        // Kind 11 sets the base URL that relative request paths are resolved
                        // against.
                        SwitchLambda defaultRequest = new SwitchLambda(11);
                        DefaultRequestKt.defaultRequest(config, defaultRequest);
                        return unit;
                    }
                case 5:
                    {
                        ContentNegotiationConfig negotiation = (ContentNegotiationConfig) arg;
                        Intrinsics.checkNotNullParameter(negotiation, "$this$install");
                        // Bodies with the application/json content type are encoded and decoded
                        // with the Json instance held in AppState.tertiaryLazy, not a default one.
                        JsonSupportKt.json(negotiation, AppState.tertiaryLazy, ContentType.Application.INSTANCE.getJson());
                        return unit;
                    }
                case 6:
                    {
                        ContentEncodingConfig encoding = (ContentEncodingConfig) arg;
                        Intrinsics.checkNotNullParameter(encoding, "$this$install");
                        // Registers Brotli decoding and gzip; the null argument gives each
                        // encoding no quality weight in the Accept-Encoding header.
                        encoding.customEncoder(BrotliChannelDecoder.instance, null);
                        encoding.gzip(null);
                        return unit;
                    }
                case 7:
                    {
                        HttpRequestRetryConfig retry = (HttpRequestRetryConfig) arg;
                        Intrinsics.checkNotNullParameter(retry, "$this$install");
                        // A failed request is retried at most twice, three attempts in all, when
                        // it throws or gets a 5xx response.
                        retry.retryOnExceptionOrServerErrors(2);
                        // Arguments are base 2.0, base delay 1000 ms, cap 60000 ms, up to 1000 ms
                        // of random extra and respect for a Retry-After header; each computed wait
                        // roughly doubles the previous one, and with only two retries it stays far
                        // below the cap.
                        retry.exponentialDelay(2.0, 1000L, 60000L, 1000L, true);
                        return unit;
                    }
                case 8:
                    {
                        HttpTimeoutConfig timeout = (HttpTimeoutConfig) arg;
                        Intrinsics.checkNotNullParameter(timeout, "$this$install");
                        // Connecting, and any gap between socket reads or writes, may last 15 s,
                        // while the whole request is cut off at 30 s.
                        Long shortTimeout = 15000L;
                        timeout.setConnectTimeoutMillis(shortTimeout);
                        timeout.setSocketTimeoutMillis(shortTimeout);
                        Long longTimeout = 30000L;
                        timeout.setRequestTimeoutMillis(longTimeout);
                        return unit;
                    }
                case 9:
                    {
                        LoggingConfig logging = (LoggingConfig) arg;
                        Intrinsics.checkNotNullParameter(logging, "$this$install");
                        logging.setLogger(new NetworkUtils());
                        // LogLevel.ALL logs request and response lines, headers and bodies through
                        // NetworkUtils, which must therefore implement Ktor's Logger as well as
                        // okhttp3.Dns.
                        logging.setLevel(LogLevel.ALL);
                        return unit;
                    }
                case 10:
                    {
                        OkHttpConfig engine = (OkHttpConfig) arg;
                        Intrinsics.checkNotNullParameter(engine, "$this$engine");
                        SwitchLambda clientConfig = new SwitchLambda(2);
                        // Kind 2 runs on the OkHttpClient.Builder the engine uses and adds the
                        // resolver there.
                        engine.config(clientConfig);
                        return unit;
                    }
                case 11:
                    {
                        DefaultRequest.DefaultRequestBuilder request = (DefaultRequest.DefaultRequestBuilder) arg;
                        Intrinsics.checkNotNullParameter(request, "$this$defaultRequest");
                        // The trailing slash keeps v1 as a directory, so a relative path such as
                        // browse resolves beneath it instead of replacing v1.
                        request.url("https://music.youtube.com/youtubei/v1/");
                        return unit;
                    }
                case 12:
                    {
                        HeadersBuilder headers = (HeadersBuilder) arg;
                        // These headers describe a different client from kind 3, and the default
                        // locale's country code is embedded in the user-agent text before gzip.
                        headers.append("origin", "https://www.youtube.com");
                        headers.append("user-agent",
                                "com.google.android.youtube/19.03.35 (Linux; U; Android 12; "
                                + Locale.getDefault().getCountry() + ") gzip");
                        headers.append("x-goog-api-format-version", "2");
                        YtbRepository repository = YtbRepository.repository;
                        // The visitor id here comes from the second play data, not the music one
                        // used by kind 3, and is left out when that data is not valid.
                        if (repository.getYtbPlayData2().isValid()) {
                            headers.append("x-goog-visitor-id", repository.getYtbPlayData2().getClient().getVisitorData());
                        }
                        return unit;
                    }
                case 13:
                    {
                        Pair pair = (Pair) arg;
                        Intrinsics.checkNotNullParameter(pair, "it");
                        String name = (String) pair.getFirst();
                        Object value = pair.getSecond();
                        // Formats one query-style pair: (hl, en) gives hl=en, while (flag, null)
                        // gives just flag; the value becomes text through string concatenation,
                        // and a first component that is not a String fails the cast.
                        return value != null ? name + "=" + value : name;
                    }
                case 14:
                    {
                        // Maps a Run to its text; checkNotNullParameter rejects a null run with an
                        // exception before getText runs.
                        Run run = (Run) arg;
                        Intrinsics.checkNotNullParameter(run, "it");
                        return run.getText();
                    }
                case 15:
                    {
                        CharSequence sequence = (CharSequence) arg;
                        Intrinsics.checkNotNullParameter(sequence, "it");
                        // Boxed to an Integer because invoke returns Object; an empty sequence
                        // gives 0.
                        return sequence.length();
                    }
                case 16:
                    {
                        HttpMethod value = (HttpMethod) arg;
                        Intrinsics.checkNotNullParameter(value, "it");
                        // Measures the method name, so GET gives 3 and DELETE gives 6.
                        return value.getValue().length();
                    }
                case 17:
                    {
                        // Returns the custom playlist whose id is offline, or null when that row
                        // does not exist; only the first row stepped is read.
                        SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM custom_playlist WHERE id = 'offline'");
                        CustomPlaylist playlist;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int songsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int lastPlayTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                            if (statement.step()) {
                                playlist = new CustomPlaylist();
                                playlist.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                                playlist.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                                // The songs column holds text that SongListConverter.fromJson
                                // turns into the song list; a NULL column passes null into the
                                // converter.
                                playlist.setSongs(SongListConverter.fromJson(statement.isNull(songsIndex) ? null : statement.getText(songsIndex)));
                                playlist.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                                playlist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                            } else {
                                playlist = null;
                            }
                        } finally {
                            // Closed in finally so a failed lookup or conversion does not leak the
                            // statement.
                            statement.close();
                        }
                        return playlist;
                    }
                case 18:
                    {
                        // Same mapping as the offline lookup, keyed on the my_like id; returns
                        // null when no such row exists.
                        SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM custom_playlist WHERE id = 'my_like'");
                        CustomPlaylist playlist;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int songsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int lastPlayTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                            if (statement.step()) {
                                playlist = new CustomPlaylist();
                                playlist.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                                playlist.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                                playlist.setSongs(SongListConverter.fromJson(statement.isNull(songsIndex) ? null : statement.getText(songsIndex)));
                                playlist.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                                playlist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                            } else {
                                playlist = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return playlist;
                    }
                case 19:
                    {
                        // Loads every custom playlist, most recently played first by lastPlayTime;
                        // an empty table gives an empty list, not null.
                        SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC");
                        ArrayList list;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int songsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int lastPlayTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                CustomPlaylist playlist = new CustomPlaylist();
                                playlist.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                                playlist.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                                playlist.setSongs(SongListConverter.fromJson(statement.isNull(songsIndex) ? null : statement.getText(songsIndex)));
                                playlist.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                                playlist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                                list.add(playlist);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 20:
                    {
                        // Repeats the my_like lookup of kind 18 with identical query, mapping and
                        // null result.
                        SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM custom_playlist WHERE id = 'my_like'");
                        CustomPlaylist playlist;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int songsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int lastPlayTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                            if (statement.step()) {
                                playlist = new CustomPlaylist();
                                playlist.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                                playlist.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                                playlist.setSongs(SongListConverter.fromJson(statement.isNull(songsIndex) ? null : statement.getText(songsIndex)));
                                playlist.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                                playlist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                            } else {
                                playlist = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return playlist;
                    }
                case 21:
                    {
                        // Same query and mapping as kind 19: all playlists, newest lastPlayTime
                        // first.
                        SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC");
                        ArrayList list;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int songsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int lastPlayTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                CustomPlaylist playlist = new CustomPlaylist();
                                playlist.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                                playlist.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                                playlist.setSongs(SongListConverter.fromJson(statement.isNull(songsIndex) ? null : statement.getText(songsIndex)));
                                playlist.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                                playlist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                                list.add(playlist);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 22:
                    {
                        // Same offline lookup as kind 17, returning null when the row is absent.
                        SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM custom_playlist WHERE id = 'offline'");
                        CustomPlaylist playlist;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int songsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int lastPlayTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                            if (statement.step()) {
                                playlist = new CustomPlaylist();
                                playlist.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                                playlist.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                                playlist.setSongs(SongListConverter.fromJson(statement.isNull(songsIndex) ? null : statement.getText(songsIndex)));
                                playlist.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                                playlist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                            } else {
                                playlist = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return playlist;
                    }
                case 23:
                    {
                        // Inline form of the mapping in loadSongs: same query, columns and null
                        // handling, one SongEntity per row.
                        SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM songList");
                        ArrayList list;
                        try {
                            int isOfflineIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isOffline");
                            int mediaIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mediaId");
                            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int artistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artistId");
                            int artistNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artistName");
                            int albumIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "albumId");
                            int albumNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "albumName");
                            int coverUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "coverUrl");
                            int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                            int filePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filePath");
                            int isNewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isNew");
                            int releaseDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "releaseDate");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                SongEntity songEntity = new SongEntity();
                                songEntity.setOffline((int) statement.getLong(isOfflineIndex) != 0);
                                songEntity.setMediaId(statement.isNull(mediaIdIndex) ? null : statement.getText(mediaIdIndex));
                                songEntity.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                                songEntity.setArtistId(statement.isNull(artistIdIndex) ? null : statement.getText(artistIdIndex));
                                songEntity.setArtistName(statement.isNull(artistNameIndex) ? null : statement.getText(artistNameIndex));
                                songEntity.setAlbumId(statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex));
                                songEntity.setAlbumName(statement.isNull(albumNameIndex) ? null : statement.getText(albumNameIndex));
                                songEntity.setCoverUrl(statement.isNull(coverUrlIndex) ? null : statement.getText(coverUrlIndex));
                                songEntity.setDuration(statement.getLong(durationIndex));
                                songEntity.setFilePath(statement.isNull(filePathIndex) ? null : statement.getText(filePathIndex));
                                songEntity.setNew((int) statement.getLong(isNewIndex) != 0);
                                songEntity.setReleaseDate(statement.isNull(releaseDateIndex) ? null : statement.getText(releaseDateIndex));
                                list.add(songEntity);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 24:
                    // Delegates to loadSongs, so its result matches kind 23 row for row.
                    return loadSongs(arg);
                case 25:
                    {
                        // Removes every row of songList; one step runs the statement, and it
                        // returns no rows to read.
                        SQLiteStatement statement = ((SQLiteConnection) arg).prepare("DELETE FROM songList");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        // Returns null rather than Unit, so callers must not expect Unit from this
                        // kind.
                        return null;
                    }
                case 26:
                    // No null check here: a null arg throws NullPointerException from getText,
                    // which leaves through rethrow like any other failure.
                    return ((Run) arg).getText();
                case 27:
                    return ((Run) arg).getText();
                case 28:
                    {
                        Artist artist = (Artist) arg;
                        Intrinsics.checkNotNullParameter(artist, "it");
                        // Maps an Artist to its name; checkNotNullParameter rejects a null artist
                        // first.
                        return artist.getName();
                    }
                // Reached by every kind not listed above, including 0, negatives and any kind
                // above 28, and shares kind 28's Artist-name body.
                default:
                    {
                        Artist artist = (Artist) arg;
                        Intrinsics.checkNotNullParameter(artist, "it");
                        return artist.getName();
                    }
            }
        } catch (Throwable thrown) {
            // Null-parameter failures, cast failures and database exceptions all leave invoke
            // unchanged; the throw keyword is there only because the compiler cannot see that
            // rethrow never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Only kind is stored; the dao argument is not kept, so the object behaves exactly like one
     * from the single-argument constructor.
     */
    public SwitchLambda(PlaylistDao_Impl dao, int kind) {
        this.kind = kind;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it raises no ClassCastException and
        // never returns normally.
        throw (T) thrown;
    }
}

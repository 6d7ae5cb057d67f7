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

import si.h1;
import si.j1_2;
import si.w0_2;

import app.playback.actions.SwitchCallback;
import app.polling.AppState;

import app.browse.stream.BrotliChannelDecoder;
import app.browse.stream.UserAgents;
import app.browse.stream.YtbRepository;
import app.room.ChainedConfigLambda;
import app.room.PermissionRequest;
import qd.NetworkUtils;
import ud.StringUtils;
import app.bridge2.ContentTypeCheck;
import app.ads.util.AdUtils;

/**
 * Packs many one-argument functions into one class, and kind picks which body runs. Within this
 * class, kinds 5 to 9 and 11 are built by kind 4, kind 10 is also built by kind 4, and kind 2 is
 * built by kind 10. Any kind above 28, or a negative one, falls to the default branch.
 */
public final class SwitchLambda implements lk.l_2 {
    // Selects which lambda body invoke runs.
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Reads every songList row into a SongEntity with the same mapping as kind 23. An empty table
     * gives an empty list, never null. The statement is closed even when a read throws.
     */
    private final Object loadSongs(Object database) throws Exception {
        x4.c_2 statement = ((x4.a) database).v0("SELECT * FROM songList");
        ArrayList list;
        try {
            // Column positions are looked up once, before the loop, so each row is read by index
            // only.
            int isOfflineIndex = q4.y_2.t(statement, "isOffline");
            int mediaIdIndex = q4.y_2.t(statement, "mediaId");
            int titleIndex = q4.y_2.t(statement, "title");
            int artistIdIndex = q4.y_2.t(statement, "artistId");
            int artistNameIndex = q4.y_2.t(statement, "artistName");
            int albumIdIndex = q4.y_2.t(statement, "albumId");
            int albumNameIndex = q4.y_2.t(statement, "albumName");
            int coverUrlIndex = q4.y_2.t(statement, "coverUrl");
            int durationIndex = q4.y_2.t(statement, "duration");
            int filePathIndex = q4.y_2.t(statement, "filePath");
            int isNewIndex = q4.y_2.t(statement, "isNew");
            int releaseDateIndex = q4.y_2.t(statement, "releaseDate");
            list = new ArrayList<>();
            while (statement.r0()) {
                SongEntity songEntity = new SongEntity();
                // Integer columns stand in for booleans here: any nonzero value means true.
                int offline = (int) statement.getLong(isOfflineIndex);
                boolean isNew = false;
                songEntity.setOffline(offline != 0);
                boolean mediaIdNull = statement.isNull(mediaIdIndex);
                String releaseDate = null;
                songEntity.setMediaId(mediaIdNull ? null : statement.d0(mediaIdIndex));
                songEntity.setTitle(statement.isNull(titleIndex) ? null : statement.d0(titleIndex));
                songEntity.setArtistId(statement.isNull(artistIdIndex) ? null : statement.d0(artistIdIndex));
                songEntity.setArtistName(statement.isNull(artistNameIndex) ? null : statement.d0(artistNameIndex));
                songEntity.setAlbumId(statement.isNull(albumIdIndex) ? null : statement.d0(albumIdIndex));
                songEntity.setAlbumName(statement.isNull(albumNameIndex) ? null : statement.d0(albumNameIndex));
                songEntity.setCoverUrl(statement.isNull(coverUrlIndex) ? null : statement.d0(coverUrlIndex));
                songEntity.setDuration(statement.getLong(durationIndex));
                songEntity.setFilePath(statement.isNull(filePathIndex) ? null : statement.d0(filePathIndex));
                if ((int) statement.getLong(isNewIndex) != 0) {
                    isNew = true;
                }
                songEntity.setNew(isNew);
                // releaseDate stays null when the column is null, like the other text columns.
                if (!statement.isNull(releaseDateIndex)) {
                    releaseDate = statement.d0(releaseDateIndex);
                }
                songEntity.setReleaseDate(releaseDate);
                list.add(songEntity);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Each body casts arg to the type its kind expects, so the wrong argument type fails with
     * ClassCastException. Configuration bodies return the shared unit value, and the database
     * bodies return their rows.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            int kind = this.kind;
            xj.z_2 unit = xj.z_2.a;
            switch (kind) {
                case 0:
                    {
                        // Logs the corruption at warn level and hands back a replacement value
                        // rather than throwing.
                        g1.b_2 exception = (g1.b_2) arg;
                        mk.k_2.f(exception, "ex");
                        Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                        return com.google.firebase.sessions.settings.a.b;
                    }
                case 1:
                    {
                        ql.g_2 jsonBuilder = (ql.g_2) arg;
                        mk.k_2.f(jsonBuilder, "$this$Json");
                        jsonBuilder.c = true;
                        jsonBuilder.b = false;
                        jsonBuilder.a = true;
                        jsonBuilder.g = true;
                        return unit;
                    }
                case 2:
                    {
                        OkHttpClient.Builder builder = (OkHttpClient.Builder) arg;
                        mk.k_2.f(builder, "$this$config");
                        builder.dns(new NetworkUtils());
                        return unit;
                    }
                case 3:
                    {
                        c3.e_2 headers = (ej.r_2) arg;
                        mk.k_2.f(headers, "$this$headers");
                        // Locale and time zone are read on each invocation, so a changed default
                        // shows up in the next set of headers.
                        String country = Locale.getDefault().getCountry();
                        String language = Locale.getDefault().getLanguage();
                        String id = TimeZone.getDefault().getID();
                        headers.p0("content-type", "application/json; charset=utf-8");
                        headers.p0("sec-fetch-mode", "same-origin");
                        headers.p0("sec-fetch-site", "same-origin");
                        headers.p0("sec-fetch-user", "?1");
                        headers.p0("sec-ch-ua-mobile", "?0");
                        headers.p0("sec-fetch-dest", "empty");
                        headers.p0("upgrade-insecure-requests", "1");
                        headers.p0("referer", "https://music.youtube.com/");
                        headers.p0("origin", "https://music.youtube.com");
                        headers.p0("authority", "music.youtube.com");
                        headers.p0("accept", "*/*");
                        // Example: language "en" and country "US" give "en-US,en;q=0.9,en;q=0.8".
                        headers.p0("accept-language", language + "-" + country + "," + language + ";q=0.9,en;q=0.8");
                        headers.p0("sec-ch-ua", UserAgents.secChUa);
                        headers.p0("user-agent", UserAgents.userAgent());
                        YtbRepository repository = YtbRepository.repository;
                        headers.p0("x-youtube-client-version", repository.getMusicPlayData().getClient().getClientVersion());
                        headers.p0("x-youtube-client-name", "67");
                        // Example: zone "Europe/Berlin", language "de" and country "DE" give
                        // "PREF=f4=4000000&tz=Europe/Berlin&hl=de&gl=DE&f5=30000&f2=8000000".
                        headers.p0("cookie",
                                StringUtils.concatToBuilder("PREF=f4=4000000&tz=", id, "&hl=", language, "&gl=").append(country)
                                .append("&f5=30000&f2=8000000").toString());
                        // Without valid play data the visitor-id header is left out entirely, not
                        // sent empty.
                        if (repository.getMusicPlayData().isValid()) {
                            headers.p0("x-goog-visitor-id", repository.getMusicPlayData().getClient().getVisitorData());
                        }
                        return unit;
                    }
                case 4:
                    {
                        mi.e_2 config = (mi.e_2) arg;
                        mk.k_2.f(config, "$this$HttpClient");
                        config.g = true;
                        config.a(vi.h_2.d, new SwitchLambda(5));
                        config.a(ui.g_2.b, new SwitchLambda(6));
                        config.a(w0_2.c, new SwitchLambda(7));
                        config.a(j1_2.b, new SwitchLambda(8));
                        // Logging with kind 9 is installed only when AdUtils.isAdmobTestId() is
                        // true. Otherwise the client is built without it.
                        if (AdUtils.isAdmobTestId()) {
                            config.a(wi.a0_2.c, new SwitchLambda(9));
                        }
                        // The earlier config.d is kept and passed along with kind 10 instead of
                        // being overwritten, so removing the chaining would drop whatever was set
                        // before.
                        SwitchLambda engineConfig = new SwitchLambda(10);
                        lk.l_2 previousEngineConfig = config.d;
                        config.d = new ChainedConfigLambda(4, previousEngineConfig, engineConfig);
                        SwitchLambda defaultRequest = new SwitchLambda(11);
                        bm.b_2 logger = si.i_2.a;
                        // Kind 11 is not installed directly. It is wrapped in a SwitchCallback
                        // before registration.
                        config.a(si.h_2.b, new SwitchCallback(defaultRequest, 27));
                        return unit;
                    }
                case 5:
                    {
                        vi.b_2 negotiation = (vi.b_2) arg;
                        mk.k_2.f(negotiation, "$this$install");
                        ql.q_2 json = AppState.tertiaryLazy;
                        int ignoredValue = kj.b_2.a;
                        ej.g_2 contentType = ej.d_2.a;
                        mk.k_2.f(json, "json");
                        mk.k_2.f(contentType, "contentType");
                        jj.h_2 converter = new jj.h_2(json);
                        ej.h_2 matcher = contentType.j(contentType) ? vi.j_2.a : new ContentTypeCheck(contentType, 29);
                        vi.a registration = new vi.a(converter, contentType, matcher);
                        // The registration is appended to negotiation.b, so entries added before
                        // this one are kept.
                        negotiation.b.add(registration);
                        return unit;
                    }
                case 6:
                    {
                        ui.c_2 encoding = (ui.c_2) arg;
                        mk.k_2.f(encoding, "$this$install");
                        // Brotli is registered first, then lj.t_2.b. Both end up registered.
                        encoding.a(BrotliChannelDecoder.instance);
                        encoding.a(lj.t_2.b);
                        return unit;
                    }
                case 7:
                    {
                        si.q0_2 retry = (si.q0_2) arg;
                        mk.k_2.f(retry, "$this$install");
                        retry.a = new si.o0(1);
                        si.o0 delay = new si.o0(0);
                        retry.f = 2;
                        retry.b = delay;
                        si.q0_2.a(retry);
                        return unit;
                    }
                case 8:
                    {
                        h1 timeout = (h1) arg;
                        mk.k_2.f(timeout, "$this$install");
                        // 15000 is stored in two fields and 30000 in a third, and h1.a is called
                        // on each value before it is stored.
                        Long shortTimeout = 15000L;
                        h1.a(shortTimeout);
                        timeout.b = shortTimeout;
                        h1.a(shortTimeout);
                        timeout.c = shortTimeout;
                        Long longTimeout = 30000L;
                        h1.a(longTimeout);
                        timeout.a = longTimeout;
                        return unit;
                    }
                case 9:
                    {
                        wi.n_2 logging = (wi.n_2) arg;
                        mk.k_2.f(logging, "$this$install");
                        logging.c = new NetworkUtils();
                        logging.e = wi.k_2.ALL;
                        return unit;
                    }
                case 10:
                    {
                        qi.a engine = (qi.a) arg;
                        mk.k_2.f(engine, "$this$engine");
                        SwitchLambda clientConfig = new SwitchLambda(2);
                        lk.l_2 previousConfig = engine.a;
                        // The earlier engine.a is kept and chained with kind 2, which sets
                        // NetworkUtils as the OkHttp DNS resolver.
                        engine.a = new ChainedConfigLambda(7, previousConfig, clientConfig);
                        return unit;
                    }
                case 11:
                    {
                        si.g_2 request = (si.g_2) arg;
                        mk.k_2.f(request, "$this$defaultRequest");
                        // Keep the trailing slash. Under standard URL resolution a relative path
                        // like "search" becomes ".../v1/search", while without the slash the "v1"
                        // segment would be replaced.
                        ej.j0_2.b(request.b, "https://music.youtube.com/youtubei/v1/");
                        return unit;
                    }
                case 12:
                    {
                        c3.e_2 headers = (ej.r_2) arg;
                        headers.p0("origin", "https://www.youtube.com");
                        // Example: with country "US" the value ends in "Android 12; US) gzip".
                        headers.p0("user-agent",
                                "com.google.android.youtube/19.03.35 (Linux; U; Android 12; "
                                + Locale.getDefault().getCountry() + ") gzip");
                        headers.p0("x-goog-api-format-version", "2");
                        YtbRepository repository = YtbRepository.repository;
                        // Visitor data here comes from getYtbPlayData2, not the music play data
                        // used in kind 3. The header is omitted when that data is invalid.
                        if (repository.getYtbPlayData2().isValid()) {
                            headers.p0("x-goog-visitor-id", repository.getYtbPlayData2().getClient().getVisitorData());
                        }
                        return unit;
                    }
                case 13:
                    {
                        xj.j_2 pair = (xj.j_2) arg;
                        mk.k_2.f(pair, "it");
                        String name = (String) pair.a;
                        Object value = pair.b;
                        // ("hl", "en") gives "hl=en", and a null value gives just the name.
                        // Non-string values are written through string concatenation.
                        return value != null ? name + "=" + value : name;
                    }
                case 14:
                    {
                        Run run = (Run) arg;
                        mk.k_2.f(run, "it");
                        return run.getText();
                    }
                case 15:
                    {
                        CharSequence sequence = (CharSequence) arg;
                        mk.k_2.f(sequence, "it");
                        return sequence.length();
                    }
                case 16:
                    {
                        ej.x_2 value = (ej.x_2) arg;
                        mk.k_2.f(value, "it");
                        return value.a.length();
                    }
                case 17:
                    {
                        // Only the first row is read. The result is null when no playlist has id
                        // 'offline'. The songs column goes to NetworkUtils.parseList even when it
                        // is null.
                        x4.c_2 statement = ((x4.a) arg).v0("SELECT * FROM custom_playlist WHERE id = 'offline'");
                        CustomPlaylist playlist;
                        try {
                            int idIndex = q4.y_2.t(statement, "id");
                            int titleIndex = q4.y_2.t(statement, "title");
                            int songsIndex = q4.y_2.t(statement, "songs");
                            int typeIndex = q4.y_2.t(statement, "type");
                            int lastPlayTimeIndex = q4.y_2.t(statement, "lastPlayTime");
                            if (statement.r0()) {
                                playlist = new CustomPlaylist();
                                playlist.setId(statement.isNull(idIndex) ? null : statement.d0(idIndex));
                                playlist.setTitle(statement.isNull(titleIndex) ? null : statement.d0(titleIndex));
                                playlist.setSongs(NetworkUtils.parseList(statement.isNull(songsIndex) ? null : statement.d0(songsIndex)));
                                playlist.setType(statement.isNull(typeIndex) ? null : statement.d0(typeIndex));
                                playlist.setLastPlayTime(statement.getLong(lastPlayTimeIndex));
                            } else {
                                playlist = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return playlist;
                    }
                case 18:
                    {
                        // Same mapping as kind 17, but for id 'my_like'. The result is null when
                        // that row doesn't exist.
                        x4.c_2 statement = ((x4.a) arg).v0("SELECT * FROM custom_playlist WHERE id = 'my_like'");
                        CustomPlaylist playlist;
                        try {
                            int idIndex = q4.y_2.t(statement, "id");
                            int titleIndex = q4.y_2.t(statement, "title");
                            int songsIndex = q4.y_2.t(statement, "songs");
                            int typeIndex = q4.y_2.t(statement, "type");
                            int lastPlayTimeIndex = q4.y_2.t(statement, "lastPlayTime");
                            if (statement.r0()) {
                                playlist = new CustomPlaylist();
                                playlist.setId(statement.isNull(idIndex) ? null : statement.d0(idIndex));
                                playlist.setTitle(statement.isNull(titleIndex) ? null : statement.d0(titleIndex));
                                playlist.setSongs(NetworkUtils.parseList(statement.isNull(songsIndex) ? null : statement.d0(songsIndex)));
                                playlist.setType(statement.isNull(typeIndex) ? null : statement.d0(typeIndex));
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
                        // Most recently played comes first. An empty table gives an empty list,
                        // never null.
                        x4.c_2 statement = ((x4.a) arg).v0("SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC");
                        ArrayList list;
                        try {
                            int idIndex = q4.y_2.t(statement, "id");
                            int titleIndex = q4.y_2.t(statement, "title");
                            int songsIndex = q4.y_2.t(statement, "songs");
                            int typeIndex = q4.y_2.t(statement, "type");
                            int lastPlayTimeIndex = q4.y_2.t(statement, "lastPlayTime");
                            list = new ArrayList<>();
                            while (statement.r0()) {
                                CustomPlaylist playlist = new CustomPlaylist();
                                playlist.setId(statement.isNull(idIndex) ? null : statement.d0(idIndex));
                                playlist.setTitle(statement.isNull(titleIndex) ? null : statement.d0(titleIndex));
                                playlist.setSongs(NetworkUtils.parseList(statement.isNull(songsIndex) ? null : statement.d0(songsIndex)));
                                playlist.setType(statement.isNull(typeIndex) ? null : statement.d0(typeIndex));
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
                        // Same query and mapping as kind 18.
                        x4.c_2 statement = ((x4.a) arg).v0("SELECT * FROM custom_playlist WHERE id = 'my_like'");
                        CustomPlaylist playlist;
                        try {
                            int idIndex = q4.y_2.t(statement, "id");
                            int titleIndex = q4.y_2.t(statement, "title");
                            int songsIndex = q4.y_2.t(statement, "songs");
                            int typeIndex = q4.y_2.t(statement, "type");
                            int lastPlayTimeIndex = q4.y_2.t(statement, "lastPlayTime");
                            if (statement.r0()) {
                                playlist = new CustomPlaylist();
                                playlist.setId(statement.isNull(idIndex) ? null : statement.d0(idIndex));
                                playlist.setTitle(statement.isNull(titleIndex) ? null : statement.d0(titleIndex));
                                playlist.setSongs(NetworkUtils.parseList(statement.isNull(songsIndex) ? null : statement.d0(songsIndex)));
                                playlist.setType(statement.isNull(typeIndex) ? null : statement.d0(typeIndex));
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
                        // Same query and mapping as kind 19.
                        x4.c_2 statement = ((x4.a) arg).v0("SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC");
                        ArrayList list;
                        try {
                            int idIndex = q4.y_2.t(statement, "id");
                            int titleIndex = q4.y_2.t(statement, "title");
                            int songsIndex = q4.y_2.t(statement, "songs");
                            int typeIndex = q4.y_2.t(statement, "type");
                            int lastPlayTimeIndex = q4.y_2.t(statement, "lastPlayTime");
                            list = new ArrayList<>();
                            while (statement.r0()) {
                                CustomPlaylist playlist = new CustomPlaylist();
                                playlist.setId(statement.isNull(idIndex) ? null : statement.d0(idIndex));
                                playlist.setTitle(statement.isNull(titleIndex) ? null : statement.d0(titleIndex));
                                playlist.setSongs(NetworkUtils.parseList(statement.isNull(songsIndex) ? null : statement.d0(songsIndex)));
                                playlist.setType(statement.isNull(typeIndex) ? null : statement.d0(typeIndex));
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
                        // Same query and mapping as kind 17.
                        x4.c_2 statement = ((x4.a) arg).v0("SELECT * FROM custom_playlist WHERE id = 'offline'");
                        CustomPlaylist playlist;
                        try {
                            int idIndex = q4.y_2.t(statement, "id");
                            int titleIndex = q4.y_2.t(statement, "title");
                            int songsIndex = q4.y_2.t(statement, "songs");
                            int typeIndex = q4.y_2.t(statement, "type");
                            int lastPlayTimeIndex = q4.y_2.t(statement, "lastPlayTime");
                            if (statement.r0()) {
                                playlist = new CustomPlaylist();
                                playlist.setId(statement.isNull(idIndex) ? null : statement.d0(idIndex));
                                playlist.setTitle(statement.isNull(titleIndex) ? null : statement.d0(titleIndex));
                                playlist.setSongs(NetworkUtils.parseList(statement.isNull(songsIndex) ? null : statement.d0(songsIndex)));
                                playlist.setType(statement.isNull(typeIndex) ? null : statement.d0(typeIndex));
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
                        // Same query and mapping as loadSongs, which kind 24 calls. An empty table
                        // gives an empty list.
                        x4.c_2 statement = ((x4.a) arg).v0("SELECT * FROM songList");
                        ArrayList list;
                        try {
                            int isOfflineIndex = q4.y_2.t(statement, "isOffline");
                            int mediaIdIndex = q4.y_2.t(statement, "mediaId");
                            int titleIndex = q4.y_2.t(statement, "title");
                            int artistIdIndex = q4.y_2.t(statement, "artistId");
                            int artistNameIndex = q4.y_2.t(statement, "artistName");
                            int albumIdIndex = q4.y_2.t(statement, "albumId");
                            int albumNameIndex = q4.y_2.t(statement, "albumName");
                            int coverUrlIndex = q4.y_2.t(statement, "coverUrl");
                            int durationIndex = q4.y_2.t(statement, "duration");
                            int filePathIndex = q4.y_2.t(statement, "filePath");
                            int isNewIndex = q4.y_2.t(statement, "isNew");
                            int releaseDateIndex = q4.y_2.t(statement, "releaseDate");
                            list = new ArrayList<>();
                            while (statement.r0()) {
                                SongEntity songEntity = new SongEntity();
                                songEntity.setOffline((int) statement.getLong(isOfflineIndex) != 0);
                                songEntity.setMediaId(statement.isNull(mediaIdIndex) ? null : statement.d0(mediaIdIndex));
                                songEntity.setTitle(statement.isNull(titleIndex) ? null : statement.d0(titleIndex));
                                songEntity.setArtistId(statement.isNull(artistIdIndex) ? null : statement.d0(artistIdIndex));
                                songEntity.setArtistName(statement.isNull(artistNameIndex) ? null : statement.d0(artistNameIndex));
                                songEntity.setAlbumId(statement.isNull(albumIdIndex) ? null : statement.d0(albumIdIndex));
                                songEntity.setAlbumName(statement.isNull(albumNameIndex) ? null : statement.d0(albumNameIndex));
                                songEntity.setCoverUrl(statement.isNull(coverUrlIndex) ? null : statement.d0(coverUrlIndex));
                                songEntity.setDuration(statement.getLong(durationIndex));
                                songEntity.setFilePath(statement.isNull(filePathIndex) ? null : statement.d0(filePathIndex));
                                songEntity.setNew((int) statement.getLong(isNewIndex) != 0);
                                songEntity.setReleaseDate(statement.isNull(releaseDateIndex) ? null : statement.d0(releaseDateIndex));
                                list.add(songEntity);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 24:
                    return loadSongs(arg);
                case 25:
                    {
                        // The statement yields no rows, so a single r0 call is all that runs. Its
                        // result is ignored and null is returned.
                        x4.c_2 statement = ((x4.a) arg).v0("DELETE FROM songList");
                        try {
                            statement.r0();
                        } finally {
                            statement.close();
                        }
                        return null;
                    }
                case 26:
                    return ((SearchSummaryPage.Companion) null).a((Run) arg);
                case 27:
                    return ((SearchSummaryPage.Companion) null).b((Run) arg);
                case 28:
                    {
                        Artist artist = (Artist) arg;
                        mk.k_2.f(artist, "it");
                        return artist.getName();
                    }
                // Unlisted kinds, including negative ones, behave exactly like kind 28.
                default:
                    {
                        Artist artist = (Artist) arg;
                        mk.k_2.f(artist, "it");
                        return artist.getName();
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. Its RuntimeException return type only lets this line be a
            // throw statement, so the compiler sees no fall-through. Checked exceptions from the
            // database bodies pass through unchanged.
            throw rethrow(thrown);
        }
    }

    public SwitchLambda(PermissionRequest request, int kind) {
        this.kind = kind;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Converts song data between stored, network and playback forms. It parses stored strings of model
 * JSON, builds media3 MediaItems for playback, turns album, artist, playlist and song result items
 * into SongEntity records, and decodes the SongEntity stored in a download request. Each
 * conversion to an entity goes through newEntity, which mirrors a Kotlin default-argument
 * constructor driven by a bit mask. Three lazily created shared values come from
 * DependencyProvider, and getCache exposes one of them as the media3 SimpleCache. offlineFlag
 * checks an entity against the download controller's list of downloaded songs.
 */
package app.binding;

import android.net.Uri;


import com.google.gson.Gson;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.BigAlbumModel;
import com.raldeza.player.data.model.ChartsHomeHeader;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongModel;
import com.torsanix.innertube.models.Album;
import com.torsanix.innertube.models.AlbumItem;
import com.torsanix.innertube.models.Artist;
import com.torsanix.innertube.models.ArtistItem;
import com.torsanix.innertube.models.PlaylistItem;
import com.torsanix.innertube.models.SongItem;

import androidx.media3.datasource.cache.SimpleCache;

import app.coroutine.DependencyProvider;


import adconfig.GsonProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.download.DownloadController;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.offline.Download;

import kotlin.LazyKt;

import kotlin.text.StringsKt;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaItem.RequestMetadata;
import androidx.media3.common.MediaMetadata;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class MediaMapper {
    /**
     * Each value is built by DependencyProvider with its selector number on first access and then
     * reused; only lazyCache is read in this class, through getCache.
     */
    public static final Lazy lazyRecentCache = LazyKt.lazy(new DependencyProvider(21));
    public static final Lazy lazyCache = LazyKt.lazy(new DependencyProvider(22));
    public static final Lazy lazyRequests = LazyKt.lazy(new DependencyProvider(23));

    /**
     * Parses a "&&&"-separated string in which every part starts with the model's class name
     * followed by its JSON.
     */
    public static final ArrayList<Object> parseMediaModels(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Empty input returns null rather than an empty list, so callers must handle both null and
        // an empty result.
        if (str.length() == 0) {
            return null;
        }
        ArrayList models = new ArrayList();
        ArrayList parts = new ArrayList();
        // Blank pieces, such as the one after a trailing separator, are dropped before parsing.
        for (Object obj : (Iterable) StringsKt.split(str, new String[]{"&&&"}, false, 0)) {
            if (!StringsKt.isBlank((String) obj)) {
                parts.add(obj);
            }
        }
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            String part = (String) it.next();
            try {
                // Example: "SongModel{...}&&&AlbumModel{...}" yields a SongModel and then an
                // AlbumModel, in input order. The name is removed and the rest trimmed before Gson
                // parses it.
                if (StringsKt.startsWith(part, "ChartsHomeHeader", false)) {
                    Gson gson = GsonProvider.getGson();
                    String json = StringsKt.replace(part, "ChartsHomeHeader", "", false);
                    Object objFromJson = gson.fromJson(StringsKt.trim((CharSequence) json).toString(), ChartsHomeHeader.class);
                    Intrinsics.checkNotNullExpressionValue(objFromJson, "fromJson(...)");
                    models.add(objFromJson);
                } else if (StringsKt.startsWith(part, "SongModel", false)) {
                    Gson gson2 = GsonProvider.getGson();
                    String json2 = StringsKt.replace(part, "SongModel", "", false);
                    Object objFromJson2 = gson2.fromJson(StringsKt.trim((CharSequence) json2).toString(), SongModel.class);
                    Intrinsics.checkNotNullExpressionValue(objFromJson2, "fromJson(...)");
                    models.add(objFromJson2);
                } else if (StringsKt.startsWith(part, "AlbumModel", false)) {
                    Gson gson3 = GsonProvider.getGson();
                    String json3 = StringsKt.replace(part, "AlbumModel", "", false);
                    Object objFromJson3 = gson3.fromJson(StringsKt.trim((CharSequence) json3).toString(), AlbumModel.class);
                    Intrinsics.checkNotNullExpressionValue(objFromJson3, "fromJson(...)");
                    models.add(objFromJson3);
                } else if (StringsKt.startsWith(part, "BigAlbumModel", false)) {
                    Gson gson4 = GsonProvider.getGson();
                    String json4 = StringsKt.replace(part, "BigAlbumModel", "", false);
                    Object objFromJson4 = gson4.fromJson(StringsKt.trim((CharSequence) json4).toString(), BigAlbumModel.class);
                    Intrinsics.checkNotNullExpressionValue(objFromJson4, "fromJson(...)");
                    models.add(objFromJson4);
                }
            } catch (Exception unused) {
            }
        }
        return models;
    }

    public static final SimpleCache getCache() {
        return (SimpleCache) lazyCache.getValue();
    }

    /**
     * Returns the "itag" query parameter of the URL, or null when the URL cannot be parsed or has
     * no such parameter.
     */
    public static final String parseItag(String str) {
        try {
            return io.ktor.http.URLUtilsKt.Url(str).getParameters().get("itag");
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Returns null for an empty string; malformed JSON makes Gson throw, since nothing catches it
     * here. The list element type comes from the type token.
     */
    public static final List<SongEntity> parseEntityList(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return null;
        }
        return (List) new Gson().fromJson(str, new MoodAndGenresListTypeToken().getType());
    }

    /**
     * Same contract as parseEntityList, with its own type token: null for an empty string, and an
     * exception for malformed JSON.
     */
    public static final List<SongEntity> parseOfflineList(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return null;
        }
        return (List) new Gson().fromJson(str, new SongListTypeToken().getType());
    }

    public static final MediaItem toMediaItem(SongEntity songEntity) {
        Intrinsics.checkNotNullParameter(songEntity, "<this>");
        // Offline entities use the media ID itself as the URI and as the custom cache key, and
        // their media type is set to 1, music. Other entities play from filePath.
        if (songEntity.isOffline()) {
            List streamKeys = Collections.EMPTY_LIST;
            RequestMetadata requestMetadata = RequestMetadata.EMPTY;
            String mediaId = songEntity.getMediaId();
            // getClass() throws NullPointerException on a null media ID, so a missing ID fails
            // here before any builder runs.
            mediaId.getClass();
            String mediaId2 = songEntity.getMediaId();
            Uri uri = mediaId2 == null ? null : Uri.parse(mediaId2);
            String mediaId3 = songEntity.getMediaId();
            MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
            metadataBuilder.setArtist(songEntity.getArtistName());
            metadataBuilder.setTitle(songEntity.getTitle());
            metadataBuilder.setArtworkUri(Uri.parse(songEntity.getCoverUrl()));
            metadataBuilder.setMediaType(1);
            MediaMetadata metadata = metadataBuilder.build();
            // Without a URI, the item carries only its ID and metadata and has no playback
            // location.
            if (uri != null) {
                return new MediaItem.Builder().setMediaId(mediaId).setUri(uri).setCustomCacheKey(mediaId3).setMediaMetadata(metadata).setRequestMetadata(requestMetadata).build();
            }
            return new MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).setRequestMetadata(requestMetadata).build();
        }
        List streamKeys2 = Collections.EMPTY_LIST;
        RequestMetadata requestMetadata2 = RequestMetadata.EMPTY;
        String mediaId4 = songEntity.getMediaId();
        mediaId4.getClass();
        String filePath = songEntity.getFilePath();
        Uri uri2 = filePath == null ? null : Uri.parse(filePath);
        MediaMetadata.Builder metadataBuilder2 = new MediaMetadata.Builder();
        metadataBuilder2.setArtist(songEntity.getArtistName());
        metadataBuilder2.setTitle(songEntity.getTitle());
        metadataBuilder2.setArtworkUri(Uri.parse(songEntity.getCoverUrl()));
        MediaMetadata metadata2 = metadataBuilder2.build();
        if (uri2 != null) {
            return new MediaItem.Builder().setMediaId(mediaId4).setUri(uri2).setMediaMetadata(metadata2).setRequestMetadata(requestMetadata2).build();
        }
        return new MediaItem.Builder().setMediaId(mediaId4).setMediaMetadata(metadata2).setRequestMetadata(requestMetadata2).build();
    }

    /**
     * The mask 63241 sets bits 0, 3, 8, 9, 10, 12, 13, 14 and 15. The entity is therefore offline,
     * new and HQ, not selected, with an empty artistId, filePath and source, zero duration and a
     * random stableId. The album's playlist ID becomes albumId and "Album•" plus the year becomes
     * releaseDate. With no artists, artistName is "".
     */
    public static final SongEntity albumToEntity(AlbumItem albumItem) {
        String artistNames;
        String description = "Album\u2022" + albumItem.getYear();
        String title = albumItem.getTitle();
        List<Artist> artists = albumItem.getArtists();
        return newEntity(false, albumItem.getId(), title, null, (artists == null || (artistNames = CollectionsKt.joinToString(artists, ", ", "", "", -1, "...", Artist::getName)) == null) ? "" : artistNames, albumItem.getPlaylistId(), albumItem.getTitle(), albumItem.getThumbnail(), 0L, null, false, description, false, false, null, 0L, 63241, null);
    }

    /**
     * The mask 65393 keeps only mediaId, title, artistId and coverUrl as given, so the artist's ID
     * fills both mediaId and artistId. The other strings are empty, duration is 0, the booleans
     * take their defaults and stableId is random.
     */
    public static final SongEntity artistToEntity(ArtistItem artistItem) {
        return newEntity(false, artistItem.getId(), artistItem.getTitle(), artistItem.getId(), null, null, null, artistItem.getThumbnail(), 0L, null, false, null, false, false, null, 0L, 65393, null);
    }

    /**
     * The mask 65289 keeps mediaId, title, artistName, albumId, albumName and coverUrl. The
     * playlist ID becomes both mediaId and albumId, and the subtitle becomes artistName.
     */
    public static final SongEntity playlistToEntity(PlaylistItem playlistItem) {
        return newEntity(false, playlistItem.getId(), playlistItem.getTitle(), null, playlistItem.getSubTitle(), playlistItem.getId(), playlistItem.getTitle(), playlistItem.getThumbnail(), 0L, null, false, null, false, false, null, 0L, 65289, null);
    }

    public static final SongEntity songToEntity(SongItem songItem, String prefix) {
        Intrinsics.checkNotNullParameter(songItem, "<this>");
        // A limit of -1 means every artist name is joined with ", " and the "..." truncation never
        // applies.
        String artistNames = CollectionsKt.joinToString(songItem.getArtists(), ", ", "", "", -1, "...", Artist::getName);
        Integer duration = songItem.getDuration();
        // The seconds are widened to long before multiplying, so large durations do not overflow
        // int. Example: 215 becomes 215000 ms, and a null duration gives 0.
        long durationMs = (duration == null ? 0 : duration.intValue()) * 1000L;
        // Example: prefix "home" with title "Intro" stores "home-Intro" as the source. The mask
        // 48673 leaves the source bit clear, so the value is kept.
        String prefixedTitle = prefix + "-" + songItem.getTitle();
        Artist artist = (Artist) CollectionsKt.firstOrNull(songItem.getArtists());
        String id = artist == null ? null : artist.getId();
        if (id == null) {
            id = "";
        }
        Album album = songItem.getAlbum();
        String name = album == null ? null : album.getName();
        // When the song has no album name, albumName falls back to the artists joined with the
        // transform from BindingLambda(0). Bit 0 of the mask makes the entity offline, so
        // toMediaItem will use its media ID as the URI.
        return newEntity(false, songItem.getId(), songItem.getTitle(), id, artistNames, null, name == null ? CollectionsKt.joinToString(songItem.getArtists(), ", ", "", "", -1, "...", new BindingLambda(0)) : name, songItem.getThumbnail(), durationMs, null, false, null, false, false, prefixedTitle, 0L, 48673, null);
    }

    /**
     * The request's custom data bytes are decoded as a string and parsed as JSON. A request with
     * no data fails the non-null check and throws.
     */
    public static final SongEntity decodeEntity(Download download) {
        Intrinsics.checkNotNullParameter(download, "<this>");
        Gson gson = GsonProvider.getGson();
        byte[] data = download.request.data;
        Intrinsics.checkNotNullExpressionValue(data, "data");
        Object objFromJson = gson.fromJson(StringsKt.decodeToString(data), SongEntity.class);
        Intrinsics.checkNotNullExpressionValue(objFromJson, "fromJson(...)");
        return (SongEntity) objFromJson;
    }

    /** Returns "1" for an offline song that is not among the downloaded songs, "0" otherwise. */
    public static final String offlineFlag(SongEntity songEntity) {
        // A null downloaded list is treated as empty, so only isOffline decides the result.
        List downloaded = (List) DownloadController.downloadedSongs.getValue();
        Iterable iterable = (Iterable) (downloaded == null ? EmptyList.INSTANCE : downloaded);
        // The emptiness test only skips the loop for an empty collection. A media ID match returns
        // "0" before isOffline is checked.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object item : iterable) {
                if (Intrinsics.areEqual(((SongEntity) item).getMediaId(), songEntity.getMediaId())) {
                    return "0";
                }
            }
        }
        if (songEntity.isOffline()) {
            return "1";
        }
        return "0";
    }

    /**
     * Delegates unchanged, so both names produce identical entities.
     */
    public static final SongEntity toSongEntity(SongItem songItem, String prefix) {
        return songToEntity(songItem, prefix);
    }

    public static final List<SongEntity> parseSongList(String str) {
        return parseOfflineList(str);
    }

    /**
     * SongEntity's Kotlin constructor with default arguments: each set bit of mask takes that
     * parameter's default instead of the value given.
     */
    private static SongEntity newEntity(boolean isOffline, String mediaId, String title, String artistId, String artistName,
            String albumId, String albumName, String coverUrl, long duration, String filePath, boolean isNew,
            String releaseDate, boolean selected, boolean isHQ, String source, long stableId, int mask, Object marker) {
        // Booleans whose bit is set default to true for isOffline, isNew and isHQ and to false for
        // selected. duration defaults to 0, strings to "" (a null string also becomes ""), and
        // stableId to the high 64 bits of a fresh random UUID. The marker argument is ignored.
        // Example: mask 2 replaces only mediaId with "".
        return new SongEntity((mask & 1) != 0 || isOffline, orDefault(mask, 1 << 1, mediaId), orDefault(mask, 1 << 2, title),
                orDefault(mask, 1 << 3, artistId), orDefault(mask, 1 << 4, artistName), orDefault(mask, 1 << 5, albumId),
                orDefault(mask, 1 << 6, albumName), orDefault(mask, 1 << 7, coverUrl), (mask & (1 << 8)) != 0 ? 0L : duration,
                orDefault(mask, 1 << 9, filePath), (mask & (1 << 10)) != 0 || isNew, orDefault(mask, 1 << 11, releaseDate),
                (mask & (1 << 12)) == 0 && selected, (mask & (1 << 13)) != 0 || isHQ, orDefault(mask, 1 << 14, source),
                (mask & (1 << 15)) != 0 ? java.util.UUID.randomUUID().getMostSignificantBits() : stableId);
    }

    /**
     * Returns "" when the bit is set or the value is null, so no string argument reaches
     * SongEntity as null.
     */
    private static String orDefault(int mask, int bit, String value) {
        return (mask & bit) != 0 || value == null ? "" : value;
    }
}

package app.binding;

import android.net.Uri;

import app.datastore.SwitchLambda;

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

import d2.SimpleCache;

import app.coroutine.DependencyProvider;

import gc.RegularImmutableList;

import adconfig.GsonProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.download.DownloadController;

import mk.Intrinsics;

import n2.Download;

import app.util2.AppUtils;

import p9.Lazies;

import uk.StringUtils;
import uk.StringsKt;

import w1.ClippingConfigurationBuilder;
import w1.ClippingProperties;
import w1.DrmConfiguration;
import w1.DrmConfigurationBuilder;
import w1.LiveConfiguration;
import w1.LiveConfigurationBuilder;
import w1.LocalConfiguration;
import w1.MediaItem;
import w1.MediaMetadata;
import w1.MediaMetadataBuilder;
import w1.RequestMetadata;

import xj.DatabaseHolder;

import yj.CollectionsKt;
import yj.EmptyList;

public abstract class MediaMapper {
    public static final DatabaseHolder lazyRecentCache = Lazies.lazy(new DependencyProvider(21));
    public static final DatabaseHolder lazyCache = Lazies.lazy(new DependencyProvider(22));
    public static final DatabaseHolder lazyRequests = Lazies.lazy(new DependencyProvider(23));

    /**
     * Parses a "&&&"-separated string in which every part starts with the model's class name
     * followed by its JSON.
     */
    public static final ArrayList<Object> parseMediaModels(String str) {
        Intrinsics.f(str, "<this>");
        if (str.length() == 0) {
            return null;
        }
        ArrayList models = new ArrayList();
        ArrayList parts = new ArrayList();
        for (Object obj : (Iterable) StringsKt.a0(str, new String[]{"&&&"}, 0, 6)) {
            if (!StringsKt.R((String) obj)) {
                parts.add(obj);
            }
        }
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            String part = (String) it.next();
            try {
                if (StringUtils.E(part, "ChartsHomeHeader", false)) {
                    Gson gson = GsonProvider.getGson();
                    String json = StringUtils.B(part, "ChartsHomeHeader", "", false);
                    Object objFromJson = gson.fromJson(StringsKt.k0(json).toString(), ChartsHomeHeader.class);
                    Intrinsics.e(objFromJson, "fromJson(...)");
                    models.add(objFromJson);
                } else if (StringUtils.E(part, "SongModel", false)) {
                    Gson gson2 = GsonProvider.getGson();
                    String json2 = StringUtils.B(part, "SongModel", "", false);
                    Object objFromJson2 = gson2.fromJson(StringsKt.k0(json2).toString(), SongModel.class);
                    Intrinsics.e(objFromJson2, "fromJson(...)");
                    models.add(objFromJson2);
                } else if (StringUtils.E(part, "AlbumModel", false)) {
                    Gson gson3 = GsonProvider.getGson();
                    String json3 = StringUtils.B(part, "AlbumModel", "", false);
                    Object objFromJson3 = gson3.fromJson(StringsKt.k0(json3).toString(), AlbumModel.class);
                    Intrinsics.e(objFromJson3, "fromJson(...)");
                    models.add(objFromJson3);
                } else if (StringUtils.E(part, "BigAlbumModel", false)) {
                    Gson gson4 = GsonProvider.getGson();
                    String json4 = StringUtils.B(part, "BigAlbumModel", "", false);
                    Object objFromJson4 = gson4.fromJson(StringsKt.k0(json4).toString(), BigAlbumModel.class);
                    Intrinsics.e(objFromJson4, "fromJson(...)");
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

    public static final String parseItag(String str) {
        try {
            return AppUtils.parseUrl(str).query.getParameter("itag");
        } catch (Exception unused) {
            return null;
        }
    }

    public static final List<SongEntity> parseEntityList(String str) {
        Intrinsics.f(str, "<this>");
        if (str.length() == 0) {
            return null;
        }
        return (List) new Gson().fromJson(str, new MoodAndGenresListTypeToken().type);
    }

    public static final List<SongEntity> parseOfflineList(String str) {
        Intrinsics.f(str, "<this>");
        if (str.length() == 0) {
            return null;
        }
        return (List) new Gson().fromJson(str, new SongListJsonType().type);
    }

    public static final MediaItem toMediaItem(SongEntity songEntity) {
        Intrinsics.f(songEntity, "<this>");
        LocalConfiguration localConfiguration = null;
        if (songEntity.isOffline()) {
            ClippingConfigurationBuilder clippingBuilder = new ClippingConfigurationBuilder();
            DrmConfigurationBuilder drmBuilder = new DrmConfigurationBuilder();
            List streamKeys = Collections.EMPTY_LIST;
            RegularImmutableList subtitles = RegularImmutableList.EMPTY;
            LiveConfigurationBuilder liveBuilder = new LiveConfigurationBuilder();
            RequestMetadata requestMetadata = RequestMetadata.EMPTY;
            String mediaId = songEntity.getMediaId();
            mediaId.getClass();
            String mediaId2 = songEntity.getMediaId();
            Uri uri = mediaId2 == null ? null : Uri.parse(mediaId2);
            String mediaId3 = songEntity.getMediaId();
            MediaMetadataBuilder metadataBuilder = new MediaMetadataBuilder();
            metadataBuilder.artist = songEntity.getArtistName();
            metadataBuilder.title = songEntity.getTitle();
            metadataBuilder.artworkUri = Uri.parse(songEntity.getCoverUrl());
            metadataBuilder.mediaType = 1;
            MediaMetadata metadata = new MediaMetadata(metadataBuilder);
            android.support.v4.media.session.b_2.o(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
            if (uri != null) {
                DrmConfiguration drmConfiguration = drmBuilder.scheme != null ? new DrmConfiguration(drmBuilder) : null;
                localConfiguration = new LocalConfiguration(uri, null, drmConfiguration, null, streamKeys, mediaId3, subtitles, -9223372036854775807L);
            }
            return new MediaItem(mediaId, new ClippingProperties(clippingBuilder), localConfiguration, new LiveConfiguration(liveBuilder), metadata, requestMetadata);
        }
        ClippingConfigurationBuilder clippingBuilder2 = new ClippingConfigurationBuilder();
        DrmConfigurationBuilder drmBuilder2 = new DrmConfigurationBuilder();
        List streamKeys2 = Collections.EMPTY_LIST;
        RegularImmutableList subtitles2 = RegularImmutableList.EMPTY;
        LiveConfigurationBuilder liveBuilder2 = new LiveConfigurationBuilder();
        RequestMetadata requestMetadata2 = RequestMetadata.EMPTY;
        String mediaId4 = songEntity.getMediaId();
        mediaId4.getClass();
        String filePath = songEntity.getFilePath();
        Uri uri2 = filePath == null ? null : Uri.parse(filePath);
        MediaMetadataBuilder metadataBuilder2 = new MediaMetadataBuilder();
        metadataBuilder2.artist = songEntity.getArtistName();
        metadataBuilder2.title = songEntity.getTitle();
        metadataBuilder2.artworkUri = Uri.parse(songEntity.getCoverUrl());
        MediaMetadata metadata2 = new MediaMetadata(metadataBuilder2);
        android.support.v4.media.session.b_2.o(drmBuilder2.licenseUri == null || drmBuilder2.scheme != null);
        if (uri2 != null) {
            DrmConfiguration drmConfiguration2 = drmBuilder2.scheme != null ? new DrmConfiguration(drmBuilder2) : null;
            localConfiguration = new LocalConfiguration(uri2, null, drmConfiguration2, null, streamKeys2, null, subtitles2, -9223372036854775807L);
        }
        return new MediaItem(mediaId4, new ClippingProperties(clippingBuilder2), localConfiguration, new LiveConfiguration(liveBuilder2), metadata2, requestMetadata2);
    }

    public static final SongEntity albumToEntity(AlbumItem albumItem) {
        String artistNames;
        String description = "Album\u2022" + albumItem.getYear();
        String title = albumItem.getTitle();
        List<Artist> artists = albumItem.getArtists();
        return new SongEntity(false, albumItem.getId(), title, null, (artists == null || (artistNames = CollectionsKt.T0(artists, null, null, null, new SwitchLambda(28), 31)) == null) ? "" : artistNames, albumItem.getPlaylistId(), albumItem.getTitle(), albumItem.getThumbnail(), 0L, null, false, description, false, false, null, 0L, 63241, null);
    }

    public static final SongEntity artistToEntity(ArtistItem artistItem) {
        return new SongEntity(false, artistItem.getId(), artistItem.getTitle(), artistItem.getId(), null, null, null, artistItem.getThumbnail(), 0L, null, false, null, false, false, null, 0L, 65393, null);
    }

    public static final SongEntity playlistToEntity(PlaylistItem playlistItem) {
        return new SongEntity(false, playlistItem.getId(), playlistItem.getTitle(), null, playlistItem.getSubTitle(), playlistItem.getId(), playlistItem.getTitle(), playlistItem.getThumbnail(), 0L, null, false, null, false, false, null, 0L, 65289, null);
    }

    public static final SongEntity songToEntity(SongItem songItem, String prefix) {
        Intrinsics.f(songItem, "<this>");
        String artistNames = CollectionsKt.T0(songItem.getArtists(), null, null, null, new SwitchLambda(29), 31);
        Integer duration = songItem.getDuration();
        long durationMs = (duration == null ? 0 : duration.intValue()) * 1000L;
        String prefixedTitle = prefix + "-" + songItem.getTitle();
        Artist artist = (Artist) CollectionsKt.P0(songItem.getArtists());
        String id = artist == null ? null : artist.getId();
        if (id == null) {
            id = "";
        }
        Album album = songItem.getAlbum();
        String name = album == null ? null : album.getName();
        return new SongEntity(false, songItem.getId(), songItem.getTitle(), id, artistNames, null, name == null ? CollectionsKt.T0(songItem.getArtists(), null, null, null, new BindingLambda(0), 31) : name, songItem.getThumbnail(), durationMs, null, false, null, false, false, prefixedTitle, 0L, 48673, null);
    }

    public static final SongEntity decodeEntity(Download download) {
        Intrinsics.f(download, "<this>");
        Gson gson = GsonProvider.getGson();
        byte[] data = download.request.data;
        Intrinsics.e(data, "data");
        Object objFromJson = gson.fromJson(StringUtils.w(data), SongEntity.class);
        Intrinsics.e(objFromJson, "fromJson(...)");
        return (SongEntity) objFromJson;
    }

    /** Returns "1" for an offline song that is not among the downloaded songs, "0" otherwise. */
    public static final String offlineFlag(SongEntity songEntity) {
        List downloaded = (List) DownloadController.downloadedSongs.getValue();
        Iterable iterable = (Iterable) (downloaded == null ? EmptyList.INSTANCE : downloaded);
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Object item : iterable) {
                if (Intrinsics.a(((SongEntity) item).getMediaId(), songEntity.getMediaId())) {
                    return "0";
                }
            }
        }
        if (songEntity.isOffline()) {
            return "1";
        }
        return "0";
    }
}

/*
 * Both directions share one Gson instance and one reflective List<SongEntity> type, each built
 * once, so the elements come back as SongEntity objects rather than untyped maps.
 */
package app.room;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldeza.player.data.model.SongEntity;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Type converter of the songs column of custom_playlist: the song list is stored as JSON text.
 */
public final class SongListConverter {
    private static final Gson GSON = new Gson();
    private static final Type SONG_LIST = TypeToken.getParameterized(List.class, SongEntity.class).getType();

    private SongListConverter() {
    }

    public static List<SongEntity> fromJson(String json) {
        // Null or empty text becomes an empty list without reaching Gson.
        if (json == null || json.isEmpty()) {
            return Collections.emptyList();
        }
        List<SongEntity> songs = GSON.fromJson(json, SONG_LIST);
        // Gson returns null for the JSON text null, and that case also becomes an empty list.
        return songs != null ? songs : Collections.<SongEntity>emptyList();
    }

    public static String toJson(List<SongEntity> songs) {
        // A null list is written as the JSON text null, which fromJson reads back as an empty
        // list.
        return GSON.toJson(songs, SONG_LIST);
    }
}

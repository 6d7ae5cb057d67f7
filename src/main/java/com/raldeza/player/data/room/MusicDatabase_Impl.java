package com.raldeza.player.data.room;

import androidx.annotation.NonNull;

import room.ItemSink;
import app.room.MusicDatabaseOpenDelegate;
import app.room.PermissionRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q4.i_2;

public final class MusicDatabase_Impl extends MusicDatabase {
    public static final int DEFAULT_VALUE;

    /**
     * Volatile so the unlocked first read in songDao() sees a fully built instance that another
     * thread published.
     */
    public volatile ItemSink songDao;

    /**
     * Volatile for the same unlocked read in playlistDao().
     */
    public volatile PermissionRequest playlistDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    @NonNull
    public final i_2 d() {
        // Both maps are empty: no table has a shadow table and no view is declared.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new i_2(this, _shadowTablesMap, _viewTables, "songList", "custom_playlist");
    }

    @Override
    @NonNull
    public final l1.g_2 e() {
        final l1.g_2 _o = new MusicDatabaseOpenDelegate(this);
        return _o;
    }

    @Override
    @NonNull
    public final List h(
            @NonNull final LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations; each call returns a new empty list.
        return new ArrayList<>();
    }

    @Override
    @NonNull
    public final Set l() {
        // Empty set on every call.
        return new HashSet<>();
    }

    @Override
    public final Map m() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Neither DAO needs type converters.
        final List<Class<?>> _noConverters = Collections.emptyList();
        _typeConvertersMap.put(ItemSink.class, _noConverters);
        _typeConvertersMap.put(PermissionRequest.class, _noConverters);
        return _typeConvertersMap;
    }

    @Override
    public final ItemSink songDao() {
        if (songDao != null) {
            return songDao;
        } else {
            synchronized(this) {
                // Re-checked under the lock so two threads racing past the null check above create
                // only one ItemSink.
                if(songDao == null) {
                    songDao = new ItemSink(this);
                }
                return songDao;
            }
        }
    }

    @Override
    public final PermissionRequest playlistDao() {
        if (playlistDao != null) {
            return playlistDao;
        } else {
            synchronized(this) {
                // Same double check as songDao(), so only one PermissionRequest is ever created
                // per database.
                if(playlistDao == null) {
                    playlistDao = new PermissionRequest(this);
                }
                return playlistDao;
            }
        }
    }
}

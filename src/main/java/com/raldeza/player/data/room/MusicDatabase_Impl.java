/*
 * Backs MusicDatabase for Room by naming the two tables the invalidation tracker watches, handing
 * opening and schema work to a MusicDatabaseOpenDelegate, and declaring no auto-migrations or type
 * converters. Each DAO is created lazily on its first request and then reused. Double-checked
 * locking on the database instance means all callers share one SongDao and one PlaylistDao_Impl.
 */
package com.raldeza.player.data.room;

import androidx.annotation.NonNull;

import app.room.SongDao;
import app.room.MusicDatabaseOpenDelegate;
import app.room.PlaylistDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

public final class MusicDatabase_Impl extends MusicDatabase {
    public static final int DEFAULT_VALUE;

    /**
     * Volatile so that a DAO published inside the synchronized block is seen fully built by
     * threads that read it on the unlocked fast path.
     */
    public volatile SongDao songDao;

    public volatile PlaylistDao_Impl playlistDao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Changes to songList and custom_playlist notify observers; the empty maps mean there are
        // no shadow tables and no views mapped onto these tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "songList", "custom_playlist");
    }

    @Override
    @NonNull
    public final RoomOpenDelegate createOpenDelegate() {
        final RoomOpenDelegate _o = new MusicDatabaseOpenDelegate(this);
        return _o;
    }

    @Override
    @NonNull
    public final List getAutoMigrations(
            @NonNull final Map autoMigrationSpecs) {
        // Returns a new empty list on each call, so autoMigrationSpecs is ignored.
        return new ArrayList<>();
    }

    @Override
    @NonNull
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Neither DAO needs type converters.
        final List<Class<?>> _noConverters = Collections.emptyList();
        _typeConvertersMap.put(SongDao.class, _noConverters);
        _typeConvertersMap.put(PlaylistDao_Impl.class, _noConverters);
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // Empties the same two tables the invalidation tracker watches, so a table added to one
        // list would need adding to the other.
        performClear(false, "songList", "custom_playlist");
    }

    /**
     * Lets the open delegate, which lives in another package, start the invalidation tracker on
     * the opened connection.
     */
    public final void initInvalidationTracker(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final SongDao songDao() {
        // Unlocked fast path: once the field is set, later calls return it without taking the
        // lock.
        if (songDao != null) {
            return songDao;
        } else {
            synchronized(this) {
                // Re-checked under the lock so two threads racing past the null check above create
                // only one SongDao.
                if(songDao == null) {
                    songDao = new SongDao(this);
                }
                return songDao;
            }
        }
    }

    @Override
    public final PlaylistDao_Impl playlistDao() {
        if (playlistDao != null) {
            return playlistDao;
        } else {
            synchronized(this) {
                // Same double check as songDao(), so only one PlaylistDao_Impl is ever created
                // per database.
                if(playlistDao == null) {
                    playlistDao = new PlaylistDao_Impl(this);
                }
                return playlistDao;
            }
        }
    }
}

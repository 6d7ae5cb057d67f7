/*
 * Declares the app's Room database with one song DAO and one playlist DAO, plus a static Lazy
 * value that a DependencyProvider builds on first access.
 */
package com.raldeza.player.data.room;

import app.coroutine.DependencyProvider;

import app.room.SongDao;
import app.room.PlaylistDao_Impl;

import kotlin.LazyKt;

import androidx.room.RoomDatabase;

import kotlin.Lazy;

public abstract class MusicDatabase extends RoomDatabase {

    public static final Lazy threadPool = LazyKt.lazy(new DependencyProvider(20));

    public abstract SongDao songDao();

    public abstract PlaylistDao_Impl playlistDao();

}

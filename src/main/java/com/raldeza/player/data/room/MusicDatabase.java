package com.raldeza.player.data.room;

import app.coroutine.DependencyProvider;

import room.ItemSink;
import app.room.PermissionRequest;

import p9.b_2;

import q4.x_2;

import xj.n_2;

public abstract class MusicDatabase extends x_2 {

    /**
     * One pool shared by every database instance, created once when the class loads.
     */
    public static final n_2 threadPool = b_2.q(new DependencyProvider(20));

    public abstract ItemSink songDao();

    public abstract PermissionRequest playlistDao();

}

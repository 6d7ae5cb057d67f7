/*
 * Four player states, each a nested subclass with a single shared INSTANCE. The isIdle, isPaused,
 * isPlaying and isPreparing checks test the runtime subclass, so comparing against INSTANCE gives
 * the same answer for these four. At most one check is true for any object, and none is true for
 * an instance of another subclass.
 */
package com.raldeza.player.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlayerState {

    public final boolean isIdle() {
        return this instanceof PlayerState.Idle;
    }

    public final boolean isPaused() {
        return this instanceof PlayerState.Paused;
    }

    public final boolean isPlaying() {
        return this instanceof PlayerState.Playing;
    }

    public final boolean isPreparing() {
        return this instanceof PlayerState.Preparing;
    }

    private PlayerState() {
    }

    /**
     * Lets the nested states reach the private constructor. The marker is never read, and each
     * state passes null for it.
     */
    public PlayerState(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Singleton state; obtain it through INSTANCE, since the constructor is private.
     */
    public static final class Idle extends PlayerState {
        public static final PlayerState.Idle INSTANCE = new PlayerState.Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Paused extends PlayerState {
        public static final PlayerState.Paused INSTANCE = new PlayerState.Paused();

        private Paused() {
            super(null);
        }
    }

    public static final class Playing extends PlayerState {
        public static final PlayerState.Playing INSTANCE = new PlayerState.Playing();

        private Playing() {
            super(null);
        }
    }

    public static final class Preparing extends PlayerState {
        public static final PlayerState.Preparing INSTANCE = new PlayerState.Preparing();

        private Preparing() {
            super(null);
        }
    }

}

/*
 * Extends BasePlayer with type 0 and the given Payload as data, adding public mutable fields: two
 * BufferHolders, a pending flag, frame count, rotation and flip.
 */
package app.player;

import config.Defaults;

import source.Payload;

import util.BufferHolder;

public final class SurfacePlayer extends BasePlayer {
    public boolean pending;
    public final BufferHolder vertexBuffer = new BufferHolder(Defaults.value);
    public final BufferHolder scratch = new BufferHolder(4);
    public int frameCount;
    public int rotationDegrees;
    public boolean flipped;

    public SurfacePlayer(Payload payload) {
        super(payload, 0);
    }
}

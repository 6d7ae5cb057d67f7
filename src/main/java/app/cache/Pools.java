package app.cache;

/**
 * Shared pools of ChunkedIntList tables and of the 768-int chunks they hold.
 */
public abstract class Pools {
  public static final BufferPool chunkedListPool = new BufferPool(1000, 0);
  public static final BufferPool intArrayPool = new BufferPool(1000, 1);
}

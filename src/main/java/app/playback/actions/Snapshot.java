/*
 * Holds one lock on a DiskEntry; close releases it only once, and the release that brings a zombie
 * entry's count to zero removes that entry from the cache.
 */
package app.playback.actions;

import java.io.Closeable;

public final class Snapshot implements Closeable {
  public final DiskCache cache;
  public final DiskEntry entry;
  public boolean closed;

  public Snapshot(DiskCache cache, DiskEntry entry) {
    this.cache = cache;
    this.entry = entry;
  }

  @Override public void close() {
    if (closed) return;
    closed = true;
    synchronized (cache) {
      if (--entry.lockCount == 0 && entry.zombie) {
        cache.removeEntry(entry);
      }
    }
  }
}

/*
 * Tracks one cache key as two numbered file slots, each with a clean path and a ".tmp" dirty path,
 * plus flags and a lock count. snapshot hands out a counted Snapshot only when the entry is
 * readable, not being edited, not a zombie and all clean files still exist.
 */
package app.playback.actions;

import cache.Editor;

import java.io.IOException;
import java.util.ArrayList;

import xl.g0_2;

public final class DiskEntry {
  public final String key;
  public final long[] lengths;
  public final ArrayList<g0_2> cleanFiles = new ArrayList<>(2);
  public final ArrayList<g0_2> dirtyFiles = new ArrayList<>(2);
  public boolean readable;
  public boolean zombie;
  public Editor currentEditor;
  public int lockCount;
  public final DiskCache cache;

  public DiskEntry(DiskCache cache, String key) {
    this.cache = cache;
    this.key = key;
    lengths = new long[2];

    // Paths are built by appending to the "key." prefix and then truncating back to it; key "abc"
    // gives "abc.0", "abc.0.tmp", "abc.1" and "abc.1.tmp".
    StringBuilder fileBuilder = new StringBuilder(key).append('.');
    int truncateTo = fileBuilder.length();
    for (int i = 0; i < 2; i++) {
      fileBuilder.append(i);
      cleanFiles.add(cache.baseDir.d(fileBuilder.toString()));
      fileBuilder.append(".tmp");
      dirtyFiles.add(cache.baseDir.d(fileBuilder.toString()));
      fileBuilder.setLength(truncateTo);
    }
  }

  public final Snapshot snapshot() {
    if (!readable || currentEditor != null || zombie) return null;

    // If any clean file has vanished, the entry is dropped from the cache and null is returned
    // rather than a snapshot of incomplete data.
    for (g0_2 file : cleanFiles) {
      if (!cache.fileSystem.exists(file)) {
        try {
          cache.removeEntry(this);
        } catch (Exception e) {
          // an IOException from removeEntry is ignored
          if (!(e instanceof IOException)) throw e;
        }
        return null;
      }
    }

    // Each snapshot adds one lock; Snapshot.close takes it away again.
    lockCount++;
    return new Snapshot(cache, this);
  }
}

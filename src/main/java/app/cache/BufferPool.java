/*
 * Creates and resets the buffers that the shared pools hand out, choosing the type by kind. Kind 0
 * gives a ChunkedIntList with an empty chunk list, 1 a 768-int array filled with -1, 2 a 2048-char
 * array, and any other value a 4096-byte array.
 */
package app.cache;

import java.util.ArrayList;
import java.util.Iterator;

import arrays.ArrayHelpers;
import pool.ObjectPool;

public final class BufferPool extends ObjectPool {
  public final int kind;

  public BufferPool(int size, int kind) {
    super(size);
    this.kind = kind;
  }

  @Override
  public final Object create() {
    switch (this.kind) {
      case 0:
        ChunkedIntList t = new ChunkedIntList();
        t.chunks = new ArrayList();
        return t;
      case 1:
        int[] array = new int[768];
        for (int i = 0; i < 768; i++) {
          array[i] = -1;
        }
        return array;
      case 2:
        return new char[2048];
      default:
        return new byte[4096];
    }
  }

  @Override
  public Object recycle(Object instance) {
    switch (this.kind) {
      // Gives every chunk back to intArrayPool before emptying the list, so a reused list starts
      // with no chunks.
      case 0:
        ChunkedIntList chunkedIntList = (ChunkedIntList) instance;
        Iterator<Object> it = chunkedIntList.chunks.iterator();
        while (it.hasNext()) {
          Pools.intArrayPool.release((int[]) it.next());
        }
        chunkedIntList.chunks.clear();
        return chunkedIntList;
      case 1:
        int[] array = (int[]) instance;
        // Restoring -1 keeps the empty-slot marker that HashedTextIndex relies on.
        ArrayHelpers.fill(-1, array);
        return array;
      case 2:
      default:
        return instance;
    }
  }
}

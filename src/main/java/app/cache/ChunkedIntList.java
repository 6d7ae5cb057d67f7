package app.cache;

import java.util.ArrayList;

/**
 * Flat int storage split across arrays of 768 ints each.
 */
public final class ChunkedIntList {
  public ArrayList chunks;
  
  /**
   * Index 1000 reads chunk 1, offset 232. The chunk must already exist, because this class never
   * adds chunks itself.
   */
  public final int get(int i) {
    return ((int[])this.chunks.get(i / 768))[i % 768];
  }
  
  public final void set(int i, int i2) {
    ((int[])this.chunks.get(i / 768))[i % 768] = i2;
  }
}

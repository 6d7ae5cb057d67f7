/*
 * Maps case-insensitive keys to values, both stored as start/end ranges in one shared TextBuilder,
 * using linear probing over a ChunkedIntList borrowed from the shared pool. insert stores ranges
 * and grows the table, find looks up a string key and returns its value as a slice of the text,
 * and clear hands the table back and starts over. A slot counts as empty while its hash int is -1,
 * which the int-array pool's fill provides.
 */
package app.cache;

import pool.ObjectPool;
import sequences.SequenceIterator;
import text.TextBuilder;
import text.TextHashing;
import text.TextSlice;

/**
 * Open-addressing index over ranges of a shared text buffer. Each slot takes six ints:
 * hash, key start, key end, value start, value end and the slot of the next entry with the same key.
 */
public final class HashedTextIndex {
  public int size;
  public final TextBuilder text;
  public int capacity;
  /**
   * Grows in whole 768-int chunks. After each growth, capacity times six equals the ints held, for
   * example 128 slots in one chunk.
   */
  public ChunkedIntList table;
  
  public HashedTextIndex(TextBuilder builder) {
    this.text = builder;
    this.table = (ChunkedIntList) Pools.chunkedListPool.borrow();
  }
  
  public final TextSlice find(String text) {
    // Returning early also avoids a modulo by the zero capacity that an empty or cleared index
    // has.
    if (this.size == 0) {
      return null;
    }
    int a = TextHashing.hash(text, 0, text.length());
    int i = TextHashing.marker;
    int abs = Math.abs(a) % this.capacity;
    while (true) {
      ChunkedIntList chunkedIntList = this.table;
      int i2 = abs * 6;
      if (chunkedIntList.get(i2) == -1) {
        return null;
      }
      // Probing stops at the first -1 hash, so only the first match along the probe is returned.
      if (matches(text, i2)) {
        return (TextSlice) this.text.subSequence(this.table.get(i2 + 3), this.table.get(i2 + 4));
      }
      abs++;
      abs %= this.capacity;
    }
  }
  
  public final boolean matches(CharSequence charSequence, int i) {
    int i2 = this.table.get(i + 1);
    int i3 = this.table.get(i + 2);
    int i4 = TextHashing.marker;
    TextBuilder textBuilder = this.text;
    int length = charSequence.length();
    // Lengths must match first. Letters A to Z are then folded to lower case on both sides, so
    // Content-Type matches content-type, while all other characters compare exactly.
    if (i3 - i2 == length) {
      int i5 = i2;
      while (i5 < i3) {
        int charAt = textBuilder.charAt(i5);
        int i6 = i5 - i2;
        if (65 <= charAt && charAt < 91) {
          charAt += 32;
        }
        int charAt2 = charSequence.charAt(i6);
        if (65 <= charAt2 && charAt2 < 91) {
          charAt2 += 32;
        }
        i5++;
        if (charAt != charAt2) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  public final void insert(int i, int i2, int i3, int i4) {
    ChunkedIntList fresh;
    int i5 = this.size;
    int i6 = this.capacity;
    boolean z = false;
    // Rebuilds at 75% load, and also on the first insert, when size and capacity are both 0.
    // Capacity goes 0 to 128, 128 to 384 and 384 to 896, while the chunk count goes 1, 3, 7,
    // exactly capacity times six ints.
    if (i5 >= i6 * 0.75) {
      ChunkedIntList obj = this.table;
      this.size = 0;
      this.capacity = (i6 * 2) | 0x80;
      fresh = (ChunkedIntList) Pools.chunkedListPool.borrow();
      for (int i7 = 0; i7 < ((obj.chunks.size() * 2) | 1); i7++) {
        fresh.chunks.add(Pools.intArrayPool.borrow());
      }
      this.table = fresh;
      SequenceIterator it = android.support.v4.media.session.b_2.B(new RangeSequenceBuilder(obj, null));
      while (it.hasNext()) {
        int intValue = ((Number) it.next()).intValue();
        insert(obj.get(intValue + 1), obj.get(intValue + 2), obj.get(intValue + 3), obj.get(intValue + 4));
      }
      Pools.chunkedListPool.release(obj);
      // Re-inserting must reproduce the old entry count, otherwise the rebuild fails with
      // IllegalArgumentException.
      if (i5 == this.size) {
        z = true;
      }
      if (!z) {
        throw new IllegalArgumentException("Failed requirement.");
      }
    }
    int a = Math.abs(TextHashing.hash(this.text, i, i2));
    CharSequence sequence = this.text.subSequence(i, i2);
    int abs = a % this.capacity;
    int i9 = -1;
    int i10;
    while (true) {
      ChunkedIntList chunkedIntList = this.table;
      i10 = abs * 6;
      if (chunkedIntList.get(i10) == -1) {
        break;
      }
      // Keeps probing past matching keys to the next free slot, remembering the last match so the
      // new entry can be chained from it through the sixth int.
      if (matches(sequence, i10)) {
        i9 = abs;
      }
      abs++;
      abs %= this.capacity;
    }
    // Math.abs never yields -1, so a stored hash cannot be mistaken for an empty slot.
    this.table.set(i10, a);
    this.table.set(i10 + 1, i);
    this.table.set(i10 + 2, i2);
    this.table.set(i10 + 3, i3);
    this.table.set(i10 + 4, i4);
    this.table.set(i10 + 5, -1);
    if (i9 != -1) {
      this.table.set((i9 * 6) + 5, abs);
    }
    this.size++;
  }
  
  public final void clear() {
    this.size = 0;
    this.capacity = 0;
    ObjectPool chunkedListPool = Pools.chunkedListPool;
    chunkedListPool.release(this.table);
    this.table = (ChunkedIntList) chunkedListPool.borrow();
  }
  
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    BufferPool pool = Pools.intArrayPool;
    ChunkedIntList chunkedArrayList = this.table;
    for (SequenceIterator it = android.support.v4.media.session.b_2.B(new RangeSequenceBuilder(chunkedArrayList, null)); it.hasNext(); ) {
      int intValue = ((Number) it.next()).intValue();
      sb.append("");
      int i = this.table.get(intValue + 1);
      int i2 = this.table.get(intValue + 2);
      TextBuilder textBuilder = this.text;
      sb.append(textBuilder.subSequence(i, i2));
      sb.append(" => ");
      int i3 = this.table.get(intValue + 3);
      int i4 = this.table.get(intValue + 4);
      sb.append(textBuilder.subSequence(i3, i4));
      sb.append("\n");
    }
    String string = sb.toString();
    return string;
  }
}

/*
 * Immutable holder for a single int value.
 */
package app.coldstart;

public final class IndexHolder {
   public final int value;

   public IndexHolder(int index) {
      this.value = index;
   }
}

/*
 * Interface exposing two integer readings, a count and a size.
 */
package app.counter;

public interface Metrics {
  int getCount();
  int getSize();
}

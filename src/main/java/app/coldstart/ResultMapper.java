/*
 * One-method callback that maps an untyped input to an untyped result.
 */
package app.coldstart;

public interface ResultMapper {
   Object apply(Object input);
}

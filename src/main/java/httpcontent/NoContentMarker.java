/*
 * Stateless class with a single shared instance.
 */
package httpcontent;

public final class NoContentMarker {
    public static final NoContentMarker instance = new NoContentMarker();
}

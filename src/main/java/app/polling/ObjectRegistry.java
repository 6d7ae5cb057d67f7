/*
 * Exposes one process-wide HashMap, starting empty, as a static cache.
 */
package app.polling;

import java.util.HashMap;

public abstract class ObjectRegistry {
    public static final HashMap cache = new HashMap(0);
}

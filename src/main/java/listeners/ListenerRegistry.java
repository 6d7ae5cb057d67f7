/*
 * Listener set that can be iterated while others add or remove entries, plus a volatile current
 * listener that is read across threads.
 */
package listeners;

import h.k_2;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile k_2 currentListener;
}

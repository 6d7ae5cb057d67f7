/*
 * Combines a list of merge items into one deferred, unless any item lacks a value.
 */
package app.playback.notify;

import java.util.Iterator;
import java.util.List;

import app.concurrent.CompletableDeferredImpl;
import app.concurrent.Deferred;

import app.merge.MergeItem;

import app.factory.LazyFactory;

public final class ResultMerger {
    public static Deferred merge(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((MergeItem) it.next()).value == null) {
                // A null value returns a deferred cancelled with UnsupportedOperationException and
                // skips combine; an empty list goes straight to combine.
                CompletableDeferredImpl completableDeferredImpl = new CompletableDeferredImpl();
                completableDeferredImpl.cancel(new UnsupportedOperationException());
                return completableDeferredImpl;
            }
        }
        return LazyFactory.combine(list);
    }
}

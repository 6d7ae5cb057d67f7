package app.media;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

/* Imports of the library code kept below as a comment:
import com.google.firebase.datatransport.TransportRegistrar;

import container.ProgressView;

import collect.ArrayImmutableBag;
import collect.Bag;
import collect.BagBuilder;
import collect.BagEntry;
import collect.CountTable;
import collect.ElementSet;
import collect.ImmutableBag;

import platformapi.AudioOutput;
import platformapi.CallbackPayload;
import platformapi.CallbackTask;
import platformapi.OutputConfig;
import platformapi.OutputHandle;
import platformapi.PollState;
import platformapi.TrackCallback;
import platformapi.TrackHolder;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.bridge2.ActivityBinding;

import components.ComponentFactory;

import dispatch.DispatcherHolder;
import dispatch.IoDispatcher;

import functions.CharMatcher;
import functions.Function;

import lifecycle.Releasable;

import metadata.FramePredicate;

import playback.Releaser;
*/

import app.binding.PlaylistSongsLoader;

import app.download.DownloadController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import kotlin.Pair;

import java.io.InterruptedIOException;



/**
 * The kind chosen at construction selects the behaviour of apply, create and invoke. Kinds that a
 * method does not list fall to its default branch.
 */
public final class MediaDispatcher implements ResolvingDataSource.Resolver {
    public final int kind;

    public MediaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // datasource.PlaylistFragment
    public DataSpec resolveDataSpec(DataSpec dataSpec) throws InterruptedIOException {
        // A null mediaId is rejected, as is a cached or loaded URL that is unusable.
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        String mediaId = dataSpec.key;
        if (mediaId == null) {
            throw new IllegalStateException("no mediaId");
        } else {
            HashMap cache = DownloadController.pendingRetries;
            Pair cached;
            synchronized (cache) {
                cached = (Pair) cache.get(mediaId);
            }
            if (cached != null) {
                // second holds an absolute wall-clock expiry in milliseconds. An expired entry
                // counts as a miss; it is not removed here, only overwritten after the fresh load
                // below.
                if (((Number) cached.getSecond()).longValue() <= System.currentTimeMillis()) {
                    cached = null;
                }
                if (cached != null) {
                    return dataSpec.withUri(Uri.parse((String) cached.getFirst()));
                }
            }
            // The load completes before resolve continues, so resolve waits for the URL lookup.
            CharSequence result;
            try {
                result = (CharSequence) BuildersKt.runBlocking(Dispatchers.getIO(),
                    new PlaylistSongsLoader(mediaId, null, 2));
            } catch (InterruptedException e) {
                // An interrupt while waiting for the lookup becomes an I/O error.
                throw new InterruptedIOException();
            }
            // An empty result is an error and is not cached. A non-empty result must be a String,
            // or the cast on the next line throws.
            if (result.length() == 0) {
                throw new IllegalStateException("url error");
            } else {
                String url = (String) result;
                // resolved URLs stay cached for three hours
                synchronized (cache) {
                    cache.put(mediaId, new Pair(url, 10800000 + System.currentTimeMillis()));
                }
                return dataSpec.withUri(Uri.parse(url));
            }
        }
    }


    // Bodies R8 merged into this class from libraries (Guava ImmutableMultiset.copyOf, Firebase's transport
    // registrar, media3 audio-sink callbacks). The app reaches none of them, so they are kept as a comment.
    /*
    @Override
    public boolean evaluate(int i2, int i3, int i4, int i5, int i6) {
        return false;
    }

    @Override
    public void a(Map map) {
        com.mbridge.msdk.config.component.info.provider.a.b(map);
    }

    @Override
    public void release() {
    }

    @Override // functions.Function
    public Object apply(Object obj) {
        switch (this.kind) {
            case 19: {
                // quotes the value unless it consists only of token characters
                String value = (String) obj;
                CharMatcher matcher = Tokens.MATCHER;
                boolean allTokens = true;
                // The scan runs from the end and stops at the first non-token character.
                for (int index = value.length() - 1; index >= 0; index--) {
                    if (!matcher.matches(value.charAt(index))) {
                        allTokens = false;
                        break;
                    }
                }
                // An empty string is always quoted, giving "". For example, a b becomes "a b" and
                // say "hi" becomes "say \"hi\"".
                if (!allTokens || value.isEmpty()) {
                    // The extra 16 chars leave room for the two quotes and a few escapes before
                    // the builder must grow.
                    StringBuilder builder = new StringBuilder(value.length() + 16);
                    builder.append('"');
                    for (int index = 0; index < value.length(); index++) {
                        char ch = value.charAt(index);
                        // Only CR, backslash and double quote are escaped; a line feed is copied
                        // unchanged.
                        if (ch == '\r' || ch == '\\' || ch == '"') {
                            builder.append('\\');
                        }
                        builder.append(ch);
                    }
                    value = builder.append('"').toString();
                }
                return value;
            }
            default: {
                // copies the collection into an immutable bag
                Iterable iterable = (Collection) obj;
                int state = ImmutableBag.STATE;
                ImmutableBag result;
                // An existing ImmutableBag is returned as is, not copied.
                if (iterable instanceof ImmutableBag) {
                    result = (ImmutableBag) iterable;
                } else {
                    boolean isBag = iterable instanceof Bag;
                    // A bag is sized by its number of distinct elements; any other collection
                    // starts at 11.
                    int capacity = isBag ? ((ElementSet) ((ArrayImmutableBag) (Bag) iterable).elementSet()).size() : 11;
                    BagBuilder builder = new BagBuilder();
                    builder.built = false;
                    CountTable table = new CountTable();
                    table.init(capacity);
                    builder.table = table;
                    Objects.requireNonNull(table);
                    if (isBag) {
                        Bag bag = (Bag) iterable;
                        CountTable counts;
                        if (bag instanceof ArrayImmutableBag) {
                            counts = ((ArrayImmutableBag) bag).counts;
                        } else {
                            counts = null;
                        }
                        if (counts != null) {
                            CountTable target = builder.table;
                            target.ensureCapacity(Math.max(target.size, counts.size));
                            int index = 0;
                            // An empty source table sets index to -1, so the copy loop is skipped.
                            if (counts.size == 0) {
                                index = -1;
                            }
                            while (index >= 0) {
                                android.support.v4.media.session.b_2.h(index, counts.size);
                                Object element = counts.elements[index];
                                android.support.v4.media.session.b_2.h(index, counts.size);
                                // Adding each element with its stored count keeps multiplicities,
                                // so {a×3} copies as {a×3}.
                                builder.addCopies(counts.counts[index], element);
                                index++;
                                if (index >= counts.size) {
                                    index = -1;
                                }
                            }
                        } else {
                            ImmutableBag other = (ImmutableBag) bag;
                            Set entries = other.entrySet();
                            CountTable target = builder.table;
                            target.ensureCapacity(Math.max(target.size, entries.size()));
                            for (BagEntry entry : (Iterable<BagEntry>) other.entrySet()) {
                                Object element = entry.element;
                                builder.addCopies(entry.count(), element);
                            }
                        }
                    } else {
                        for (Object element : iterable) {
                            builder.add(element);
                        }
                    }
                    Objects.requireNonNull(builder.table);
                    // Empty input returns the shared EMPTY instance instead of a new bag.
                    if (builder.table.size == 0) {
                        int emptyState = ImmutableBag.STATE;
                        result = ArrayImmutableBag.EMPTY;
                    } else {
                        // The builder is marked built before its table is handed to the new bag.
                        builder.built = true;
                        result = new ArrayImmutableBag(builder.table);
                    }
                }
                return result;
            }
        }
    }

    @Override // components.ComponentFactory
    public Object create(ProgressView progressView) {
        switch (this.kind) {
            case 21:
                return TransportRegistrar.c(progressView);
            case 22:
                return TransportRegistrar.b(progressView);
            // Any kind other than 21 or 22 uses TransportRegistrar.a.
            default:
                return TransportRegistrar.a(progressView);
        }
    }

    @Override // util.ListenerEvent
    public void invoke(Object obj) {
        switch (this.kind) {
            case 11: {
                TrackCallback callback = (TrackCallback) obj;
                AudioOutput output = callback.sink;
                // This reports only for the callback that is still active and only while a
                // listener is set. Events from a replaced callback are dropped.
                if (callback.equals(output.activeCallback) && output.listener != null) {
                    OutputConfig config = output.config;
                    int frameSize = config.frameSize;
                    long durationUs;
                    // A frame size of -1 leaves the duration at the sentinel Long.MIN_VALUE + 1
                    // instead of dividing by it.
                    if (frameSize != -1) {
                        // For example, a 16384-byte buffer with 4-byte frames gives 4096 frames.
                        long frames = config.bufferInfo.bufferSize / frameSize;
                        TrackHolder track = output.track;
                        durationUs = TimeUtil.framesToDuration(track.audioTrack.getSampleRate(), frames);
                    } else {
                        durationUs = -9223372036854775807L;
                    }
                    // Milliseconds since the last feed, on the monotonic clock, so wall-clock
                    // changes do not affect it.
                    long elapsedRealtime = SystemClock.elapsedRealtime() - output.lastFeedTimeMs;
                    ActivityBinding binding = output.listener;
                    int bufferSize = output.config.bufferInfo.bufferSize;
                    long durationMs = TimeUtil.toMillis(durationUs);
                    PermissionCallback permissionCallback = ((PollState) binding.target).callback;
                    Handler handler = (Handler) permissionCallback.handler;
                    // With no handler the event is dropped, not delivered synchronously.
                    if (handler != null) {
                        handler.post(new CallbackTask(permissionCallback, bufferSize, durationMs, elapsedRealtime));
                    }
                }
                return;
            }
            // Kinds 0 to 10 only require a non-null listener; they do nothing else.
            case 10:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 9:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 8:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 7:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 6:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 5:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 4:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 3:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 2:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 1:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 0:
                ((PlaybackEventListener) obj).getClass();
                return;
            case 14: {
                TrackCallback callback = (TrackCallback) obj;
                AudioOutput output = callback.sink;
                // A signal is recorded only while one is awaited; a late signal is ignored.
                if (callback.equals(output.activeCallback) && output.awaitingSignal) {
                    output.signalReceived = true;
                }
                return;
            }
            case 13: {
                TrackCallback callback = (TrackCallback) obj;
                AudioOutput output = callback.sink;
                if (callback.equals(output.activeCallback)) {
                    ActivityBinding binding = output.listener;
                    // Ready is reported only when notifyOnReady is set.
                    if (binding != null && output.notifyOnReady) {
                        ReadyListener readyListener = ((PollState) binding.target).readyListener;
                        if (readyListener != null) {
                            readyListener.onReady();
                        }
                    }
                }
                return;
            }
            case 12: {
                TrackCallback callback = (TrackCallback) obj;
                callback.getClass();
                // The counter is decremented for every release callback, before the listener
                // check, so it drops even when nobody is notified.
                AudioOutput.pendingReleases.getAndDecrement();
                ActivityBinding binding = callback.sink.listener;
                if (binding != null) {
                    int trackId = callback.params.id;
                    CallbackPayload payload = new CallbackPayload();
                    PermissionCallback permissionCallback = ((PollState) binding.target).callback;
                    Handler handler = (Handler) permissionCallback.handler;
                    if (handler != null) {
                        handler.post(new CallbackTask(permissionCallback, payload, 3));
                    }
                }
                return;
            }
            default: {
                // The default kind expects an OutputHandle.
                ActivityBinding binding = ((OutputHandle) obj).output.listener;
                if (binding != null) {
                    BaseRenderer renderer = (PollState) binding.target;
                    Releaser releaser;
                    // The releaser is read under the renderer lock and then used under its own
                    // lock; the two locks are never held together.
                    synchronized (renderer.lock) {
                        releaser = renderer.releaser;
                    }
                    if (releaser != null) {
                        synchronized (releaser.lock) {
                            releaser.target.getClass();
                        }
                    }
                }
                return;
            }
        }
    }
    */
}

/*
 * Packs unrelated behaviours into one class: the three shared fields count, source and payload are
 * read differently depending on which constructor filled them, and the final kind records that
 * choice. One set of roles builds a map from alternating keys and values in an Object array.
 * Others scan transport-stream packets for the one nearest a target time, split strings through a
 * strategy object, or post work and events to handlers. The rest keep a moving cursor over a
 * SparseArray and render a path from a segment stack. Most methods cast the fields to the types
 * their own constructor stored, so calling one on a holder built by a different constructor fails
 * with a cast or null error.
 */
package app.util;

import android.os.Handler;
import android.util.SparseArray;

import app.dispatch3.c3_2;
import app.dispatch3.g2_2;
import app.dispatch3.x1_2;

import gc.a1_2;
import gc.p0;
import gc.q2_2;
import gc.y0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.callbacks.z0_2;

public class FlexibleHolder implements w2.i_2, lc.v_2, o6.e_2 {
    public int count;
    public Object source;
    public Object payload;
    /**
     * Fixed per constructor: 0 packet scan, 1 item list, 2 splitter, 3 frame callback, 4 map
     * builder, 5 renderer config, 6 listeners, 7 sparse cursor; only the byte constructor can set
     * another value such as the 8 that toString checks.
     */
    public final int kind;

    public FlexibleHolder(c3_2 dispatcher, g2_2 request, int index) {
        kind = 3;
        this.source = dispatcher;
        this.payload = request;
        this.count = index;
    }

    /**
     * Leaves source and payload null and count zero, so only the caller-chosen kind is set.
     */
    public FlexibleHolder(byte marker, int kind) {
        this.kind = kind;
    }

    public a1_2 build() {
        return build(false);
    }

    public a1_2 buildOrThrow() {
        return build(true);
    }

    /**
     * With the flag false, no check is made and the map is built from the first count pairs; with
     * it true, a y0_2 found in source before or after creation is thrown through its a().
     */
    public q2_2 build(boolean throwIfDuplicateKeys) {
        if (throwIfDuplicateKeys) {
            y0_2 duplicateKey = (y0_2) this.source;
            if (duplicateKey != null) {
                throw duplicateKey.a();
            }
        }
        q2_2 map = q2_2.l(count, (Object[]) this.payload, this);
        // The duplicate key may only be detected while the map is created.
        if (throwIfDuplicateKeys) {
            y0_2 duplicateKey = (y0_2) this.source;
            if (duplicateKey != null) {
                throw duplicateKey.a();
            }
        }
        return map;
    }

    public FlexibleHolder(int initialCapacity) {
        kind = 4;
        // Two slots per entry, so a capacity of 4 gives an 8-element array.
        this.payload = new Object[initialCapacity * 2];
        this.count = 0;
    }

    public FlexibleHolder put(Object key, Object value) {
        // Slots needed after this entry; e.g. with count 3 it is 8, and a shorter array is grown
        // to the length p0.b picks from the current length and 8.
        int entries = (count + 1) * 2;

        if (entries > ((Object[]) payload).length) {
            payload = Arrays.copyOf((Object[]) payload, p0.b(((Object[]) payload).length, entries));
        }
        // Runs before the stores, so if it throws, count and the stored pairs stay as they were.
        gc.x_2.b(key, value);
        // Keys and values are stored alternately.
        ((Object[]) payload)[count * 2] = key;
        ((Object[]) payload)[count * 2 + 1] = value;
        count++;
        return this;
    }

    public FlexibleHolder putAll(Iterable entries) {
        // A Collection's size is known, so the array grows at most once here instead of repeatedly
        // inside put.
        if (entries instanceof Collection) {
            int totalEntries = count + ((Collection) entries).size();
            int requiredSize = totalEntries * 2;
            if (requiredSize > ((Object[]) payload).length) {
                payload = Arrays.copyOf((Object[]) payload, p0.b(((Object[]) payload).length, requiredSize));
            }
        }
        // Every element must be a Map.Entry, or the loop throws ClassCastException.
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public FlexibleHolder putMap(Map map) {
        return putAll(map.entrySet());
    }

    @Override
    public w2.h_2 b(w2.o_2 input, long targetPtsUs) {
        long initialPosition = input.getPosition();

        // Peeks at most 112800 bytes, 600 packets, without moving the input; e.g. position 1000 in
        // a 50000-byte input gives 49000.
        int maxBytesToSearch = (int) Math.min(112800, input.getLength() - initialPosition);
        z1.u_2 buffer = (z1.u_2) source;
        buffer.K(maxBytesToSearch);
        input.peekFully(buffer.a, 0, maxBytesToSearch);
        int searchEndIndex = buffer.c;

        long lastPacketEndPosition = -1L;
        long lastValidPosition = -1L;
        // -9223372036854775807L marks an unset time.
        long lastValidPts = -9223372036854775807L;

        // Transport stream packets are 188 bytes long and start with the sync byte 0x47.
        while (buffer.a() >= 188) {
            byte[] data = buffer.a;
            int syncByteIndex;
            // Skips to the next sync byte; if none is found the index reaches searchEndIndex and
            // the length check below ends the scan.
            for (syncByteIndex = buffer.b; syncByteIndex < searchEndIndex && data[syncByteIndex] != 0x47; syncByteIndex++) {}

            int packetEndIndex = syncByteIndex + 188;

            if (packetEndIndex > searchEndIndex) {
                break;
            }

            // count, the PID given to the constructor, selects which packets carry the clock
            // value.
            long pcrValue = rk.e_2.r(buffer, syncByteIndex, count);
            if (pcrValue != -9223372036854775807L) {
                long pcrTimeUs = ((z1.f0_2) payload).b(pcrValue);
                if (pcrTimeUs > targetPtsUs) {
                    // Past the target: with no earlier clock value it returns -1 with this time
                    // and the start position, otherwise 0 at the offset of the last packet that
                    // was not past the target.
                    return lastValidPts == -9223372036854775807L
                            ? new w2.h_2(-1, pcrTimeUs, initialPosition)
                            : new w2.h_2(0, -9223372036854775807L, initialPosition + lastValidPosition);
                } else if (100000L + pcrTimeUs > targetPtsUs) {
                    return new w2.h_2(0, -9223372036854775807L, initialPosition + syncByteIndex);
                }

                lastValidPts = pcrTimeUs;
                lastValidPosition = syncByteIndex;
            }

            // Moves the read position past this packet so the next search starts after it.
            buffer.N(packetEndIndex);
            lastPacketEndPosition = packetEndIndex;
        }

        // Every time found was at or before the target: -2 with the last time and the offset after
        // the last whole packet; with no time found at all, w2.h_2.d.
        return lastValidPts != -9223372036854775807L
                ? new w2.h_2(-2, lastValidPts, initialPosition + lastPacketEndPosition)
                : w2.h_2.d;
    }

    @Override
    public void onFailure(Throwable t) {
    }

    @Override
    public void onSuccess(Object result) {
        // The frames are not handled on the calling thread; the task built from them is posted to
        // the dispatcher's handler.
        List receivedFrames = (List) result;
        x1_2 eventDispatcher = ((c3_2) source).g;
        Handler playbackHandler = eventDispatcher.l;
        g2_2 request = (g2_2) payload;
        int streamType = count;
        ab.e_2 processFramesTask = new ab.e_2(this, streamType, receivedFrames, request, 3);
        z1.i0_2.N(playbackHandler, new ab.c_2(eventDispatcher, request, processFramesTask));
    }

    /**
     * Slot n gets start offset n times 1080 in source, e.g. slot 2 gets 2160, and zl.d_2.f is
     * called with count, the payload array and that offset.
     */
    public static void fillTable(FlexibleHolder holder, zl.a outputBuilder) {
        int totalSlots = ((int[]) holder.source).length;
        int chainSize = 0;

        for (int slot = 0; slot < totalSlots; slot++) {
            ((int[]) holder.source)[slot] = chainSize;
            zl.d_2.f(holder.count, (int[]) holder.payload, chainSize, outputBuilder);
            chainSize += 1080;
        }
    }

    public static FlexibleHolder onSeparator(String delimiter) {
        // An empty separator fails here; one character goes through fc.f_2, longer strings through
        // cl.t_2.
        android.support.v4.media.session.b_2.e(delimiter.length() != 0, "The separator may not be the empty string.");
        if (delimiter.length() == 1) {
            char singleChar = delimiter.charAt(0);
            fc.f_2 matcher = new fc.f_2(singleChar, 0);
            return new FlexibleHolder(new z6.b_2(matcher, 7));
        }
        return new FlexibleHolder(new cl.t_2(delimiter, 1));
    }

    /**
     * A null sequence throws at once; the strategy in source yields the pieces, which are copied
     * into a read-only list.
     */
    public List splitToList(CharSequence sequence) {
        Objects.requireNonNull(sequence);
        Iterator iterator = ((fc.v_2) source).o(this, sequence);
        ArrayList resultList = new ArrayList();
        while (iterator.hasNext()) {
            resultList.add((String) iterator.next());
        }
        return Collections.unmodifiableList(resultList);
    }

    @Override
    public void a() {
        m6.a subscription = (m6.a) payload;

        k6.k_2 renderer = (k6.k_2) source;
        // The last flag is false only when the renderer is a k6.q_2 whose g is set.
        d6.a config = new d6.a(
                subscription.b.getDrawable(),
                renderer.a(),
                renderer.b().w,
                count,
                !(renderer instanceof k6.q_2) || !((k6.q_2) renderer).g
        );
        // Only k6.q_2 and k6.f_2 renderers pass the config on; any other renderer type throws z_2.
        if (renderer instanceof k6.q_2) {
            subscription.f(config);
        } else {
            if (renderer instanceof k6.f_2) {
                subscription.f(config);
                return;
            }
            throw new androidx.fragment.app.z_2();
        }
    }

    public FlexibleHolder(m6.a sub, k6.k_2 renderer, int durationMs) {
        this.kind = 5;
        this.payload = sub;
        this.source = renderer;
        this.count = durationMs;

        // The fields are already set, but throwing means no instance reaches the caller.
        if (durationMs <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    public FlexibleHolder(z0_2 pointer) {
        this.kind = 7;
        this.payload = new SparseArray<>();
        this.source = pointer;
        // -1 marks a cursor not yet placed; valueAtOrBefore moves it to 0 on first use.
        this.count = -1;
    }

    public FlexibleHolder(int pcrPid, z1.f0_2 timestampAdjuster) {
        this.kind = 0;
        this.count = pcrPid;
        this.payload = timestampAdjuster;
        // One buffer is reused by every call to b, and c resets it.
        this.source = new z1.u_2();
    }

    public FlexibleHolder(int id, String name, int index, ArrayList items, byte[] data) {
        this.kind = 1;
        this.count = index;
        // A null list becomes the shared empty list; otherwise a read-only view, so later changes
        // to items show through; data is kept without copying.
        this.payload = items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items);
        this.source = data;
    }

    public FlexibleHolder(fc.v_2 strategy) {
        this.kind = 2;
        fc.c_2 trimmer = fc.c_2.f;
        this.source = strategy;
        this.payload = trimmer;
        this.count = Integer.MAX_VALUE;
    }

    public void notifyListeners(z1.j_2 event) {
        // Iterates a snapshot of the list, so listeners added or removed meanwhile are not
        // affected; each gets its own task on its own handler.
        for (p2.g0_2 listener : (CopyOnWriteArrayList<p2.g0_2>) this.source) {
            Object target = listener.b;
            z1.i0_2.N(listener.a, new h2.l_2(18, event, target));
        }
    }

    public FlexibleHolder(CopyOnWriteArrayList listeners, int targetIndex, p2.b0_2 mediaPeriod) {
        this.kind = 6;
        this.source = listeners;
        this.count = targetIndex;
        this.payload = mediaPeriod;
    }

    public void expandCapacity() {
        // The new length is twice count, e.g. 16 gives 32; count itself is not changed here.
        int expandedCapacity = count * 2;

        this.payload = Arrays.copyOf((Object[]) payload, expandedCapacity);

        int[] newSource = new int[expandedCapacity];
        for (int i = 0; i < expandedCapacity; i++) {
            // Slots the copy below does not fill keep -1.
            newSource[i] = -1;
        }
        yj.i_2.Y(0, 14, (int[]) source, newSource);
        this.source = newSource;
    }

    public int getFlags() {
        // Count 2 maps to 2048, 3 to 512, anything else to 0.
        if (count == 2) {
            return 2048;
        }
        return count == 3 ? 512 : 0;
    }

    @Override
    public void c() {
        z1.u_2 buffer = (z1.u_2) source;
        byte[] byteArray = z1.i0_2.b;
        // Replaces the buffer contents with the shared z1.i0_2.b array, dropping data from the
        // last scan.
        buffer.L(byteArray, byteArray.length);
    }

    /**
     * Returns the value with the largest key not above key, or the first value if key is below all
     * keys; count persists as the cursor so nearby lookups take few steps.
     */
    public Object valueAtOrBefore(int key) {
        SparseArray sparseArray = (SparseArray) payload;
        if (count == -1) {
            count = 0;
        }
        // E.g. keys 0, 10, 20 with the cursor at 2 and key 15: 15 is below 20, so the cursor steps
        // to 1, 15 is below 20 again so it stays, and the value under 10 is returned.
        while (count > 0 && key < sparseArray.keyAt(count)) {
            count--;
        }
        while (count < sparseArray.size() - 1 && key >= sparseArray.keyAt(count + 1)) {
            count++;
        }
        return sparseArray.valueAt(count);
    }

    public String toPath() {
        StringBuilder pathBuilder = new StringBuilder("$");
        // Segments 0 to count inclusive are on the stack.
        int segmentCount = count + 1;
        for (int segmentIndex = 0; segmentIndex < segmentCount; segmentIndex++) {
            Object segment = ((Object[]) payload)[segmentIndex];
            if (segment instanceof nl.g_2) {
                nl.g_2 structure = (nl.g_2) segment;
                // Structures matching nl.l_2.c print an index such as [2], skipped when it is -1;
                // other structures print .name from f, skipped for negative field indices.
                if (mk.k_2.a(structure.d(), nl.l_2.c)) {
                    int index = ((int[]) source)[segmentIndex];
                    if (index != -1) {
                        pathBuilder.append("[").append(index).append("]");
                    }
                } else {
                    int fieldIndex = ((int[]) source)[segmentIndex];
                    if (fieldIndex >= 0) {
                        pathBuilder.append('.').append(structure.f(fieldIndex));
                    }
                }
            } else if (segment != rl.s_2.a) {
                pathBuilder.append("['").append(segment).append("']");
            }
        }
        return pathBuilder.toString();
    }

    @Override
    public String toString() {
        // Only kind 8 renders a path; all other kinds use Object's default text.
        switch (kind) {
            case 8:
                return toPath();
        }

        return super.toString();
    }
}

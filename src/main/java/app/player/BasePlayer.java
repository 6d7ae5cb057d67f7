/*
 * Implements player commands and a multi-valued string map on one abstract base whose behaviour
 * depends on a type code and an untyped data field. Playback methods cast this to ExoPlayerImpl
 * and read the current timeline and window index. From these they compute a target window and
 * position, and every seek goes through the abstract seekInternal. When no target exists, they
 * fall back to handleNoWindow. Window queries reuse the Window2 held in data. The name-to-list
 * methods treat data as a Map of lists and a few others treat it as a List, so which methods work
 * depends on what data holds.
 */
package app.player;

import android.os.SystemClock;

import app.dispatch2.LambdaDispatcher;

import app.room.PermissionRequest;

import exoplayer.ExoPlayerImpl;

import collect.MediaItemConverter;
import collect.MediaItemRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import items.Item;

import values.ResultKt;
import values.SongClickAction;
import values.ValueCollector;

import jvm.Intrinsics;

import media.DataError;
import media.MediaItem;
import media.PlaybackParameters;
import media.Timeline;
import media.Window2;

import collections.CollectionsKt;
import collections.ResultHolder;

import util.PlaylistFragment;

public abstract class BasePlayer
    implements ResultKt,
               DataError,
               resume.ResumeState {

    /**
     * Variant code fixed at construction; the int constructor uses it to pick the data object and
     * toString uses it to pick an output format.
     */
    public final int type;
    /**
     * Untyped backing object that each method casts to Window2, Map or List; a cast that does not
     * match the held object throws ClassCastException, and a null data makes the Map and List
     * methods throw NullPointerException.
     */
    public Object data;

    public BasePlayer(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    /**
     * Types 2, 3 and 4 get a fresh data object; any other type leaves data null until the public
     * field is assigned.
     */
    public BasePlayer(int type) {
        this.type = type;
        // The backing data object depends on the variant this instance serves
        switch (type) {
            case 2:
                data = new SongClickAction();
                break;
            case 3:
                data = new ResultHolder();
                break;
            case 4:
                data = new Window2();
                break;
        }
    }

    @Override
    public void seekTo(long positionMs) {
        // Keeps the current window and changes only the position, with force false.
        seekInternal(
            positionMs,
            ((ExoPlayerImpl) this).getCurrentWindowIndex(),
            false
        );
    }

    /**
     * Sink for every seek in this class: a position in milliseconds or the sentinel
     * -9223372036854775807 (Long.MIN_VALUE + 1), the target window index, and a force flag that
     * callers set to true only when the computed target equals the current window.
     */
    public abstract void seekInternal(
        long positionMs,
        int windowIndex,
        boolean force
    );

    @Override
    public void seekToNext() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();

        // Starting at -1 lets an empty timeline and a failed lookup share the same no-window path
        // below.
        int nextIndex = -1;
        if (!timeline.isEmpty()) {
            int currentIndex = player.getCurrentWindowIndex();
            // The thread check runs before each read of the player fields repeatMode and
            // shuffleModeEnabled.
            player.verifyApplicationThread();
            int repeatMode = player.repeatMode;
            // Repeat mode 1 is handed to the timeline as 0; every other mode passes through
            // unchanged.
            int effectiveRepeat =
                (repeatMode == 1) ? 0 : repeatMode;

            player.verifyApplicationThread();
            nextIndex = timeline.getNextWindowIndex(
                currentIndex,
                effectiveRepeat,
                player.shuffleModeEnabled
            );
        }

        if (nextIndex == -1) {
            handleNoWindow();
            return;
        }

        int currentWindow = player.getCurrentWindowIndex();

        // When the lookup lands back on the current window, that window is sought again with force
        // true instead of a plain seek.
        if (nextIndex == currentWindow) {
            seekInternal(
                -9223372036854775807L,
                player.getCurrentWindowIndex(),
                true
            );
        } else {
            // Any other index is sought at the sentinel position with force false.
            seekInternal(-9223372036854775807L, nextIndex, false);
        }
    }

    @Override
    public void seekTo(
        int windowIndex,
        long positionMs
    ) {
        seekInternal(positionMs, windowIndex, false);
    }

    @Override
    public void seekToDefaultPosition() {
        seekInternal(
            -9223372036854775807L,
            ((ExoPlayerImpl) this).getCurrentWindowIndex(),
            false
        );
    }

    @Override
    public void seekToDefaultPosition(int windowIndex) {
        seekInternal(
            -9223372036854775807L,
            windowIndex,
            false
        );
    }

    @Override
    public void seekToNextWindow() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        // An empty timeline or an ad in progress ends in handleNoWindow without any seek.
        if (player.getCurrentTimeline().isEmpty()
                || player.isPlayingAd()) {
            handleNoWindow();
            return;
        }

        boolean hasPrevious = hasPreviousWindow();
        // When isCurrentWindowSeekable is true and isCurrentWindowDynamic is false, the only
        // outcomes are a step to the previous window or handleNoWindow; the playback position is
        // not consulted.
        if (isCurrentWindowSeekable()
                && !isCurrentWindowDynamic()) {
            if (hasPrevious) {
                seekToPreviousWindowIndex(7);
            } else {
                handleNoWindow();
            }
            return;
        }

        // Otherwise the previous window is used only while the position is at most
        // maxSeekToPreviousPositionMs; with a limit of 3000, position 2000 steps back, while 5000
        // falls through to a seek to 0.
        if (hasPrevious) {
            long position = player.getCurrentPosition();
            player.verifyApplicationThread();

            if (position <= player.maxSeekToPreviousPositionMs) {
                seekToPreviousWindowIndex(7);
                return;
            }
        }

        // Reached when there is no previous window or the position is past the limit, and restarts
        // the current window at 0.
        seekInternal(
            0L,
            player.getCurrentWindowIndex(),
            false
        );
    }

    @Override
    public void seekToPrevious() {
        seekToPreviousWindowIndex(6);
    }

    /**
     * Same three-way outcome as seekToNext but through getPreviousWindowIndex: -1 goes to
     * handleNoWindow, the current window is sought again with force true, and any other index is
     * sought at the sentinel position.
     */
    public void seekToPreviousWindowIndex(int command) {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();

        int prevIndex;
        if (timeline.isEmpty()) {
            prevIndex = -1;
        } else {
            int currentIndex = player.getCurrentWindowIndex();
            player.verifyApplicationThread();
            int repeatMode = player.repeatMode;
            int effectiveRepeat =
                (repeatMode == 1) ? 0 : repeatMode;

            player.verifyApplicationThread();
            prevIndex = timeline.getPreviousWindowIndex(
                currentIndex,
                effectiveRepeat,
                player.shuffleModeEnabled
            );
        }

        if (prevIndex == -1) {
            handleNoWindow();
            return;
        }

        if (prevIndex == player.getCurrentWindowIndex()) {
            seekInternal(
                -9223372036854775807L,
                player.getCurrentWindowIndex(),
                true
            );
            return;
        }

        seekInternal(-9223372036854775807L, prevIndex, false);
    }

    @Override
    public void seekBack() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        player.verifyApplicationThread();
        // The increment is negated so the shared offset routine moves backward.
        seekToOffset(
            11,
            -player.seekBackIncrementMs
        );
    }

    /**
     * Adds offsetMs to the current position, caps the result at the duration only when getDuration
     * is not the sentinel, then floors it at 0. Position 5000 with offset -10000 gives -5000 and
     * seeks to 0; position 58000 with offset 15000 and duration 60000 seeks to 60000.
     */
    public void seekToOffset(int command, long offsetMs) {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        long targetMs = player.getCurrentPosition() + offsetMs;
        long duration = player.getDuration();
        // Clamp to the known duration, and never below zero
        seekInternal(
            Math.max(
                duration != -9223372036854775807L
                    ? Math.min(targetMs, duration)
                    : targetMs,
                0L
            ),
            player.getCurrentWindowIndex(),
            false
        );
    }

    /**
     * Runs the same next-index lookup as seekToNext but only reports whether it found a window; an
     * empty timeline gives false.
     */
    public boolean hasNextWindow() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();

        int nextIndex;
        if (timeline.isEmpty()) {
            nextIndex = -1;
        } else {
            int currentIndex = player.getCurrentWindowIndex();
            player.verifyApplicationThread();
            int repeatMode = player.repeatMode;
            int effectiveRepeat =
                (repeatMode == 1) ? 0 : repeatMode;

            player.verifyApplicationThread();
            nextIndex = timeline.getNextWindowIndex(
                currentIndex,
                effectiveRepeat,
                player.shuffleModeEnabled
            );
        }

        return nextIndex != -1;
    }

    @Override
    public void seekForward() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        player.verifyApplicationThread();
        seekToOffset(
            12,
            player.seekForwardIncrementMs
        );
    }

    @Override
    public void play() {
        ((ExoPlayerImpl) this)
            .setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        ((ExoPlayerImpl) this)
            .setPlayWhenReady(false);
    }

    @Override
    public void seekToPreviousOrRestart() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        // An empty timeline or an ad in progress ends in handleNoWindow.
        if (player.getCurrentTimeline().isEmpty()
                || player.isPlayingAd()) {
            handleNoWindow();
            return;
        }

        // When a next window exists, the lookup is repeated and the seek follows the same three
        // cases as seekToNext.
        if (hasNextWindow()) {
            Timeline timeline = player.getCurrentTimeline();
            int nextIndex;
            if (timeline.isEmpty()) {
                nextIndex = -1;
            } else {
                int currentIndex = player.getCurrentWindowIndex();
                player.verifyApplicationThread();
                int repeatMode = player.repeatMode;
                int effectiveRepeat =
                    (repeatMode == 1) ? 0 : repeatMode;

                player.verifyApplicationThread();
                nextIndex = timeline.getNextWindowIndex(
                    currentIndex,
                    effectiveRepeat,
                    player.shuffleModeEnabled
                );
            }

            if (nextIndex == -1) {
                handleNoWindow();
            } else if (nextIndex ==
                    player.getCurrentWindowIndex()) {
                seekInternal(
                    -9223372036854775807L,
                    player.getCurrentWindowIndex(),
                    true
                );
            } else {
                seekInternal(
                    -9223372036854775807L,
                    nextIndex,
                    false
                );
            }
            return;
        }

        // Without a next window, the current window is sought at the sentinel position only when
        // both isCurrentWindowSeekable and isCurrentWindowLive return true.
        if (isCurrentWindowSeekable()
                && isCurrentWindowLive()) {
            seekInternal(
                -9223372036854775807L,
                player.getCurrentWindowIndex(),
                false
            );
        } else {
            handleNoWindow();
        }
    }

    /**
     * Counterpart of hasNextWindow using getPreviousWindowIndex; an empty timeline gives false.
     */
    public boolean hasPreviousWindow() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();

        int prevIndex = -1;
        if (!timeline.isEmpty()) {
            int currentIndex = player.getCurrentWindowIndex();
            player.verifyApplicationThread();
            int repeatMode = player.repeatMode;
            int effectiveRepeat =
                (repeatMode == 1) ? 0 : repeatMode;

            player.verifyApplicationThread();
            prevIndex = timeline.getPreviousWindowIndex(
                currentIndex,
                effectiveRepeat,
                player.shuffleModeEnabled
            );
        }

        return prevIndex != -1;
    }

    @Override
    public void setMediaItem(MediaItem item) {
        // Converts through MediaItemConverter.toRef before handing the item to
        // setMediaItemInternal.
        MediaItemRef ref =
            MediaItemConverter.toRef(item);
        ((ExoPlayerImpl) this)
            .setMediaItemInternal(ref);
    }

    @Override
    public void setMediaItemNow(MediaItem item) {
        // Same conversion and call as setMediaItem, so the two methods behave identically here.
        MediaItemRef ref =
            MediaItemConverter.toRef(item);
        ((ExoPlayerImpl) this)
            .setMediaItemInternal(ref);
    }

    @Override
    public void setMediaItemAt(
        MediaItem item,
        long positionMs
    ) {
        // Passes 0 as the first argument and the caller's position as the third.
        MediaItemRef ref =
            MediaItemConverter.toRef(item);
        ((ExoPlayerImpl) this)
            .setMediaItemWithPosition(
                0,
                ref,
                positionMs
            );
    }

    @Override
    public void addMediaItem(
        int index,
        MediaItem item
    ) {
        // Uses index as both bounds of the range given to replaceMediaItems.
        MediaItemRef ref =
            MediaItemConverter.toRef(item);
        ((ExoPlayerImpl) this)
            .replaceMediaItems(
                index,
                index,
                ref
            );
    }

    @Override
    public void addMediaItems(List items) {
        ((ExoPlayerImpl) this)
            .addMediaItemsInternal(
                Integer.MAX_VALUE,
                items
            );
    }

    @Override
    public void moveMediaItem(
        int fromIndex,
        int toIndex
    ) {
        // Equal indices return without a call; otherwise the one-item range fromIndex to fromIndex
        // + 1 is moved to toIndex.
        if (fromIndex != toIndex) {
            ((ExoPlayerImpl) this)
                .moveMediaItems(
                    fromIndex,
                    fromIndex + 1,
                    toIndex
                );
        }
    }

    @Override
    public long getCurrentLiveOffset() {
        // Returns the sentinel when the timeline is empty or the window start time is the
        // sentinel; the shared Window2 is filled by getWindow and read afterward.
        Window2 window = (Window2) this.data;
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }

        int windowIndex =
            player.getCurrentWindowIndex();
        if (timeline.getWindow(
                windowIndex,
                window,
                0L
            ).windowStartTimeMs ==
                -9223372036854775807L) {
            return -9223372036854775807L;
        }

        long wallClockTime = window.elapsedRealtimeEpochOffsetMs;
        // Wall-clock now is the window's epoch offset plus SystemClock.elapsedRealtime, or
        // System.currentTimeMillis when that offset is the sentinel.
        long realTime =
            wallClockTime ==
                -9223372036854775807L
            ? System.currentTimeMillis()
            : wallClockTime +
                SystemClock.elapsedRealtime();

        // Offset 1,000,000 plus elapsed 5,000 gives 1,005,000; subtracting window start 900,000
        // and content position 100,000 gives 5,000 ms.
        return realTime -
            window.windowStartTimeMs -
            player.getContentPosition();
    }

    /**
     * Removes the single-item range index to index + 1.
     */
    @Override
    public void removeMediaItem(int index) {
        ((ExoPlayerImpl) this)
            .removeMediaItems(
                index,
                index + 1
            );
    }

    /**
     * Removes from 0 up to Integer.MAX_VALUE as the end bound, not the actual item count.
     */
    @Override
    public void clearMediaItems() {
        ((ExoPlayerImpl) this)
            .removeMediaItems(
                0,
                Integer.MAX_VALUE
            );
    }

    @Override
    public boolean isCommandAvailable(
        int command
    ) {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        // The thread check runs before availableCommands is read.
        player.verifyApplicationThread();
        return player.availableCommands
            .contains(command);
    }

    /**
     * Returns the isDynamic flag of the current window as written into the shared Window2; false
     * for an empty timeline.
     */
    @Override
    public boolean isCurrentWindowLive() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty()
            && timeline.getWindow(
                player.getCurrentWindowIndex(),
                (Window2) this.data,
                0L
            ).isDynamic;
    }

    /**
     * Returns the isSeekable flag of the current window; false for an empty timeline.
     */
    @Override
    public boolean isCurrentWindowDynamic() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty()
            && timeline.getWindow(
                player.getCurrentWindowIndex(),
                (Window2) this.data,
                0L
            ).isSeekable;
    }

    /**
     * Returns isLive() of the current window; false for an empty timeline.
     */
    @Override
    public boolean isCurrentWindowSeekable() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty()
            && timeline.getWindow(
                player.getCurrentWindowIndex(),
                (Window2) this.data,
                0L
            ).isLive();
    }

    @Override
    public boolean isPlaying() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        // All three conditions must hold: playback state 3, playWhenReady set, and suppression
        // reason 0.
        return player.getPlaybackState() == 3
            && player.getPlayWhenReady()
            && player.getPlaybackSuppressionReason() == 0;
    }

    @Override
    public void setPlaybackSpeed(
        float playbackSpeed
    ) {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        // Only the speed changes, because the current pitch is read and carried into the new
        // parameters.
        PlaybackParameters currentParams =
            player.getPlaybackParameters();
        player.setPlaybackParameters(
            new PlaybackParameters(
                playbackSpeed,
                currentParams.pitch
            )
        );
    }

    @Override
    public long getCurrentWindowDuration() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();
        // Returns the sentinel for an empty timeline; otherwise the window's durationUs converted
        // by PlaylistFragment.usToMs.
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }
        int windowIndex =
            player.getCurrentWindowIndex();
        Window2 window = (Window2) this.data;
        Window2 timelineWindow =
            timeline.getWindow(
                windowIndex,
                window,
                0L
            );
        long durationUs = timelineWindow.durationUs;
        return PlaylistFragment
            .usToMs(durationUs);
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        Timeline timeline = player.getCurrentTimeline();
        // Returns null for an empty timeline; otherwise the mediaItem of the current window.
        if (timeline.isEmpty()) {
            return null;
        }
        int windowIndex =
            player.getCurrentWindowIndex();
        Window2 window = (Window2) this.data;
        Window2 timelineWindow =
            timeline.getWindow(
                windowIndex,
                window,
                0L
            );
        return timelineWindow.mediaItem;
    }

    @Override
    public int getBufferedPercentage() {
        // Reports 0 unless command 16 is available.
        if (!isCommandAvailable(16)) {
            return 0;
        }
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        long bufferedPos =
            player.getBufferedPosition();
        long duration = player.getDuration();
        // A sentinel buffered position or duration also yields 0.
        if (bufferedPos ==
                -9223372036854775807L
            || duration ==
                -9223372036854775807L) {
            return 0;
        } else {
            // A zero duration returns 100 before percentInt is called, so percentInt never
            // receives a zero duration; its result is then bounded to 0..100.
            if (duration == 0L) {
                return 100;
            }
            int percentage = PlaylistFragment.percentInt(bufferedPos, duration);
            return PlaylistFragment.clamp(
                percentage,
                0,
                100
            );
        }
    }

    /**
     * Fallback for seeks with no target; here it only runs the application-thread check, so no
     * seek happens.
     */
    public void handleNoWindow() {
        ((ExoPlayerImpl) this).verifyApplicationThread();
    }

    public abstract void bindSurface(
        PermissionRequest request
    );

    /**
     * Creates the list for name on first use and calls onKeyAdded before inserting it, so an
     * override sees the key before the map holds it.
     */
    public List getOrCreateList(String name) {
        Map map = (Map) data;
        List existing =
            (List) map.get(name);
        if (existing == null) {
            existing = new ArrayList();
            onKeyAdded(name);
            map.put(name, existing);
        }
        return existing;
    }

    /**
     * Hook applied to each value before it is stored; here it only rejects null.
     */
    public void checkValue(String value) {
        Intrinsics.checkNotNullParameter(
            value,
            "value"
        );
    }

    /**
     * Called once for each new key from getOrCreateList; here it only rejects a null name.
     */
    public void onKeyAdded(String name) {
        Intrinsics.checkNotNullParameter(
            name,
            "name"
        );
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Returns null when the name is absent or its stored list is empty.
     */
    public String getFirstValue(String name) {
        List values = getValues(name);
        return values != null && !values.isEmpty()
            ? (String) CollectionsKt.first(values)
            : null;
    }

    @Override
    public List getValues(String name) {
        Intrinsics.checkNotNullParameter(
            name,
            "name"
        );
        // Returns whatever list the map holds for name, or null when name is absent.
        return (List) ((Map) data).get(name);
    }

    @Override
    public void addValue(
        String name,
        String value
    ) {
        Intrinsics.checkNotNullParameter(
            name,
            "name"
        );
        Intrinsics.checkNotNullParameter(
            value,
            "value"
        );
        // The value is null-checked directly and again through checkValue, which subclasses can
        // extend.
        checkValue(value);
        getOrCreateList(name).add(value);
    }

    public void setValue(
        String name,
        String value
    ) {
        Intrinsics.checkNotNullParameter(
            value,
            "value"
        );
        checkValue(value);
        // Clearing then adding leaves exactly one value for name, so [a, b] followed by setValue
        // with c becomes [c].
        List list = getOrCreateList(name);
        list.clear();
        list.add(value);
    }

    @Override
    public void addAllValues(
        Iterable values,
        String name
    ) {
        Intrinsics.checkNotNullParameter(
            name,
            "name"
        );
        Intrinsics.checkNotNullParameter(
            values,
            "values"
        );
        // The list is created before the values are checked, so a null element throws after name
        // already maps to a list but before any value is added.
        List list = getOrCreateList(name);
        for (String v : (Iterable<String>) values) {
            checkValue(v);
        }
        CollectionsKt.addAll((Collection) list, values);
    }

    @Override
    public boolean contains(String name) {
        Intrinsics.checkNotNullParameter(
            name,
            "name"
        );
        return ((Map) data)
            .containsKey(name);
    }

    @Override
    public boolean isEmpty() {
        return ((Map) data).isEmpty();
    }

    @Override
    public Set names() {
        return ((Map) data).keySet();
    }

    @Override
    public Set entries() {
        Set entries =
            ((Map) data).entrySet();
        Intrinsics.checkNotNullParameter(
            entries,
            "<this>"
        );
        // Callers get a read-only view that cannot be modified through the returned set but still
        // reflects later map changes.
        Set unmodifiable =
            Collections.unmodifiableSet(
                entries
            );
        Intrinsics.checkNotNullExpressionValue(
            unmodifiable,
            "unmodifiableSet(...)"
        );
        return unmodifiable;
    }

    @Override
    public List getAllValues() {
        // Unlike the name-based methods, this one treats data as a List.
        return (List) data;
    }

    public String getNullValue() {
        return null;
    }

    public void forwardValues(
        ValueCollector collector
    ) {
        Intrinsics.checkNotNullParameter(
            collector,
            "stringValues"
        );
        LambdaDispatcher dispatcher =
            new LambdaDispatcher(this, 3);
        collector.consume(dispatcher);
    }

    @Override
    public boolean isEmptyOrNoop() {
        List list = (List) this.data;
        // Returns true for an empty list or a single item whose isNoop is true; two noop items
        // give false.
        return list.isEmpty() ||
            (list.size() == 1 &&
             ((Item) list.get(0))
                 .isNoop());
    }

    @Override
    public void clear() {
        ((Map) data).clear();
    }

    @Override
    public String toString() {
        // Type 5 prints the list as values=[...], so [a, b] gives values=[a, b] and an empty list
        // gives an empty string; other types use Object.toString.
        switch (type) {
            case 5:
                StringBuilder sb = new StringBuilder();
                List values = (List) data;
                if (!values.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(values.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}

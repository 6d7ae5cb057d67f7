/*
 * Tracks launches and screen visits per calendar day in a JSONObject that is persisted as a string
 * through PrefsHelper. init restores that object and the session start, counts the launch, then
 * records a placeholder screen. trackScreen appends screens and bumps per-screen counters. When
 * the stored start lies on an earlier day, it flushes the old day, reports it and starts a fresh
 * session. flushDuration stores elapsed seconds at most once per ten minutes, and reportData hands
 * a Bundle copy to sendBundle. init must run first; trackScreen and updateKey lock on the shared
 * instance.
 */
package app.lifecycle;

import android.app.Application;
import android.os.Bundle;
import android.text.format.DateUtils;

import app.util3.AppBootstrap;

import bootstrap.Bootstrapper;

import hooks.CallHooks;

import java.util.Calendar;
import java.util.Iterator;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import notification.DeviceStatusTracker;
import notification.NotificationHelper;

import org.json.JSONException;
import org.json.JSONObject;

import scheduler.TaskScheduler;

import kotlin.text.StringsKt;


public final class SessionTracker {
    /**
     * Lock object for trackScreen and updateKey; both null-check it, so it must be set before
     * either reaches its locked section.
     */
    public static volatile SessionTracker instance;

    public static final PrefsHelper store = new PrefsHelper();

    /**
     * Set only by init, and only in the main process; while it is null, trackScreen returns early
     * and updateKey does nothing.
     */
    public Application application;

    // identifiers decoded at runtime
    public final String initialDate = AppBootstrap.decodeBase64Xor("");
    /**
     * Placeholder screen prefix: init records it as the first screen, and trackScreen replaces a
     * currentScreen that starts with it.
     */
    public final String trackingKey = AppBootstrap.decodeBase64Xor("");

    // mutable state
    public JSONObject eventData;
    /**
     * Launches counted today. Above 20, the per-launch strings stop growing, and trackScreen
     * persists counters on every call.
     */
    public int launchCount;
    /**
     * Millis of the stored session start; isSameDay on it decides whether a new day has begun.
     */
    public long sessionStartTime;
    /**
     * Base from which elapsed seconds are measured; init sets it to now and startSession raises it
     * to midnight.
     */
    public long dayStart;
    /**
     * Zero means no flush yet, so the next flushDuration call passes its ten-minute check.
     */
    public long lastFlushTime;
    public String currentScreen;
    public String currentDate;

    public String pendingEvent;
    /**
     * Seconds saved earlier today, restored by init; null when eventData is null, in which case
     * flushDuration uses the new delta alone.
     */
    public Long accumulatedSeconds;
    public String previousValue;
    public String pendingValue;

    /**
     * currentDate starts equal to initialDate so that updateKey replaces it with the first key
     * instead of appending.
     */
    public SessionTracker() {
        this.pendingEvent = "";
        this.accumulatedSeconds = 0L;
        this.previousValue = "";
        this.currentDate = initialDate;
        this.pendingValue = "";
    }

    /**
     * Returns at once when AppBootstrap.isReady is true. Otherwise dispatches
     * NotificationHelper.wrapper, throwing an uninitialized-property exception when it is null.
     */
    public static void sendBundle(Bundle bundle, String remoteValue) {
        AppBootstrap.decodeBase64Xor("");
        AppBootstrap.decodeBase64Xor("");
        if (AppBootstrap.isReady) {
            int flags = Bootstrapper.flags;
            long ts = System.nanoTime();
            return;
        }
        int flags = Bootstrapper.flags;
        long ts = System.nanoTime();
        DeviceStatusTracker tracker = NotificationHelper.wrapper;
        if (tracker != null) {
            Bootstrapper.dispatch(tracker);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(AppBootstrap.decodeBase64Xor(""));
        }
    }

    /**
     * Compares year, month and day of month (Calendar fields 1, 2 and 5) in the default zone, so
     * 23:59 yesterday and 00:01 today differ. Falls back to DateUtils.isToday on any exception.
     */
    public static boolean isSameDay(long timestamp) {
        try {
            Calendar now = Calendar.getInstance();
            Calendar then = Calendar.getInstance();
            then.setTimeInMillis(timestamp);
            return now.get(1) == then.get(1)
                && now.get(2) == then.get(2)
                && now.get(5) == then.get(5);
        } catch (Exception e) {
            return DateUtils.isToday(timestamp);
        }
    }

    /**
     * Today's local midnight, found by zeroing HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND (fields
     * 11 to 14). The fallback rounds local time down to whole days: now 90000000 with offset
     * 3600000 gives (93600000/86400000)*86400000 - 3600000 = 82800000.
     */
    public final long startOfDayMillis() {
        CallHooks.mark(this);
        try {
            Calendar cal = Calendar.getInstance();
            cal.set(11, 0);
            cal.set(12, 0);
            cal.set(13, 0);
            cal.set(14, 0);
            return cal.getTimeInMillis();
        } catch (Exception e) {
            long now = System.currentTimeMillis();
            java.util.TimeZone tz = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(tz, AppBootstrap.decodeBase64Xor(""));
            long offset = tz.getOffset(now);
            long dayMs = 86400000L;
            return ((now + offset) / dayMs) * dayMs - offset;
        }
    }

    /**
     * True for null, empty, or a string equal, ignoring case, to a decoded sentinel.
     */
    public final boolean isBlank(String s) {
        CallHooks.inspect(this);
        boolean blank = s == null
            || s.length() == 0
            || s.equalsIgnoreCase(AppBootstrap.decodeBase64Xor(""));
        Bootstrapper.pass(this);
        return blank;
    }

    /**
     * Copies each eventData entry into a Bundle, skipping any whose getString throws. Adds the
     * launch count, a stored int, and 1 or 0 for whether TaskScheduler is enabled, then calls
     * sendBundle. Requires eventData and application to be non-null.
     */
    public final void reportData() {
        String uuid = Integer.toString(Math.abs(hashCode()) << 1);
        if (AppBootstrap.decodeBase64Xor("").length() <= 0 || AppBootstrap.decodeBase64Xor("").hashCode() == 0) {
            uuid.isEmpty();
        }

        Bundle bundle = new Bundle();
        Intrinsics.checkNotNull(eventData);
        Iterator<String> keys = eventData.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                Intrinsics.checkNotNull(eventData);
                bundle.putString(key, eventData.getString(key));
            } catch (Exception ignored) {
            }
        }

        // add counters
        bundle.putInt(AppBootstrap.decodeBase64Xor(""), launchCount);

        PrefsHelper helper = PrefsHelper.defaultInstance;
        Application app = this.application;
        Intrinsics.checkNotNull(app);
        int stored = helper.getInt(app, AppBootstrap.decodeBase64Xor(""));
        bundle.putInt(AppBootstrap.decodeBase64Xor(""), stored);

        int networkOk = TaskScheduler.getInstance().isEnabled() ? 1 : 0;
        bundle.putInt(AppBootstrap.decodeBase64Xor(""), networkOk);

        sendBundle(bundle, AppBootstrap.decodeBase64Xor(""));
    }

    /**
     * Begins a new day: the count becomes 1 and is saved, the session start becomes now and is
     * saved, and the stored JSON string is cleared. eventData is then rebuilt with the screen,
     * count, date and four zeroed counters.
     */
    public final void startSession() throws JSONException {
        CallHooks.enter(this);
        launchCount = 1;
        PrefsHelper helper = PrefsHelper.defaultInstance;
        Application app = this.application;
        Intrinsics.checkNotNull(app);
        helper.putInt(app, launchCount, AppBootstrap.decodeBase64Xor(""));

        sessionStartTime = System.currentTimeMillis();
        Application app2 = this.application;
        Intrinsics.checkNotNull(app2);
        helper.putLong(app2, AppBootstrap.decodeBase64Xor(""), sessionStartTime);

        long sod = startOfDayMillis();
        // Only raises dayStart, so a value already past midnight, such as one set by init today,
        // is kept.
        if (dayStart < sod) {
            dayStart = sod;
        }
        // Zero lets the next flushDuration run at once instead of waiting ten minutes.
        lastFlushTime = 0L;

        Application app3 = this.application;
        Intrinsics.checkNotNull(app3);
        helper.putString(app3, AppBootstrap.decodeBase64Xor(""), "");

        // If construction throws, eventData keeps its previous object rather than becoming null.
        try {
            eventData = new JSONObject();
        } catch (Exception e) {
        }

        if (eventData != null) {
            eventData.put(AppBootstrap.decodeBase64Xor(""), currentScreen);
        }
        if (eventData != null) {
            eventData.put(AppBootstrap.decodeBase64Xor(""), String.valueOf(launchCount));
        }
        if (eventData != null) {
            eventData.put(AppBootstrap.decodeBase64Xor(""), currentDate);
        }
        if (eventData != null) {
            eventData.put(AppBootstrap.decodeBase64Xor(""), 0);
        }
        if (eventData != null) {
            eventData.put(AppBootstrap.decodeBase64Xor(""), 0);
        }
        if (eventData != null) {
            eventData.put(AppBootstrap.decodeBase64Xor(""), 0);
        }
        if (eventData != null) {
            eventData.put(AppBootstrap.decodeBase64Xor(""), 0);
        }

        // Clears carried-over strings and seconds so the new day's appends and totals start empty.
        pendingEvent = "";
        accumulatedSeconds = 0L;
        previousValue = "";
        pendingValue = "";
        // With dayStart at midnight, a call at 02:30 gives 9000 seconds.
        long uptimeSeconds = (System.currentTimeMillis() - dayStart) / 1000L;
        if (eventData != null) {
            eventData.put(AppBootstrap.decodeBase64Xor(""), String.valueOf(uptimeSeconds));
        }
        if (eventData != null) {
            eventData.put(AppBootstrap.decodeBase64Xor(""), uptimeSeconds);
        }
        CallHooks.leave(this);
    }

    /**
     * Does nothing outside the main process. Checked exceptions from JSON calls escape unwrapped
     * through rethrowUnchecked.
     */
    public final void init(Application application) {
        try {
            PrefsHelper helper = PrefsHelper.defaultInstance;
            Intrinsics.checkNotNullParameter(application, AppBootstrap.decodeBase64Xor(""));
            if (!PrefsHelper.sharedInstance.isMainProcess(application)) {
                return;
            }
            this.application = application;
            // A stored 0 counts as absent, so the first launch records now as the session start
            // and saves it.
            sessionStartTime = PrefsHelper.getLong(application, AppBootstrap.decodeBase64Xor(""));
            if (sessionStartTime == 0L) {
                sessionStartTime = System.currentTimeMillis();
                helper.putLong(application, AppBootstrap.decodeBase64Xor(""), sessionStartTime);
            }
            // This launch's durations are measured from now, not from the stored session start.
            dayStart = System.currentTimeMillis();
            String stored = helper.getString(application, AppBootstrap.decodeBase64Xor(""), "");
            boolean blank = isBlank(stored);

            JSONObject parsed;
            try {
                // A blank stored string yields an empty object seeded below with four zero
                // counters. Malformed JSON leaves eventData null, and the null checks then skip
                // every write.
                parsed = blank ? new JSONObject() : new JSONObject(stored);
            } catch (JSONException e) {
                parsed = null;
            }
            eventData = parsed;
            if (blank) {
                if (eventData != null) eventData.put(AppBootstrap.decodeBase64Xor(""), 0);
                if (eventData != null) eventData.put(AppBootstrap.decodeBase64Xor(""), 0);
                if (eventData != null) eventData.put(AppBootstrap.decodeBase64Xor(""), 0);
                if (eventData != null) eventData.put(AppBootstrap.decodeBase64Xor(""), 0);
            }

            // On a new day the stored count is read without increment, because the trackScreen
            // call below resets it to 1 through startSession. On the same day it is incremented
            // and saved.
            boolean sameDay = isSameDay(sessionStartTime);
            if (!sameDay) {
                launchCount = helper.getInt(application, AppBootstrap.decodeBase64Xor(""));
            } else {
                launchCount = helper.getInt(application, AppBootstrap.decodeBase64Xor("")) + 1;
                helper.putInt(application, launchCount, AppBootstrap.decodeBase64Xor(""));
            }

            // For the first 20 launches of a day, the launch number is appended to a stored
            // sequence with an empty separator, so "12" becomes "123" on launch 3. Three stored
            // strings are then copied into pendingEvent, previousValue and pendingValue as bases
            // for later appends.
            if (launchCount <= 20 && sameDay) {
                if (eventData != null && eventData.has(AppBootstrap.decodeBase64Xor(""))) {
                    String prev = (eventData != null)
                        ? String.valueOf(eventData.getString(AppBootstrap.decodeBase64Xor("")))
                        : "null";
                    if (eventData != null) {
                        eventData.put(
                            AppBootstrap.decodeBase64Xor(""),
                            prev + "" + launchCount
                        );
                    }
                } else {
                    if (eventData != null) {
                        eventData.put(AppBootstrap.decodeBase64Xor(""), String.valueOf(launchCount));
                    }
                }
                if (eventData != null && eventData.has(AppBootstrap.decodeBase64Xor(""))) {
                    pendingEvent = (eventData != null)
                        ? String.valueOf(eventData.getString(AppBootstrap.decodeBase64Xor("")))
                        : "null";
                }
                if (eventData != null && eventData.has(AppBootstrap.decodeBase64Xor(""))) {
                    previousValue = (eventData != null)
                        ? String.valueOf(eventData.getString(AppBootstrap.decodeBase64Xor("")))
                        : "null";
                }
                if (eventData != null && eventData.has(AppBootstrap.decodeBase64Xor(""))) {
                    pendingValue = (eventData != null)
                        ? String.valueOf(eventData.getString(AppBootstrap.decodeBase64Xor("")))
                        : "null";
                }
                // Passing initialDate makes updateKey reset currentDate rather than append to it.
                updateKey(initialDate);
            }

            // Today's saved seconds become the base that flushDuration adds to; on a new day the
            // field keeps its earlier value.
            if (sameDay) {
                accumulatedSeconds = (eventData != null)
                    ? eventData.optLong(AppBootstrap.decodeBase64Xor(""), 0L)
                    : null;
            }
            // Recording the placeholder on a new day triggers the flush, report and reset in
            // trackScreen.
            trackScreen(trackingKey);
            lastFlushTime = 0L;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Returns early when application is null or outside the main process. The rest runs under the
     * instance lock, so concurrent calls cannot interleave their JSON updates.
     */
    public final void trackScreen(String screen) {
        try {
            Bootstrapper.record(this);
            Intrinsics.checkNotNullParameter(screen, AppBootstrap.decodeBase64Xor(""));
            Application app = this.application;
            if (app == null) {
                CallHooks.mark(this);
                return;
            }
            TaskScheduler.getInstance().prepare();
            PrefsHelper prefs = PrefsHelper.sharedInstance;
            Application mainApp = this.application;
            Intrinsics.checkNotNull(mainApp);
            if (!prefs.isMainProcess(mainApp)) {
                return;
            }
            SessionTracker tracker = instance;
            Intrinsics.checkNotNull(tracker);
            synchronized (tracker) {
                boolean sameDay = isSameDay(sessionStartTime);
                // Only a blank or placeholder screen is replaced, so the first real screen after
                // launch sticks. Within 20 launches it is appended to pendingValue, or stored
                // alone if that is blank.
                if (isBlank(currentScreen) || StringsKt.startsWith(currentScreen, trackingKey, false)) {
                    currentScreen = screen;
                    if (launchCount <= 20 && sameDay) {
                        if (!isBlank(pendingValue)) {
                            if (eventData != null) {
                                eventData.put(
                                    AppBootstrap.decodeBase64Xor(""),
                                    pendingValue + "" + screen
                                );
                            }
                        } else {
                            if (eventData != null) {
                                eventData.put(
                                    AppBootstrap.decodeBase64Xor(""),
                                    screen
                                );
                            }
                        }
                    }
                }
                // An earlier-day start closes that day. Its time up to midnight is flushed, unless
                // a flush ran in the last ten minutes, then the data is reported and a new session
                // begins before this screen's counter is applied.
                if (!sameDay) {
                    flushDuration(true);
                    reportData();
                    startSession();
                }

                // Only the four known screen keys map to counter keys; any other screen gets an
                // empty key and no counter.
                String counterKeyRaw;
                SongClickAction actions = SongClickAction.instance;
                if (screen.equals(SongClickAction.FIRST_KEY)) {
                    counterKeyRaw = AppBootstrap.decodeBase64Xor("");
                } else {
                    Bootstrapper.link(actions);
                    String secondKey = SongClickAction.SECOND_KEY;
                    if (screen.equals(secondKey)) {
                        counterKeyRaw = AppBootstrap.decodeBase64Xor("");
                    } else if (screen.equals(SongClickAction.THIRD_KEY)) {
                        counterKeyRaw = AppBootstrap.decodeBase64Xor("");
                    } else {
                        CallHooks.observe(actions);
                        String fourthKey = SongClickAction.FOURTH_KEY;
                        if (screen.equals(fourthKey)) {
                            counterKeyRaw = AppBootstrap.decodeBase64Xor("");
                        } else {
                            counterKeyRaw = "";
                        }
                    }
                }
                if (!isBlank(counterKeyRaw)) {
                    // optInt treats a missing counter as 0, so the first visit stores 1. A null
                    // eventData makes checkNotNull throw here.
                    Integer current = (eventData != null)
                        ? eventData.optInt(counterKeyRaw, 0)
                        : null;
                    Intrinsics.checkNotNull(current);
                    int next = current + 1;
                    if (eventData != null) {
                        eventData.put(counterKeyRaw, (Object) next);
                    }

                    // Persist here while a flush is not yet due
                    long elapsed = System.currentTimeMillis() - lastFlushTime;
                    // With 600000 ms as ten minutes: 2 minutes after a flush the object is written
                    // here, while 12 minutes after, only the flushDuration call below writes it,
                    // unless launches exceed 20.
                    if (elapsed < 600000L || launchCount > 20) {
                        PrefsHelper storeAccessor = PrefsHelper.defaultInstance;
                        Application shared = this.application;
                        Intrinsics.checkNotNull(shared);
                        storeAccessor.putString(
                            shared,
                            AppBootstrap.decodeBase64Xor(""),
                            String.valueOf(eventData)
                        );
                    }
                }
                // Runs for every tracked screen but writes nothing until ten minutes have passed
                // since the last flush.
                flushDuration(false);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Stores accumulatedSeconds plus the seconds since dayStart. Neither base changes here, so
     * each flush overwrites the total rather than adding to the previous one. Example: dayStart
     * 08:00, now 08:15, accumulated 300 gives 300 + 900 = 1200. With forcePersist the end point is
     * today's midnight, and nothing happens if dayStart is already at or past it.
     */
    public final void flushDuration(boolean forcePersist) throws JSONException {
        PrefsHelper helper = PrefsHelper.defaultInstance;

        long nowMs = System.currentTimeMillis();
        // Within ten minutes of the last flush it returns without writing or moving lastFlushTime.
        if ((nowMs - lastFlushTime) < 600000L) {
            int hash = hashCode();
            int h = hash ^ (hash >>> 16);
            String hex = String.valueOf(h);

            if (AppBootstrap.decodeBase64Xor("").compareTo(AppBootstrap.decodeBase64Xor("")) <= 0
                || AppBootstrap.decodeBase64Xor("").toLowerCase().length() <= 0) {
                hex.isEmpty();
            }
            return;
        }

        long currentTs = forcePersist ? this.startOfDayMillis() : System.currentTimeMillis();
        if (forcePersist && dayStart >= currentTs) {
            return;
        }

        long deltaSeconds = (currentTs - dayStart) / 1000L;
        // Above 20 launches only the total is stored; the per-launch duration string is left
        // unchanged.
        if (launchCount > 20) {
            if (eventData != null) {
                eventData.put(
                    AppBootstrap.decodeBase64Xor(""),
                    accumulatedSeconds != null ? deltaSeconds + accumulatedSeconds : deltaSeconds
                );
            }
            lastFlushTime = System.currentTimeMillis();
            Application app = this.application;
            Intrinsics.checkNotNull(app);
            helper.putString(app, AppBootstrap.decodeBase64Xor(""), String.valueOf(eventData));
            return;
        }

        if (eventData != null) {
            eventData.put(
                AppBootstrap.decodeBase64Xor(""),
                accumulatedSeconds != null ? accumulatedSeconds + deltaSeconds : deltaSeconds
            );
        }
        try {
            // The delta is appended to pendingEvent with an empty separator, so "120" plus 45
            // gives "12045". pendingEvent itself never changes here, so later flushes rewrite from
            // the same base.
            if (isBlank(pendingEvent)) {
                if (eventData != null) {
                    eventData.put(AppBootstrap.decodeBase64Xor(""), String.valueOf(deltaSeconds));
                }
            } else {
                if (eventData != null) {
                    eventData.put(AppBootstrap.decodeBase64Xor(""), pendingEvent + "" + deltaSeconds);
                }
            }

            Application sharedApp = this.application;
            Intrinsics.checkNotNull(sharedApp);
            helper.putString(sharedApp, AppBootstrap.decodeBase64Xor(""), String.valueOf(eventData));
        } catch (Exception e) {
        }

        // Advances even when the write above failed, so a retry waits another ten minutes.
        lastFlushTime = System.currentTimeMillis();
    }

    /**
     * Appends key to currentDate unless key or the current value equals initialDate, or key equals
     * the current value; in those cases key replaces it. Within 20 launches, the result, prefixed
     * by previousValue if that is not blank, is stored and persisted under the instance lock.
     */
    public final void updateKey(String key) {
        try {
            Intrinsics.checkNotNullParameter(key, AppBootstrap.decodeBase64Xor(""));
            if (this.application != null) {
                String currentDateVal = this.currentDate;
                if (!key.equals(this.initialDate) && !Intrinsics.areEqual(currentDateVal, this.initialDate) && !Intrinsics.areEqual(currentDateVal, key)) {
                    int existingLen = currentDateVal != null ? currentDateVal.length() : 0;
                    // Appends only while the result stays under 100 characters. "ab" plus "cd"
                    // gives "abcd" since 2 < 98, while a key that would reach 100 is dropped
                    // without notice.
                    if (existingLen < (100 - key.length())) {
                        currentDateVal = Intrinsics.stringPlus(currentDateVal, key);
                        this.currentDate = currentDateVal;
                    }
                } else {
                    currentDateVal = key;
                    this.currentDate = currentDateVal;
                }
                if (this.launchCount <= 20) {
                    SessionTracker tracker = instance;
                    Intrinsics.checkNotNull(tracker);
                    synchronized (tracker) {
                        if (isBlank(this.previousValue)) {
                            if (eventData != null) {
                                eventData.put(AppBootstrap.decodeBase64Xor(""), this.currentDate);
                            }
                        } else {
                            if (eventData != null) {
                                eventData.put(
                                    AppBootstrap.decodeBase64Xor(""),
                                    this.previousValue + "" + this.currentDate
                                );
                            }
                        }
                        PrefsHelper helper = PrefsHelper.defaultInstance;
                        Application shared = this.application;
                        Intrinsics.checkNotNull(shared);
                        helper.putString(shared, AppBootstrap.decodeBase64Xor(""), String.valueOf(eventData));
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so checked throwables pass unwrapped.
        // The RuntimeException return type only lets callers write throw; control never returns.
        throw (T) thrown;
    }
}

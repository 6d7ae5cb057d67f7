package time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Duration text for songs and the sleep timer, and the day keys the per-day counters are stored
 * under. The aliases are the names the callers use for the same helper.
 */
public final class DurationFormatter {

    private DurationFormatter() {
    }

    /** "m:ss" style text of a duration in milliseconds: 83000 gives "01:23", an hour or more "1:02:03". */
    public static String format(long durationMs) {
        long totalSeconds = Math.max(durationMs, 0L) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static String formatDuration(long durationMs) {
        return format(durationMs);
    }

    public static String formatSleepTime(long remainingMs) {
        return format(remainingMs);
    }

    /** True when the time falls on the current local day. */
    public static boolean isToday(long timeMs) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMs);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isValidDuration(long timeMs) {
        return isToday(timeMs);
    }

    /** Key of the current local day as a number, e.g. "20240531": the push order parses and compares day keys as Longs. */
    public static String currentDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static String currentKey() {
        return currentDate();
    }

    public static String getKey() {
        return currentDate();
    }
}

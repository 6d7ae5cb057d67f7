package app.notification;

import notification.NotificationEvent;

// Lookup table that maps NotificationEvent ordinals to switch branches.
public abstract class NotificationSwitchMap {
    public static final int[] eventSwitchMap;

    static {
        int[] map = new int[NotificationEvent.values().length];
        try {
            map[NotificationEvent.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        eventSwitchMap = map;
    }
}

// Stands in for the push SDK's trigger kinds (notification.NotificationEvent): the device was unlocked, or the daily slot came.
package notification;

public enum NotificationEvent {
    UNLOCK,
    DAILY
}

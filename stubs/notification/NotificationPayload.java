// Stands in for the push SDK's custom-view notification content (notification.NotificationPayload).
package notification;

import android.widget.RemoteViews;

public final class NotificationPayload {
    /** 1 = the launcher icon set Samsung devices need, 3 = the default small icon. */
    public final int iconIndex;
    public final int color;
    public final RemoteViews small;
    public final RemoteViews large;
    public final RemoteViews headsUp;

    public NotificationPayload(int iconIndex, int color, RemoteViews small, RemoteViews large, RemoteViews headsUp) {
        this.iconIndex = iconIndex;
        this.color = color;
        this.small = small;
        this.large = large;
        this.headsUp = headsUp;
    }
}

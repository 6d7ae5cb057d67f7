// Stands in for the push SDK's resident (ongoing) notification content (notification.NotificationConfig).
package notification;

import android.widget.RemoteViews;

public final class NotificationConfig {
    public final int color;
    /** Whether the resident notification is shown at all. */
    public final boolean show;
    public final RemoteViews small;
    public final RemoteViews large;

    public NotificationConfig(int color, boolean show, RemoteViews small, RemoteViews large) {
        this.color = color;
        this.show = show;
        this.small = small;
        this.large = large;
    }
}

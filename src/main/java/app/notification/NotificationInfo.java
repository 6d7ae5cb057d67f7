/*
 * Immutable value holder for one notification's text, icon, picture and tap action, with equality,
 * hashing and a text form over all five fields.
 */
package app.notification;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationInfo {
    public final String title;
    public final String content;
    public final Integer iconId;
    public final Bitmap bitmap;
    public final PendingIntent pendingIntent;

    /**
     * title and content must be non-null; the icon, bitmap and PendingIntent may be null.
     */
    public NotificationInfo(String title, String content, Integer iconId, Bitmap bitmap, PendingIntent pendingIntent) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
        this.iconId = iconId;
        this.bitmap = bitmap;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NotificationInfo) {
            NotificationInfo other = (NotificationInfo) obj;
            return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.content, other.content) && Intrinsics.areEqual(this.iconId, other.iconId) && Intrinsics.areEqual(this.bitmap, other.bitmap) && Intrinsics.areEqual(this.pendingIntent, other.pendingIntent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the five field hashes with multiplier 31, using 0 for each null field, then
        // multiplies by 31 and adds Integer.hashCode(1001), which is 1001. That constant is the
        // notificationId shown by toString, not a field, so it never tells two instances apart.
        int a2 = (this.title.hashCode() * 31 + this.content.hashCode()) * 31;
        Integer num = this.iconId;
        int hashCode = (a2 + (num == null ? 0 : num.hashCode())) * 31;
        Bitmap bitmap = this.bitmap;
        return Integer.hashCode(1001) + (((this.pendingIntent == null ? 0 : this.pendingIntent.hashCode()) + ((hashCode + (bitmap != null ? bitmap.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // notificationId=1001 is printed as a fixed literal because no such field exists.
        return "NotificationInfo(title=" + this.title + ", content=" + this.content + ", iconId=" + this.iconId + ", bitmap=" + this.bitmap + ", pendingIntent="
                + this.pendingIntent + ", notificationId=1001)";
    }
}

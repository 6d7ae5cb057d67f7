/*
 * Static wrappers around platform calls that exist only on newer Android releases, keeping those
 * references in one class. Calling them on a device without the API fails at run time, so callers
 * have to check the SDK level first.
 */
package platformapi;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.AttachedSurfaceControl;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.SurfaceControl;
import android.view.WindowInsets;

public abstract class ApiHelper {
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int source) {
        // Returns a new builder; setExtras, setFlags and setLinkUri below fill it in place.
        return new ContentInfo.Builder(clipData, source);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        // 0 and 1 are RoundedCorner.POSITION_TOP_LEFT and POSITION_TOP_RIGHT; the result is null
        // when the display has no such corner.
        return insets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(1);
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}

/*
 * A concrete subclass supplies the running service. This base wires it to the download manager
 * held in DownloadController, asks for no scheduler, and builds the foreground notification on
 * demand. The notification helper is created the first time a notification is needed and reused
 * afterwards.
 */
package download;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.Scheduler;

import app.download.DownloadController;
import app.util2.AppUtils;

import com.raldeza.player.ui.act.DownloadListActivity;
import com.wavemusicplayer.app.R;

import java.util.List;

/**
 * Runs DownloadController's download manager as a foreground service. Its notification shows the
 * progress of the running downloads and opens the download list.
 */
public abstract class BaseDownloadService extends DownloadService {
    private static final int NOTIFICATION_ID = 1002;
    private static final String CHANNEL_ID = "download_channel";

    private DownloadNotificationHelper notificationHelper;

    protected BaseDownloadService() {
        // The arguments are the notification id, the library's default update interval, the
        // channel id, the channel name resource and 0, which means the channel gets no description
        // resource.
        super(NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, CHANNEL_ID,
                R.string.exo_download_notification_channel_name, 0);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        // Every instance returns the same static manager, so this service and DownloadController
        // act on one download queue.
        return DownloadController.downloadManager;
    }

    /** Downloads run while the app runs; nothing restarts them when the device's state changes. */
    @Override
    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        if (notificationHelper == null) {
            // Created here and not in the constructor because the helper needs this service as a
            // Context.
            notificationHelper = new DownloadNotificationHelper(this, CHANNEL_ID);
        }
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, DownloadListActivity.class), AppUtils.getPendingIntentFlags());
        // The notification gets no message text; progress comes from the downloads list and the
        // unmet-requirements flags.
        return notificationHelper.buildProgressNotification(this, R.drawable.download, contentIntent, null,
                downloads, notMetRequirements);
    }
}

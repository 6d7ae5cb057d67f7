/*
 * Handles the download list screen's buttons with one listener whose action picks the branch: 0
 * goes back, 1 pauses all downloads, 2 resumes them, and any other value finishes the activity.
 * Every branch drops clicks within 800 ms of the last accepted one, read from the stored view's
 * tag, and hands accepted clicks to ClickGuard.markClicked before acting. The pause and resume
 * branches share the DownloadManager in DownloadController and switch the screen's pause and
 * continue views from its paused state.
 */
package app.ui.callbacks;

import android.view.View;

import com.raldeza.player.databinding.ActivityDownloadBinding;
import com.raldeza.player.ui.act.DownloadListActivity;

import app.bridge2.ActivityBinding;
import app.download.DownloadController;
import androidx.media3.exoplayer.offline.DownloadManager;
import app.util2.ClickGuard;

public final class DownloadClickListener implements View.OnClickListener {
    public final int action;
    public final View view;
    public final DownloadListActivity activity;

    public DownloadClickListener(View view, DownloadListActivity activity, int action) {
        this.action = action;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                long currentTimeMillis = System.currentTimeMillis();
                View view = this.view;
                Object tag = view.getTag();
                Long lastClick = (tag instanceof Long) ? (Long) tag : null;
                // Ignore clicks that come within 800 ms of the previous one
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) <= 800L) {
                    return;
                }

                ClickGuard.markClicked(currentTimeMillis, view, v);
                this.activity.onBackPressed();
                break;
            }
            case 1: {
                // The binding is read before the throttle check but used only when the click
                // passes.
                ActivityBinding binding = this.activity.binding;
                long currentTimeMillis = System.currentTimeMillis();
                View view1 = this.view;
                Object tag = view1.getTag();
                Long lastClick = (tag instanceof Long) ? (Long) tag : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) <= 800L) {
                    return;
                }

                ClickGuard.markClicked(currentTimeMillis, view1, v);
                // Works on the shared DownloadManager held in DownloadController, so the pause
                // covers every download it manages.
                DownloadManager downloadManager = DownloadController.downloadManager;
                downloadManager.pauseDownloads();
                // The paused state is read back after the call. When paused, pauseView gets 8
                // (View.GONE) and continueView gets 0 (View.VISIBLE); when not paused it is the
                // reverse.
                boolean isPaused = downloadManager.getDownloadsPaused();

                View pauseView = ((ActivityDownloadBinding) binding.getBinding()).pauseView;
                pauseView.setVisibility(isPaused ? 8 : 0);

                View continueView = ((ActivityDownloadBinding) binding.getBinding()).continueView;
                continueView.setVisibility(!isPaused ? 8 : 0);
                break;
            }
            case 2: {
                ActivityBinding binding = this.activity.binding;
                long currentTimeMillis = System.currentTimeMillis();
                View view2 = this.view;
                Object tag = view2.getTag();
                Long lastClick = (tag instanceof Long) ? (Long) tag : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) <= 800L) {
                    return;
                }

                ClickGuard.markClicked(currentTimeMillis, view2, v);
                DownloadManager downloadManager = DownloadController.downloadManager;
                // Mirror of branch 1: after resuming, getDownloadsPaused is false, so pauseView
                // becomes visible and continueView is hidden.
                downloadManager.resumeDownloads();
                boolean isPause = downloadManager.getDownloadsPaused();

                View pauseView = ((ActivityDownloadBinding) binding.getBinding()).pauseView;
                pauseView.setVisibility(isPause ? 8 : 0);

                View continueView = ((ActivityDownloadBinding) binding.getBinding()).continueView;
                continueView.setVisibility(!isPause ? 8 : 0);
                break;
            }
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                View view3 = this.view;
                Object tag = view3.getTag();
                Long lastClick = (tag instanceof Long) ? (Long) tag : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) <= 800L) {
                    return;
                }

                ClickGuard.markClicked(currentTimeMillis, view3, v);
                // Unlike branch 0, this ends the activity with finish() directly instead of going
                // through onBackPressed.
                this.activity.finish();
            }
        }
    }
}

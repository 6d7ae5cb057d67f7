package app.ui.callbacks

import android.Manifest
import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.bridge.CacheRepository
import app.permission.PermissionCallback
import app.playback.actions.SwitchCallback
import app.room.PermissionRequest
import com.raldeza.player.ui.act.LaunchActivity
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Polls for at most 20,000 ms (20 s). On timeout the poll job is cancelled before the startup
 * tasks are awaited.
 */
internal suspend fun launchWithTimeout(activity: LaunchActivity) {
    try {
        withTimeout(20_000) { LaunchPollJob(activity) }
    } catch (e: TimeoutCancellationException) {
        // Polling took longer than 20 seconds; fall back to the startup tasks.
        activity.awaitStartupTasks()
    }
}

internal suspend fun requestDownloadUi(activity: LaunchActivity) {
    coroutineScope { DownloadUiCoroutine(activity) }
}

internal suspend fun requestNotificationPermission(activity: LaunchActivity) {
    // Waits 950 ms before marking consent as Requesting and registering the request.
    delay(950)
    activity.consentStatus = PermissionState.Requesting
    val switchCallback = SwitchCallback(activity, 9)
    val request = PermissionRequest(activity)
    request.addPermission(Manifest.permission.POST_NOTIFICATIONS)
    request.onResult(PermissionCallback(15, switchCallback, activity))
    // Below Android 13 no runtime notification permission exists, so continue right away.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // On Android 13 and above, this function never calls continueAfterPermission itself.
        activity.lifecycleScope.launch { continueAfterPermission(activity) }
    }
    // Set on every SDK level, after the request is registered.
    CacheRepository.isFirstRequest = true
}

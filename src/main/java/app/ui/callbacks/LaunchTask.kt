package app.ui.callbacks

import android.Manifest
import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.bridge.CacheRepository.INSTANCE as CacheRepository
import callbacks.PermissionState
import app.permission.PermissionCallback
import app.playback.actions.SwitchCallback
import com.hjq.permissions.XXPermissions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
        withTimeout(20_000) { LaunchPollJob(activity, 0).run(this) }
    } catch (e: TimeoutCancellationException) {
        // Polling took longer than 20 seconds; fall back to the startup tasks.
        activity.awaitStartupTasks()
    }
}

internal suspend fun requestNotificationPermission(activity: LaunchActivity) {
    // Waits 950 ms before marking consent as Requesting and registering the request.
    delay(950)
    activity.consentStatus = PermissionState.Requesting
    val switchCallback = SwitchCallback(activity, 9)
    val request = XXPermissions.with(activity)
    request.permission(Manifest.permission.POST_NOTIFICATIONS)
    request.request(PermissionCallback(15, switchCallback, activity))
    // Below Android 13 no runtime notification permission exists, so continue right away.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // On Android 13 and above, this function never calls continueAfterPermission itself.
        activity.lifecycleScope.launch { switchCallback.invoke(true) }
    }
    // Set on every SDK level, after the request is registered.
    CacheRepository.isFirstRequest = true
}

/** The launch screen's startup wait, as the Java callers build it; completion is not used. */
class LaunchTask(
    private val activity: LaunchActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchWithTimeout(activity)
}

/*
 * Runs one of several notification jobs for the playback service, chosen by switchIndex. Indexes
 * 0, 1 and 2 each collect a stream (the current song, the liked playlist and download states) and
 * ask the service to refresh its notification. collectLatest cancels a refresh still running when
 * a newer value arrives. Any other index builds like and download buttons for the current song and
 * sets them on the media session once, together with the activity to open.
 */
package app.playback.notify

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.asFlow
import androidx.media3.exoplayer.offline.Download
import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand
import app.download.DownloadController
import com.raldeza.player.data.model.SongEntity
import app.polling.AppState
import app.data.AppContainer
import app.util2.AppUtils
import com.raldeza.player.function.audio.PlaybackService
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LocalActivity
import com.wavemusicplayer.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Used as a suspend lambda over a CoroutineScope; the completion argument is accepted but not
 * stored.
 */
class NotificationUpdater(
    private val service: PlaybackService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val switchIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * For indexes 0 to 2 this suspends for as long as collection lasts. Every other value,
     * including negatives, takes the else branch.
     */
    suspend fun run() {
        when (switchIndex) {
            0 -> {
                AppState.getMainViewModel().currentSong.asFlow().collectLatest {
                    // While forcePlayImmediately is set, song changes do not refresh the
                    // notification; the liked-playlist job has no such check.
                    if (AppState.forcePlayImmediately) return@collectLatest
                    service.updateNotification()
                }
            }
            1 -> {
                AppContainer.playlistDao()
                    .observeLikedPlaylist()
                    .asFlow()
                    .collectLatest {
                        service.updateNotification()
                    }
            }
            2 -> {
                DownloadController.downloadStates.collectLatest {
                    if (AppState.forcePlayImmediately) return@collectLatest
                    service.updateNotification()
                }
            }
            else -> {
                // A null current song ends this branch and leaves the session unchanged.
                val currentMediaItem = AppState.getMainViewModel().currentSong.value as SongEntity? ?: return

                // Look the current song up in the liked list
                val forYou = AppContainer.playlistDao().getLikedPlaylist()
                // A song counts as liked only if the liked playlist holds one with the same
                // mediaId, which gives the filled heart.
                val songFromDb = forYou.songs.find { currentMediaItem.mediaId == it.mediaId }

                val isLiked = songFromDb != null

                val commands = mutableListOf<CommandButton>()

                // 1. Like button
                val likeCommand = CommandButton.Builder(CommandButton.ICON_UNDEFINED)
                    .setDisplayName("like")
                    .setIconResId(if (isLiked) R.drawable.media3_icon_heart_filled else R.drawable.media3_icon_heart_unfilled)
                    .setSessionCommand(SessionCommand("like", Bundle.EMPTY))
                    .setEnabled(true)

                commands.add(likeCommand.build())

                // 2. Download button, only for offline songs
                if (currentMediaItem.isOffline) {
                    // A mediaId with no entry gives a null state, which falls through to the plain
                    // download icon below.
                    val downloadState = (DownloadController.downloadStates.value as Map<String, Download>)
                        .get(currentMediaItem.mediaId)
                        ?.state

                    // Completed shows the downloaded icon, queued or downloading shows the
                    // in-progress icon, and any other state, such as failed, shows the download
                    // icon.
                    val iconRes = when (downloadState) {
                        Download.STATE_COMPLETED -> R.drawable.downloaded_white
                        Download.STATE_DOWNLOADING,
                        Download.STATE_QUEUED -> R.drawable.downloading

                        else -> R.drawable.download
                    }

                    val downloadCommand = CommandButton.Builder(CommandButton.ICON_UNDEFINED)
                        .setDisplayName("download")
                        .setIconResId(iconRes)
                        .setSessionCommand(SessionCommand("download", Bundle.EMPTY))
                        .setEnabled(true)

                    commands.add(downloadCommand.build())
                }

                val activityClass = if (AppState.shouldForceAds()) {
                    LocalActivity::class.java
                } else {
                    HomeActivity::class.java
                }
                // The request code is 500 on every call, and the opened activity receives a
                // "player" extra set to true.
                val pendingIntent = PendingIntent.getActivity(
                    service.application, 500,
                    Intent(service.application, activityClass).apply {
                        putExtra("player", true)
                    },
                    AppUtils.getPendingIntentFlags()
                )

                // Only the session updates run on the main dispatcher; the lookups and button
                // building above stay on the caller's dispatcher.
                withContext(Dispatchers.Main) {
                    val session = service.getMediaLibrarySession()
                    // Buttons appear in list order: like first, then download when present.
                    session.setCustomLayout(commands)
                    session.setSessionActivity(pendingIntent)
                }
            }
        }
    }
}

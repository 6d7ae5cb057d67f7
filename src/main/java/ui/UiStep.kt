package ui

import app.click.CustomPlaylistPopup
import app.click.NewPlaylistPopup
import app.click.RenamePlaylistPopup
import app.ui.LocalListFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The screen step that follows a database change of unnamed.CoroutineTask, run on the main thread by
 * [coroutine.Steps]: 9 leaves the local list's edit mode after its songs were marked deleted, 10 closes
 * the new-playlist popup, 11 the playlist menu after the playlist was removed, 12 the rename popup and
 * the playlist menu it was opened from.
 */
class UiStep(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> (target as LocalListFragment).setEditMode(false)
            10 -> (target as NewPlaylistPopup).dismiss()
            11 -> (target as CustomPlaylistPopup).dismiss()
            else -> {
                val popup = target as RenamePlaylistPopup
                popup.dismiss()
                popup.onConfirm?.invoke()
            }
        }
    }
}

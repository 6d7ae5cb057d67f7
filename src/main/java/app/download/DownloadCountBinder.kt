package app.download

import android.view.View
import androidx.media3.exoplayer.offline.Download
import app.ui.DiscoveryFragment
import com.drake.brv.utils.models
import com.raldeza.player.databinding.ActivityDownloadBinding
import com.raldeza.player.databinding.FragmentDiscoveryBinding
import com.raldeza.player.ui.act.DownloadListActivity
import com.wavemusicplayer.app.R
import kotlin.coroutines.Continuation

/**
 * Shows the downloads in progress (queued, downloading or failed) for each map of download states
 * ([DownloadController.downloadStates]): variant 7 the download list screen, 9 the badge of the
 * discovery page. These are bodies 7 and 9 of androidx.lifecycle.j_2, which stays out of the build.
 */
class DownloadCountBinder(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(states: Any?) {
        val active = (states as Map<*, *>).values.filter {
            val state = (it as Download).state
            state == Download.STATE_QUEUED || state == Download.STATE_DOWNLOADING || state == Download.STATE_FAILED
        }
        val paused = DownloadController.downloadManager.downloadsPaused
        if (variant == 7) showList(target as DownloadListActivity, active, paused) else showBadge(target as DiscoveryFragment, active, paused)
    }

    private fun showList(activity: DownloadListActivity, active: List<Any?>, paused: Boolean) {
        val binding = activity.binding.getBinding() as ActivityDownloadBinding
        binding.tvNum.text = activity.getString(R.string.downloading) + " " + active.size
        if (active.isNotEmpty()) {
            binding.recyclerView.models = active
            binding.state.showContent()
            // Exactly one of the pause and continue views is shown.
            binding.pauseView.visibility = if (paused) View.GONE else View.VISIBLE
            binding.continueView.visibility = if (paused) View.VISIBLE else View.GONE
        } else {
            binding.state.showEmpty()
            binding.pauseView.visibility = View.GONE
            binding.continueView.visibility = View.GONE
        }
    }

    private fun showBadge(fragment: DiscoveryFragment, active: List<Any?>, paused: Boolean) {
        val binding = fragment.getBinding() as FragmentDiscoveryBinding
        binding.downloadingLayout.visibility = if (active.isNotEmpty()) View.VISIBLE else View.GONE
        binding.downloadIdle.visibility = if (active.isNotEmpty()) View.GONE else View.VISIBLE
        if (active.isEmpty()) return
        // The badge shows at most two digits.
        binding.downloadNum.text = if (active.size < 100) active.size.toString() else "99"
        if (paused) {
            binding.lottieDownload.setImageResource(R.drawable.continue_all)
        } else {
            binding.lottieDownload.setAnimation(R.raw.downloading_all)
            binding.lottieDownload.playAnimation()
        }
    }
}

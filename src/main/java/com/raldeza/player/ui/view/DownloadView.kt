/*
 * Shows one song's download state as either a static icon or a running animation, and returns its
 * progress as a percentage for the caller.
 */
package com.raldeza.player.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.offline.Download
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ViewDownloadBinding
import com.wavemusicplayer.app.R
import app.download.DownloadController

class DownloadView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {
    val binding = ViewDownloadBinding.inflate(LayoutInflater.from(context), this, true)

    fun getDownloadProgress(songEntity: SongEntity,newDownloadStates:Map<String, Download>?): Float {
        // Uses the caller's map when one is given, otherwise the controller's current states;
        // either map is keyed by media id.
        val downloadStates:Map<String, Download> = newDownloadStates ?: DownloadController.downloadStates.value as Map<String, Download>
        val mediaIdMatch = downloadStates.keys.find {
            songEntity.mediaId == it
        }
        if (mediaIdMatch != null) {
            val downloadItem = downloadStates[mediaIdMatch]
            // A finished download shows the downloaded icon and returns 0, the same value as no
            // download at all, so only the icons tell these two cases apart.
            if (downloadItem?.state == Download.STATE_COMPLETED) {
                binding.imageView.setImageResource(R.drawable.downloaded)
                binding.imageView.visibility = View.VISIBLE
                binding.lottie.visibility = View.GONE
                return 0f
            } else if (downloadItem?.state == Download.STATE_DOWNLOADING || downloadItem?.state == Download.STATE_QUEUED) {
                binding.imageView.visibility = View.GONE
                binding.lottie.visibility = View.VISIBLE
                // Queued or running downloads show the animation. Media3 reports -1 when the
                // percentage is unknown, and that becomes 0.01 so the result stays above 0.
                return downloadStates[mediaIdMatch]?.percentDownloaded?.takeIf {
                    it != -1f
                } ?: 0.01f
            } else {
                // Any other state, such as failed or stopped, falls back to the plain download
                // icon.
                showDownloadIcon()
                return 0f
            }
        } else {
           showDownloadIcon()
        }
        return 0f
    }

    fun showDownloadIcon() {
        binding.imageView.setImageResource(R.drawable.download)
        binding.imageView.visibility = View.VISIBLE
        binding.lottie.visibility = View.GONE
    }
}

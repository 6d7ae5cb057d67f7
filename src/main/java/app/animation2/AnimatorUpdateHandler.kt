/*
 * Drives a loading progress bar and percentage label from an integer animator value that counts
 * tenths of a percent up to 1000. The caseId picks the screen: a launch screen that may move on
 * early once ads are ready, or a popup that closes itself at the full value.
 */
package app.animation2

import android.animation.ValueAnimator
import app.ads.AdManager
import com.raldeza.player.databinding.ActivityLaunchBinding
import com.raldeza.player.ui.act.LaunchActivity
import com.wavemusicplayer.app.R
import app.click.LoadingPopup

/**
 * The target must be a LaunchActivity when caseId is 3 and a LoadingPopup when it is 4; any other
 * caseId ignores every update.
 */
class AnimatorUpdateHandler(val target: Any, val caseId: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (caseId) {
            3 -> {
                val activity = target as LaunchActivity

                try {
                    // A value of 450 shows as 45%; any exception in this branch, including a
                    // failed cast, is swallowed and the frame is skipped.
                    val value = animation.getAnimatedValue() as Int
                    activity.binding.progressBar.setProgress(value)
                    activity.binding.tvProgress.setText(activity.getString(R.string.loading) + (value / 10) + "%")

                    // Past 10%, check every 5% of progress whether to move on
                    if (value % 50 == 0 && value >= 100) {

                        // Reaching 1000 always moves on, even without enough ads, so the launch
                        // screen cannot stall at full progress.
                        if (AdManager.hasEnoughAds(activity.adPlace.value) || value == 1000) {
                            activity.navigateNext()
                        }
                    }
                } catch (e: Exception) {
                }
            }

            4 -> {
                val popup = target as LoadingPopup

                val value = animation.getAnimatedValue() as Int
                popup.binding.progressBar.setProgress(value)
                popup.binding.tvProgress.setText(popup.context.getString(R.string.loading) + (value / 10) + "%")
                // The animator is cancelled first so no later frame repeats the callback or the
                // dismiss.
                if (value == 1000) {
                    popup.animator?.cancel()
                    popup.binding.progressBar.setProgress(1000)
                    popup.binding.tvProgress.setText(popup.context.getString(R.string.loading) + 100 + "%")
                    popup.callback.invoke(false)
                    popup.dismiss()
                }
            }
        }
    }
}

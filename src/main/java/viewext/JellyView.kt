package viewext

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/**
 * Wobbles the view (a short squash-and-stretch on both axes) again and again to draw the eye to it;
 * the animation ends when the view leaves the window.
 */
fun View.jellyView() {
    val frames = floatArrayOf(1f, 1.1f, 0.92f, 1.05f, 0.97f, 1f)
    val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, *frames)
    val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, *frames.reversedArray())
    val animator = ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY).apply {
        duration = 900L
        startDelay = 600L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
    }
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            animator.cancel()
        }
    })
    animator.start()
}

/*
 * Bottom sheet for creating a playlist. onCreate binds the inflated layout and makes cancel and
 * close dismiss the popup. It hands create clicks to TrackedClickListener in mode 2, and onDismiss
 * hides the soft keyboard.
 */
package app.click

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.polling.AppState
import app.util.ViewUtils.applyWindowInsets
import com.raldeza.player.databinding.PopNewPlaylistBinding
import com.wavemusicplayer.app.R
import com.lxj.xpopup.core.BottomPopupView

class NewPlaylistPopup(
    context: Context
) : BottomPopupView(context) {

    /**
     * lateinit, so it must not be read before onCreate has run.
     */
    lateinit var binding: PopNewPlaylistBinding

    override fun onCreate() {
        binding = PopNewPlaylistBinding.bind(popupImplView)

        // Only when shouldForceAds is true does the create button get shape_btn; otherwise the
        // layout's own background stays.
        if (AppState.shouldForceAds()) {
            binding.tvCreate.setBackgroundResource(R.drawable.shape_btn)
        }

        binding.tvCancel.setOnClickListener { dismiss() }

        binding.ivClose.setOnClickListener { dismiss() }

        binding.tvCreate.setOnClickListener {

            TrackedClickListener(binding.tvCreate, this, 2).onClick(it)
        }

        applyWindowInsets(binding.root)
    }

    /**
     * Uses the popup's windowToken so a keyboard opened while typing in it closes along with the
     * popup.
     */
    override fun onDismiss() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_new_playlist


}

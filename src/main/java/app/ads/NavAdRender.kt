/*
 * Builds the native ad view for NavAdActivity on top of the TradPlus native render base class.
 * createAdLayoutView inflates the layout and shows or hides its close area. renderAdView fills a
 * fresh copy of that layout from a TPNativeAdView and registers each filled view with the base
 * class through the set methods. Media and icon content are picked from several sources in a fixed
 * order, and where the ad network supplies its own view, that view takes the placeholder's place
 * in the layout.
 */
package app.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.raldeza.player.ad.NavAdActivity
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView
import com.tradplus.ads.base.common.TPImageLoader
import com.tradplus.ads.open.nativead.TPNativeAdRender
import com.wavemusicplayer.app.R

/**
 * A hideClose of 0 hides the close area, and any other value shows it, so 1 or -1 both give
 * VISIBLE.
 */
class NavAdRender(val activity: NavAdActivity,val hideClose: Int) : TPNativeAdRender() {

    override fun createAdLayoutView(): ViewGroup {
        // The layout is inflated with a null parent, so its root layout params from XML only take
        // effect once a caller adds it to a container.
        val layout = LayoutInflater.from(activity).inflate(R.layout.layout_fnav, null)
        val root = layout as ViewGroup
        val v = root.findViewById<View>(R.id.closeLayout)!!
        v.visibility = if (hideClose==0) View.GONE else View.VISIBLE
        return root
    }

    override fun renderAdView(nativeAdView: TPNativeAdView?): ViewGroup {
        // Every call inflates a new tree, so rendering twice gives two independent views.
        val root = createAdLayoutView()
        var imageView = root.findViewById<ImageView>(R.id.imageView)!!
        // A media view is used first, then a main image drawable, then an image URL; if none is
        // present, the placeholder stays as inflated.
        if (nativeAdView?.mediaView != null) {
            val layoutParams = imageView.layoutParams
            val parent = imageView.parent
            if (parent != null) {
                val vp = parent as ViewGroup
                vp.removeView(imageView)
                // The media view takes the placeholder's layout params, so it gets the same size.
                // addView without an index appends it as the parent's last child, unlike the icon
                // swap below, which keeps the placeholder's index.
                vp.addView(nativeAdView.mediaView, layoutParams)
                clickViews.add(nativeAdView.mediaView)
            }
        }else if (nativeAdView?.mainImage != null) {
            imageView.setImageDrawable(nativeAdView.mainImage)
        } else if (nativeAdView?.mainImageUrl != null) {
            TPImageLoader.getInstance().loadImage(imageView, nativeAdView.mainImageUrl)
        }
        setImageView(imageView, true)


        // The icon is taken first from a drawable, then from a URL, and only then from the
        // network's own icon view.
        var iconView = root.findViewById<ImageView>(R.id.iv_icon)!!
        if (nativeAdView?.iconImage != null) {
            iconView.setImageDrawable(nativeAdView.iconImage)
        } else if (nativeAdView?.iconImageUrl != null) {
            TPImageLoader.getInstance().loadImage(iconView, nativeAdView.iconImageUrl)
        } else if (nativeAdView?.iconView != null) {
            val layoutParams = iconView.layoutParams
            val parent = iconView.parent
            // Swap the placeholder icon for the ad's own icon view at the same position
            val placeholder = iconView
            // The cast requires the network's icon view to be an ImageView; any other View type
            // throws ClassCastException here.
            iconView = nativeAdView.iconView as ImageView
            if (parent != null) {
                val vp = parent as ViewGroup
                // The index is read before removal so the new icon lands in the same slot; a
                // placeholder at index 0 is replaced at index 0.
                val index = vp.indexOfChild(placeholder)
                vp.removeView(placeholder)
                vp.addView(iconView, index, layoutParams)
            }
        }
        setIconView(iconView, true)

        val headlineView: TextView = root.findViewById(R.id.tv_headline)!!
        // A null nativeAdView or a null title leaves the headline empty; the same holds for the
        // body and the button below.
        headlineView.text = nativeAdView?.title
        setTitleView(headlineView, true)

        val bodyView: TextView = root.findViewById(R.id.tv_body)!!
        bodyView.text = nativeAdView?.subTitle
        setSubTitleView(bodyView, true)

        val callToActionView: TextView = root.findViewById(R.id.tv_action)!!
        callToActionView.text = nativeAdView?.callToAction
        setCallToActionView(callToActionView, true)


        // These ids come from the ad library's R class, so the layout must contain views with
        // them; if it does not, findViewById returns null and that null is what gets registered.
        val v = root.findViewById<FrameLayout>(com.tradplus.ads.open.R.id.tp_ad_choices_container)
        setAdChoicesContainer(v, true)
        setAdChoiceView(root.findViewById<ImageView>(com.tradplus.ads.open.R.id.tp_native_ad_choice), true)
        return root
    }

}

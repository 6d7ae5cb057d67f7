// Stands in for TradPlus's native-ad assets (com.tradplus.ads.base.adapter.nativead.TPNativeAdView).
package com.tradplus.ads.base.adapter.nativead;

import android.graphics.drawable.Drawable;
import android.view.View;

public class TPNativeAdView {
    private String title;
    private String subTitle;
    private String callToAction;
    private View mediaView;
    private Drawable mainImage;
    private String mainImageUrl;
    private View iconView;
    private Drawable iconImage;
    private String iconImageUrl;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubTitle() { return subTitle; }
    public void setSubTitle(String subTitle) { this.subTitle = subTitle; }
    public String getCallToAction() { return callToAction; }
    public void setCallToAction(String callToAction) { this.callToAction = callToAction; }
    public View getMediaView() { return mediaView; }
    public void setMediaView(View mediaView) { this.mediaView = mediaView; }
    public Drawable getMainImage() { return mainImage; }
    public void setMainImage(Drawable mainImage) { this.mainImage = mainImage; }
    public String getMainImageUrl() { return mainImageUrl; }
    public void setMainImageUrl(String mainImageUrl) { this.mainImageUrl = mainImageUrl; }
    public View getIconView() { return iconView; }
    public void setIconView(View iconView) { this.iconView = iconView; }
    public Drawable getIconImage() { return iconImage; }
    public void setIconImage(Drawable iconImage) { this.iconImage = iconImage; }
    public String getIconImageUrl() { return iconImageUrl; }
    public void setIconImageUrl(String iconImageUrl) { this.iconImageUrl = iconImageUrl; }
}

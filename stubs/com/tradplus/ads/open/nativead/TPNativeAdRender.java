// Stands in for TradPlus's native-ad renderer base (com.tradplus.ads.open.nativead.TPNativeAdRender).
package com.tradplus.ads.open.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;

import java.util.ArrayList;

/** Views registered with clickable = true are the ones whose taps count as ad clicks. */
public abstract class TPNativeAdRender {
    private final ArrayList<View> clickViews = new ArrayList<>();
    private FrameLayout adChoicesContainer;

    public abstract ViewGroup createAdLayoutView();

    public abstract ViewGroup renderAdView(TPNativeAdView tpNativeAdView);

    public ArrayList<View> getClickViews() {
        return clickViews;
    }

    private void register(View view, boolean clickable) {
        if (view != null && clickable && !clickViews.contains(view)) {
            clickViews.add(view);
        }
    }

    public void setImageView(ImageView view, boolean clickable) { register(view, clickable); }
    public void setIconView(ImageView view, boolean clickable) { register(view, clickable); }
    public void setTitleView(TextView view, boolean clickable) { register(view, clickable); }
    public void setSubTitleView(TextView view, boolean clickable) { register(view, clickable); }
    public void setCallToActionView(TextView view, boolean clickable) { register(view, clickable); }

    public void setAdChoicesContainer(FrameLayout container, boolean clickable) {
        adChoicesContainer = container;
    }

    public void setAdChoiceView(ImageView view, boolean clickable) {
    }

    public FrameLayout getAdChoicesContainer() {
        return adChoicesContainer;
    }
}

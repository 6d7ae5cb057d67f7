/*
 * Turns the click and revenue callbacks of NavAdActivity's native ad into ad_click and
 * ad_impression events. The place and scene come from the activity, and the unit, category,
 * network and source come from the activity's current AdModel. No model means no event.
 */
package app.ads;

import app.ads.util.AdUtils;

import com.raldeza.player.ad.NavAdActivity;
import com.raldeza.player.data.model.AdEventListener;
import com.raldeza.player.data.model.AdModel;

/** Reports the clicks and the impression revenue of the native ad that NavAdActivity shows. */
public final class NavAdEventListener implements AdEventListener {
    public final NavAdActivity activity;
    /**
     * The start of the show. Reported events measure their duration from it.
     */
    public final long startTime;

    public NavAdEventListener(NavAdActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void onClick() {
        AdModel model = activity.adModel;
        if (model != null) {
            // The click event takes its group flag from the model, while the impression below uses
            // AdUtils.isConfigured().
            AdEventReporter.clicked(model.getRevenue(), startTime, (String) activity.placeName.getValue(), model.getAdSource().getAdNumber(), model.getChannel(), (String) activity.adSceneName.getValue(), model.getAdSource().getAdCate(), model.getAdSourceId(), model.getGroup());
        }
    }

    @Override
    public void onRevenue() {
        AdModel model = activity.adModel;
        if (model != null) {
            // Revenue counts as the proof of display, so the activity is marked shown before the
            // impression is sent.
            activity.isShown = true;
            AdEventReporter.impression(model.getRevenue(), startTime, (String) activity.placeName.getValue(), model.getAdSource().getAdNumber(), model.getChannel(), (String) activity.adSceneName.getValue(), model.getAdSource().getAdCate(), model.getAdSourceId(), AdUtils.isConfigured());
        }
    }
}

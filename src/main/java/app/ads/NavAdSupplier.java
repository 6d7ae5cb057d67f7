/*
 * A single Function0 class that serves several NavAdActivity lambdas, with kind choosing which one
 * invoke() runs. Kinds 1 and 2 return the intent strings that kind 0 then compares against the
 * enum names.
 */
package app.ads;

import app.ads.util.AdUtils;

import com.raldeza.player.ad.NavAdActivity;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * NavAdActivity's lambdas: kind 0 reports the finished show once the eCPM was recomputed, kind 1
 * reads the "adPlace" extra and kind 2 the "adScene" extra (both default to "").
 */
public final class NavAdSupplier implements Function0 {
    public final NavAdActivity activity;
    public final int kind;

    public NavAdSupplier(NavAdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                String place = (String) activity.placeName.getValue();
                String scene = (String) activity.adSceneName.getValue();
                // Every place and scene pair is tried, and only a pair whose names equal both
                // strings is reported. Enum names are unique, so this gives at most one report. An
                // unknown or "" name gives none.
                for (AdPlace adPlace : AdPlace.values()) {
                    for (AdScene adScene : AdScene.values()) {
                        if (adPlace.name().equals(place) && adScene.name().equals(scene)) {
                            AdUtils.reportAdShow(adPlace, adScene);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String place = activity.getIntent().getStringExtra("adPlace");
                // A missing extra becomes "", which matches no AdPlace name.
                return place != null ? place : "";
            }
            // Kind 2 and any other kind read the scene.
            default: {
                String scene = activity.getIntent().getStringExtra("adScene");
                return scene != null ? scene : "";
            }
        }
    }
}

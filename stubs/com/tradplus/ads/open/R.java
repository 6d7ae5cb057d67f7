// Stands in for the resource ids of the TradPlus SDK (com.tradplus.ads.open.R) that the app's native-ad layout uses.
package com.tradplus.ads.open;

public final class R {
    public static final class id {
        public static final int tp_ad_choices_container = com.wavemusicplayer.app.R.id.tp_ad_choices_container;
        public static final int tp_native_ad_choice = com.wavemusicplayer.app.R.id.tp_native_ad_choice;
    }
}

// Stands in for TradPlus's bid ranking (com.tradplus.ads.mgr.TPResult): orders entries by eCPM, highest first.
package com.tradplus.ads.mgr;

import com.tradplus.ads.base.bean.MixAdInfo;
import com.tradplus.ads.base.common.StubAds;

import java.util.ArrayList;
import java.util.List;

public class TPResult {
    /** Entries that name an ad unit take the eCPM of that unit's loaded ad; the sort is stable. */
    public List<MixAdInfo> handleMix(List<MixAdInfo> infos) {
        List<MixAdInfo> sorted = new ArrayList<>(infos);
        for (MixAdInfo info : sorted) {
            if (info.getAdUnitId() != null) {
                info.setEcpm(StubAds.ecpmOf(info.getAdUnitId()));
            }
        }
        sorted.sort((a, b) -> Double.compare(b.getEcpm(), a.getEcpm()));
        return sorted;
    }
}

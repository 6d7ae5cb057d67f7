// Stands in for TradPlus's ad description (com.tradplus.ads.base.bean.TPAdInfo).
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String tpAdUnitId;
    public String true_adunit_id;
    public String adSourceId;
    public String adSourceName;
    /** Predicted eCPM in USD per thousand impressions, as text. */
    public String ecpm;

    @Override
    public String toString() {
        return "TPAdInfo{unit=" + tpAdUnitId + ", source=" + adSourceName + ", ecpm=" + ecpm + "}";
    }
}

// Stands in for TradPlus's loaded-ad handle (com.tradplus.ads.base.bean.TPBaseAd).
package com.tradplus.ads.base.bean;

public class TPBaseAd {
}

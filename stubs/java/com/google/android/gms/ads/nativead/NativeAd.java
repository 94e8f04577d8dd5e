// Stand-in for the Google Mobile Ads SDK (not served): NativeAd, a placeholder ad made from the request's unit
// id. Its impression and clicks go to the AdListener of its loader, through NativeAdView as in the SDK.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    public final String unitId;
    public final NativeAdOptions options;
    final AdListener adListener;
    boolean destroyed;
    boolean impressionRecorded;

    public NativeAd(String unitId, NativeAdOptions options, AdListener adListener) {
        this.unitId = unitId;
        this.options = options;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Ad " + unitId;
    }

    public String getBody() {
        return "Placeholder ad for " + unitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

/*
 * Receives the AdMob load result for one InterstitialAdObject. On success it stores the SDK ad and
 * runs handleLoaded. On failure it resets the flags, logs "AdResultFailed_<cachePlaceId>_<code>"
 * (for example "AdResultFailed_home_2_3"), passes the error code to loadListener and drops the
 * stored ad.
 */
package ads;

import analytics.Analytics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdObject ad;
    public InterstitialLoadCallback(InterstitialAdObject ad) {
        super();
        this.ad = ad;
    }
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int i = loadAdError.getCode();
        ad.loading = true;
        ad.loaded = false;
        System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AdResultFailed_").append(ad.getCachePlaceId()).append("_").append(i);
        Analytics.logEvent(stringBuilder.toString());
        if (ad.loadListener != null) {
            ad.loadListener.onError(i);
        }
        ad.interstitialAd = null;
    }
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The SDK ad is stored before handleLoaded notifies listeners, so a listener that shows
        // from onLoaded has an ad to display.
        ad.interstitialAd = interstitialAd;
        ad.handleLoaded();
    }
}

/*
 * Connects AdMob full-screen events for one interstitial to its InterstitialAdObject.
 * InterstitialAdObject.show installs it just before showing. A shown ad triggers handleImpression,
 * and a dismissed ad triggers handleClose. When the ad fails to show, only closeListener is told,
 * through onAdLoaded, and no close or impression event is logged.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import util.AppUtils;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final InterstitialAdObject ad;
    public final void onAdDismissedFullScreenContent() {
        ad.handleClose();
    }
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        adError.getCode();
        adError.getMessage();
        adError.getCode();
        adError.getMessage();
        if (ad.closeListener != null) {
            ad.closeListener.onAdLoaded();
        }
    }
    public final void onAdShowedFullScreenContent() {
        AppUtils.logAds("on int ad open");
        ad.handleImpression();
    }
    public FullScreenAdCallback(InterstitialAdObject ad) {
        super();
        this.ad = ad;
    }
}

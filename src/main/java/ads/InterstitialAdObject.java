/*
 * Wraps one AdMob InterstitialAd, which InterstitialLoadCallback stores on success. show works
 * only while the ad is valid: it removes this object from AdManager, attaches a
 * FullScreenAdCallback so impression and close reach the base-class helpers, and then displays the
 * ad.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import adconfig.AdItem;
import app.ads3.AdManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdObject extends AdObject {
    public InterstitialAd interstitialAd;
    public InterstitialAdObject(String adPlaceId, AdItem adPlacement) {
        super(adPlaceId, adPlacement);
    }
    @Override
    public final boolean show(FragmentActivity activity) {
        try {
            if(isValid()) {
                AdManager.getInstance().removeAd(this);
                if (this.interstitialAd != null) {
                    this.interstitialAd.setFullScreenContentCallback(
                            new FullScreenAdCallback(this));
                }
                this.interstitialAd.show(activity);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public final boolean isValid() {
        // Valid only when loaded and the load was less than 3,480,000 ms (58 minutes) ago; an ad
        // loaded 30 minutes ago passes, and one loaded an hour ago does not.
        long cacheIntervalTime = System.currentTimeMillis() - loadTime;
        return cacheIntervalTime < 3480000L
                && loaded;
    }
    @Override
    public final void release() {
    }
}

/*
 * Holds one AdMob native ad for a place and shows it full screen by starting the FullNativeAd
 * activity with the place id and ad key as extras. loadNativeAd builds the loader and sends the
 * request: a CallbackAdapter receives the native ad, NativeAdOptions set video sound and the
 * AdChoices corner, and an AdListener handles clicks, failures and impressions. showStyle is read
 * when the loader is built, so setShowStyle must run before loadNativeAd for the corner to match.
 * isValid depends on nativeLoaded and loadTime, and release destroys the SDK ad.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import adconfig.AdItem;
import analytics.Analytics;
import app.config.AdRegionConfig;
import app.syromex.CallbackAdapter;
import report.AnalyticsReporter;
import util.AppContext;
import util.AppUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.valtavo.free.fast.ads.nativead.full.FullNativeAd;

import java.util.Locale;

public final class NativeAdObject extends AdObject {
    public NativeAd nativeAd;
    public AdLoader adLoader;
    /**
     * isValid requires this flag and release clears it.
     */
    public boolean nativeLoaded;
    public NativeAdObject(String adPlaceId, AdItem adPlacement) {
        super(adPlaceId, adPlacement);
        // Writes to the AdItem passed in, so anything else holding that same AdItem sees the new
        // format; adPlacement must not be null.
        adPlacement.format = "adv_nav";
    }
    @Override
    public final boolean show(FragmentActivity activity) {
        // Shows only while valid; the place id and ad key travel to FullNativeAd as Intent extras.
        if(isValid()) {
            String adPlaceId = this.placeId;
            String adId = this.placement.getAdKey();
            try {
                Intent intent = new Intent(activity, FullNativeAd.class);
                intent.putExtra("ll1ll1lll", adPlaceId);
                intent.putExtra("ll1llllll", adId);
                if (!(activity instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }
    /**
     * Requires a non-null placement, since its ad key names the unit. The loader uses the
     * application context from AppContext rather than an activity.
     */
    public final void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(AppContext.get(),this.placement.getAdKey());
        builder.forNativeAd(new CallbackAdapter(this, 9));
        boolean enableAdsAudio = AdRegionConfig.getBoolean("ll111lll1",false);
        // The stored flag goes straight into setStartMuted, so with no stored value (default
        // false) video ads start with sound.
        VideoOptions videoOption = new VideoOptions.Builder().setStartMuted(enableAdsAudio).build();

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        int layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        // TextUtils returns 1 (View.LAYOUT_DIRECTION_RTL) for right-to-left locales.
        boolean isRtl = layoutDirection == 1;
        // AdChoices corner is mirrored for right-to-left layouts
        if (isRtl) {
            // In NativeAdOptions 0 is the top-left and 1 the top-right corner. Left-to-right:
            // styles 0, 2 and 3 use 0 and other styles use 1. Right-to-left: styles 0, 2 and 3 use
            // 1 and other styles use 0.
            int i = this.showStyle;
            if (i != 2 && i != 3) {
                if(i != 0) {
                    optionsBuilder.setAdChoicesPlacement(0);
                }else {
                    optionsBuilder.setAdChoicesPlacement(1);
                }
            } else {
                optionsBuilder.setAdChoicesPlacement(1);
            }
        } else {
            int i = this.showStyle;
            if (i == 2 || i == 3 || i == 0) {
                optionsBuilder.setAdChoicesPlacement(0);
            } else {
                optionsBuilder.setAdChoicesPlacement(1);
            }
        }
        optionsBuilder.setVideoOptions(videoOption);
        NativeAdOptions option = optionsBuilder.build();
        builder.withNativeAdOptions(option);
        builder.withAdListener(new AdListener() {
            // Logs the generic "Ads_Click" and the place-specific "AdsClick_<cachePlaceId>",
            // reports the click with the floor when a placement exists, records it in
            // AdRegionConfig, then tells closeListener.
            public final void onAdClicked() {
                super.onAdClicked();
                NativeAdObject nativeAdObject = NativeAdObject.this;
                nativeAdObject.getClass();
                Analytics.logEvent("Ads_Click");
                if (nativeAdObject.placement != null) {
                    AnalyticsReporter.reportAdClick(nativeAdObject.placeId, nativeAdObject.placement.getAdKey(), nativeAdObject.placement.floor);
                }
                String cachePlaceId = nativeAdObject.getCachePlaceId();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("AdsClick_").append(cachePlaceId);
                Analytics.logEvent(stringBuilder.toString());
                AdRegionConfig.recordLaunch();
                if (nativeAdObject.closeListener != null) {
                    nativeAdObject.closeListener.onAdClicked();
                }
            }
            // Uses the same event format and onError call as the interstitial load callback, but
            // leaves nativeAd untouched.
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                NativeAdObject.this.loading = true;
                NativeAdObject nativeAdObject = NativeAdObject.this;
                int i = loadAdError.getCode();
                nativeAdObject.loading = true;
                nativeAdObject.loaded = false;
                System.currentTimeMillis();
                StringBuilder f = new StringBuilder();
                f.append("AdResultFailed_").append(nativeAdObject.getCachePlaceId()).append("_").append(i);
                Analytics.logEvent(f.toString());
                if (nativeAdObject.loadListener != null) {
                    nativeAdObject.loadListener.onError(i);
                }
            }
            public final void onAdImpression() {
                super.onAdImpression();
                AppUtils.logAds("on native adv impression");
                // Runs the shared impression helper, which increments the per-place count that
                // setShowStyle rotates on.
                NativeAdObject.this.handleImpression();
            }
        });
        adLoader = builder.build();

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        adLoader.loadAd(adRequest);
        System.currentTimeMillis();
        StringBuilder f = new StringBuilder();
        f.append("AdsRequest_").append(getCachePlaceId());
        Analytics.logEvent(f.toString());
        if (this.loadListener != null) {
            // onReady fires as soon as the request is sent, before any load result arrives.
            this.loadListener.onReady();
        }
    }
    @Override
    public final boolean isValid() {
        long cacheIntervalTime = System.currentTimeMillis() - loadTime;
        // Same 3,480,000 ms (58-minute) window as the interstitial, measured from loadTime and
        // gated by nativeLoaded.
        return cacheIntervalTime < 3480000 && nativeLoaded;
    }
    @Override
    public final void release() {
        NativeAd nativeAd = this.nativeAd;
        if(nativeAd!=null) {
            nativeAd.destroy();
        }
        // a destroyed ad is no longer valid, so the pool offers it to no one again
        nativeLoaded = false;
    }
}

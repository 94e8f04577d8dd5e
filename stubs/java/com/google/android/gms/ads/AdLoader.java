// Stand-in for the Google Mobile Ads SDK (not served): AdLoader for native ads. A load gives a placeholder
// NativeAd made from the request (see AdRequest) or reports the failure to the AdListener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads are answered locally: a well-formed unit id gives a placeholder NativeAd and any other id
 * fails, unlike the SDK, which fetches ads over the network.
 */
public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        request.answer(builder.unitId, () -> {
            if (builder.nativeListener != null) {
                builder.nativeListener.onNativeAdLoaded(
                        new NativeAd(builder.unitId, builder.options, builder.adListener));
            }
        }, error -> {
            if (builder.adListener != null) {
                builder.adListener.onAdFailedToLoad(error);
            }
        });
    }

    public static class Builder {
        final Context context;
        final String unitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        NativeAdOptions options;
        AdListener adListener;

        public Builder(Context context, String unitId) {
            this.context = context;
            this.unitId = unitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            options = nativeAdOptions;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

// Stand-in for the Google Mobile Ads SDK (not served): NativeAdOptions.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/**
 * Keeps only AdChoices placement and video options, as public fields, fewer than the SDK's
 * settings.
 */
public class NativeAdOptions {
    public final int adChoicesPlacement;
    public final VideoOptions videoOptions;

    NativeAdOptions(int adChoicesPlacement, VideoOptions videoOptions) {
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
    }

    public static class Builder {
        private int adChoicesPlacement = 1;
        private VideoOptions videoOptions;

        public Builder setAdChoicesPlacement(int placement) {
            adChoicesPlacement = placement;
            return this;
        }

        public Builder setVideoOptions(VideoOptions options) {
            videoOptions = options;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(adChoicesPlacement, videoOptions);
        }
    }
}

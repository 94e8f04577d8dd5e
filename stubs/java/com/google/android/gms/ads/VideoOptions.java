// Stand-in for the Google Mobile Ads SDK (not served): VideoOptions.
package com.google.android.gms.ads;

/**
 * Only start-muted is kept, unlike the SDK's fuller options.
 */
public class VideoOptions {
    public final boolean startMuted;

    VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean muted) {
            startMuted = muted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}

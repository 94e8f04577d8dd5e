/*
 * Events only go to the Android log, and builder options and the API key are ignored, unlike
 * Flurry's SDK.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Stand-in for the Flurry analytics SDK (not served here): events go to the log, nothing leaves the machine. */
public final class FlurryAgent {
    public static void logEvent(String eventId) {
        Log.i("Flurry", eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        Log.i("Flurry", eventId + " " + parameters);
    }

    public static final class Builder {
        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean include) {
            return this;
        }

        public Builder withLogLevel(int level) {
            return this;
        }

        public Builder withLogEnabled(boolean enabled) {
            return this;
        }

        public Builder withPerformanceMetrics(int metrics) {
            return this;
        }

        public void build(Context context, String apiKey) {
            Log.i("Flurry", "session started");
        }
    }
}

package analytics;

import com.flurry.android.FlurryAgent;

/**
 * The ad code's analytics events, logged to Flurry.
 */
public final class Analytics {
    public static void logEvent(String event) {
        FlurryAgent.logEvent(event);
    }

    public static void logNoFill(String event) {
        FlurryAgent.logEvent("AdsNoFill_" + event);
    }

    /** An ad of the placement went on screen. */
    public static void logAdShow(String placeId) {
        FlurryAgent.logEvent("AdsShow_" + placeId);
    }
}

// Stand-in for the Google Mobile Ads SDK (not served): AdRequest. The stand-in's loads run from here: a unit id
// in the SDK's form ("ca-app-pub-<digits>/<digits>") gives a placeholder ad made from the request, any other
// fails with ERROR_CODE_INVALID_REQUEST, the answer coming later on the main thread as the SDK's does.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.regex.Pattern;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    private static final Pattern UNIT_ID = Pattern.compile("ca-app-pub-\\d+/\\d+");
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    AdRequest() {
    }

    /** Answers a load of unitId on the main thread: onLoaded, or onFailed with the SDK's error. */
    public void answer(String unitId, Runnable onLoaded, java.util.function.Consumer<LoadAdError> onFailed) {
        MAIN.post(() -> {
            if (unitId != null && UNIT_ID.matcher(unitId).matches()) {
                onLoaded.run();
            } else {
                onFailed.accept(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id: " + unitId,
                        "com.google.android.gms.ads"));
            }
        });
    }

    /** A full-screen ad's show: shown then dismissed (the user closing it at once); false when it cannot show. */
    public static boolean show(FullScreenContentCallback callback, boolean shown, android.app.Activity activity) {
        if (callback == null) {
            return false;
        }
        if (shown || activity == null) {
            post(() -> callback.onAdFailedToShowFullScreenContent(new AdError(
                    shown ? 1 : 0, shown ? "The ad has already been shown." : "No activity to show the ad in.",
                    "com.google.android.gms.ads")));
            return false;
        }
        post(callback::onAdShowedFullScreenContent);
        post(callback::onAdDismissedFullScreenContent);
        return true;
    }

    /** Runs a step on the main thread, as the SDK does. */
    public static void post(Runnable step) {
        MAIN.post(step);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

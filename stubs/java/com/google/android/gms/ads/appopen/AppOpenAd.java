// Stand-in for the Google Mobile Ads SDK (not served): AppOpenAd. A load gives a placeholder ad made from the
// request (see AdRequest); show reports shown then dismissed (the user closing it at once), and a second show of
// the same ad fails, as in the SDK.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public final String unitId;
    public final int orientation;
    private FullScreenContentCallback callback;
    private boolean shown;

    AppOpenAd(String unitId, int orientation) {
        this.unitId = unitId;
        this.orientation = orientation;
    }

    public static void load(Context context, String unitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        java.util.Objects.requireNonNull(unitId, "adUnitId cannot be null.");
        request.answer(unitId, () -> callback.onAdLoaded(new AppOpenAd(unitId, orientation)),
                callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (AdRequest.show(callback, shown, activity)) {
            shown = true;
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}

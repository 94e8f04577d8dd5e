// Stand-in for the Google Mobile Ads SDK (not served): InterstitialAd. A load gives a placeholder ad made from
// the request (see AdRequest); show reports shown then dismissed (the user closing it at once), and a second
// show of the same ad fails, as in the SDK.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    public final String unitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    InterstitialAd(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        request.answer(unitId, () -> callback.onAdLoaded(new InterstitialAd(unitId)), callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (AdRequest.show(callback, shown, activity)) {
            shown = true;
        }
    }
}

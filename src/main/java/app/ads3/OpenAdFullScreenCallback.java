/*
 * Relays the full-screen events of a shown app-open ad back into AppOpenAdManager and an optional
 * listener, keeping the static isShowing and the owner's showing flag in step.
 */
package app.ads3;

import app.listeners.OpenAdStateListener;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adconfig.AdItem;

import report.AnalyticsReporter;

import analytics.Analytics;

import util.AppUtils;

public final class OpenAdFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenAdManager.ShowCallback callback;
    public final AppOpenAdManager owner;

    public OpenAdFullScreenCallback(AppOpenAdManager owner, OpenAdStateListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The shown ad is cleared first, so loadAd(null) does not reuse it and instead loads a
        // replacement with no listener attached.
        this.owner.appOpenAd = null;
        AppOpenAdManager.isShowing = false;
        this.owner.showing = false;
        this.owner.loadAd(null);
        if (this.callback != null) {
            this.callback.onDismissed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenAdManager.isShowing = false;
        // appOpenAd is left set here, so a later loadAd may hand back the same ad while it is
        // still fresh.
        this.owner.showing = false;
        AppUtils.logAds("open ad failed to show error = " + error.getMessage());
        FlurryAgent.logEvent("OpenAdShowFailed_" + error.getCode());
        if (this.callback != null) {
            this.callback.onShowFailed();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenAdManager.isShowing = true;
        this.owner.showing = true;
        Analytics.logAdShow("vpn_open");
        // index still points at the unit that loaded, so the show is reported against that item;
        // the bounds and config checks skip the report otherwise.
        if (this.owner.index < this.owner.adItems.size() && this.owner.config != null) {
            AdItem item = (AdItem) this.owner.adItems.get(this.owner.index);
            AnalyticsReporter.reportAdShow(this.owner.config.placeId, item.getAdKey(), item.floor);
        }

        AdManager.getInstance();
        // Once the open ad is on screen, the home, connect and close placements are preloaded.
        AdManager.preloadAll();
        if (this.callback != null) {
            this.callback.onShown();
        }
    }
}

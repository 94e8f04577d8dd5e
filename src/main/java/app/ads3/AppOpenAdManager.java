/*
 * Loads app-open ads with Google Mobile Ads for the "vpn_open" placement, trying its admob "open"
 * items one after another until one loads or all fail. loadAd must start each round, because it
 * resets index and requestParams and fills adItems. requestAd then walks adItems by index and adds
 * one AdRequestParam per attempt, and reportRequests sends these with the placement id. The loaded
 * ad, its load time and the current index are shared with OpenAdFullScreenCallback, which reports
 * the show against the item at index and clears appOpenAd on dismissal.
 */
package app.ads3;

import android.app.Application;
import android.text.TextUtils;

import app.config.AdRegionConfig;
import app.listeners.OpenAdLoadListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.valtavo.free.fast.baselib.basic.report.param.AdRequestParam;

import util.AppUtils;
import util.TimeUtil;

import adconfig.AdConfig;
import adconfig.AdItem;

import report.AnalyticsReporter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class AppOpenAdManager {
    /**
     * Static flag set by OpenAdFullScreenCallback together with the instance field showing; both
     * change together on show, failure and dismissal.
     */
    public static boolean isShowing;
    public static AppOpenAdManager instance;
    public final Application application;
    public AppOpenAd appOpenAd = null;
    public boolean loading = false;
    public AdConfig config;
    public boolean showing = false;
    /**
     * Wall-clock milliseconds of the last successful load; it stays 0 until an ad has loaded.
     */
    public long loadTime = 0L;
    public LoadCallback loadCallback;
    /**
     * Position in adItems of the unit being tried; after a success it stays on the unit that
     * loaded.
     */
    public int index = 0;
    public final ArrayList adItems = new ArrayList();
    public final ArrayList requestParams = new ArrayList();
    public AppOpenAd.AppOpenAdLoadCallback loadListener;

    public AppOpenAdManager(Application application) {
        this.application = application;
    }

    public static AppOpenAdManager getInstance(Application application) {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager(application);
                }
            }
        }
        return instance;
    }

    /**
     * Records the item at the current index, so it must run before index is advanced; an index
     * past the end adds nothing. A match is written as "1" and a miss as "0".
     */
    public final void addRequestParam(boolean matched) {
        try {
            if (this.index < this.adItems.size()) {
                AdItem item = (AdItem) this.adItems.get(this.index);
                if (item != null) {
                    String adKey = item.getAdKey();
                    String floor = item.floor;
                    String format = item.format;
                    AdRequestParam param = new AdRequestParam();
                    param.setAdKey(adKey);
                    param.setAdFloor(floor);
                    param.setAdFormat(format);
                    param.setMatch(matched ? "1" : "0");
                    this.requestParams.add(param);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface LoadCallback {
        void onLoaded();

        void onExhausted();

        void onReset();
    }

    /**
     * loadCallback is replaced before any check, so a round already in flight reports its outcome
     * to this newest listener. A fresh cached ad gives onReset rather than onLoaded, and every
     * refusal or early failure reaches the listener as onExhausted through notifyLoadFailed.
     */
    public final void loadAd(OpenAdLoadListener listener) {
        this.loadCallback = listener;
        // A loaded ad is reused for up to four hours
        boolean hasFreshAd = this.appOpenAd != null
                && TimeUtil.elapsed(3600000L, this.loadTime) < 4L;
        if (hasFreshAd) {
            this.reportRequests();
            if (this.loadCallback != null) {
                this.loadCallback.onReset();
            }

        } else if (this.loading) {
            this.notifyLoadFailed();

        } else {
            if (!AdRegionConfig.shouldShowAds()) {
                this.notifyLoadFailed();
            } else {
                // A new round clears the previous round's attempts, so a report covers only this
                // round's attempts.
                this.index = 0;
                this.requestParams.clear();

                try {
                    AdConfig adConfig = AdManager.getInstance().findConfig("vpn_open");
                    boolean usable = adConfig != null && adConfig.status != 0
                            && adConfig.items != null;
                    if (!usable) {
                        this.loading = false;
                        this.notifyLoadFailed();
                        return;
                    } else {
                        this.config = adConfig;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.notifyLoadFailed();
                    return;
                }

                // Only items with source "admob" and format "open" are kept, in config order,
                // which sets the order in which the units are tried.
                this.adItems.clear();
                Iterator iterator = this.config.items.iterator();

                while (iterator.hasNext()) {
                    AdItem item = (AdItem) iterator.next();
                    if (item != null
                            && TextUtils.equals(item.source, "admob")
                            && TextUtils.equals(item.format, "open")) {
                        this.adItems.add(item);
                    }
                }

                if (this.adItems.isEmpty()) {
                    this.notifyLoadFailed();
                    this.loading = false;
                } else {
                    this.loading = true;
                    this.requestAd();
                }
            }
        }
    }

    /**
     * Sends nothing unless a config is set, at least one attempt is recorded and an ad has loaded
     * at some point. For example, when the very first round fails on every unit, loadTime is still
     * 0 and that round goes unreported.
     */
    public final void reportRequests() {
        if (this.config != null) {
            if (this.requestParams.size() > 0) {
                if (this.loadTime > 0L) {
                    long elapsed = TimeUtil.elapsed(1, this.loadTime);
                    AnalyticsReporter.reportAdRequest(this.config.placeId, this.requestParams,
                            String.valueOf(elapsed));
                }
            }
        }
    }

    public final void requestAd() {
        // Builds a fresh callback for each attempt, and each failure records a miss and advances
        // index. For example, with three units, failures at 0, 1 and 2 leave index at 3, which
        // ends the round with three "0" entries, a report and onExhausted.
        this.loadListener = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                error.toString();
                AppOpenAdManager.this.addRequestParam(false);
                ++AppOpenAdManager.this.index;
                // Try the next configured unit until all have failed
                if (AppOpenAdManager.this.index >= AppOpenAdManager.this.adItems.size()) {
                    AppOpenAdManager.this.adItems.size();
                    AppOpenAdManager.this.loading = false;
                    AppOpenAdManager.this.reportRequests();
                    if (AppOpenAdManager.this.loadCallback != null) {
                        AppOpenAdManager.this.loadCallback.onExhausted();
                    }
                } else {
                    AppOpenAdManager.this.requestAd();
                }
            }

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);
                // Clearing loading lets a later loadAd reuse this ad instead of being refused as
                // busy.
                AppOpenAdManager.this.loading = false;
                AppOpenAdManager.this.appOpenAd = ad;
                AppOpenAdManager.this.loadTime = (new Date()).getTime();
                AppOpenAdManager.this.addRequestParam(true);
                AppUtils.log("open ad load success");
                AppOpenAdManager.this.reportRequests();
                if (AppOpenAdManager.this.loadCallback != null) {
                    AppOpenAdManager.this.loadCallback.onLoaded();
                }

            }
        };

        try {
            // Index is in range here, because loadAd checks that the list is non-empty and the
            // failure path recurses only while index is below size.
            AdItem item = (AdItem) this.adItems.get(this.index);
            item.getAdKey();
            AdRequest request = (new AdRequest.Builder()).build();
            AppOpenAd.load(this.application, item.getAdKey(), request, 1, this.loadListener);
        } catch (Exception e) {
            e.printStackTrace();
            // the round ends here, so a later show may start a new one
            this.loading = false;
            this.notifyLoadFailed();
        }
    }

    /**
     * Routes refusals and early failures to onExhausted, the same call a fully failed round makes;
     * with no listener nothing happens.
     */
    public final void notifyLoadFailed() {
        if (this.loadCallback != null) {
            this.loadCallback.onExhausted();
        }

    }

    /**
     * OpenAdFullScreenCallback receives this as an OpenAdStateListener and calls these methods
     * only when that listener is non-null.
     */
    public interface ShowCallback {
        void onShowFailed();

        void onShown();

        void onDismissed();
    }
}

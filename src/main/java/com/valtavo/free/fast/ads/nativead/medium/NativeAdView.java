/*
 * Embeds a native ad for one ad place in a card and keeps it showing while the view is attached.
 * Attaching registers for ad events and calls refreshAd, which at most every 15 seconds either
 * shows a ready ad from the manager or goes to loadAd. loadAd runs its own SyncAdLoader whose
 * listener shows or hides the view, or, when the manager is already loading that config, shows a
 * placeholder and waits for AdLoadedEvent or AdFailedEvent. cachedAd, isWaitingForAd,
 * isAdDisplayed and lastShownTime are shared by these paths; detaching unregisters and releases
 * the ad and loader.
 */
package com.valtavo.free.fast.ads.nativead.medium;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.valtavo.free.fast.combination.R;

import app.ads.AdStateListener;
import app.ads3.AdManager;
import app.ads3.SyncAdLoader;

import ads.AdObject;

import adconfig.AdConfig;

import adevent.AdFailedEvent;
import adevent.AdLoadedEvent;

import loading.LoadingView;

import analytics.Analytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.AppUtils;

public class NativeAdView extends FrameLayout {
    public static final int DEFAULT_CODE = 0;

    /**
     * Read once from the manager at construction and passed to every inflate.
     */
    public final int adStyle;
    /**
     * -1 means no ad has been shown since creation or the last detach, which lets refreshAd skip
     * its 15 second wait.
     */
    public long lastShownTime = -1;
    public FrameLayout container;
    public AdsCallback adsCallback;
    public SyncAdLoader adLoader;
    public AdConfig adConfig;
    public AdObject cachedAd;
    public LoadingView loadingView;
    /**
     * True from when the placeholder is shown until an ad is shown or the load fails; the event
     * handlers ignore events while it is false.
     */
    public boolean isWaitingForAd;
    /**
     * Set when an ad is shown and cleared on detach; while set, load errors and the placeholder
     * leave the current ad visible.
     */
    public boolean isAdDisplayed;

    public String adPlaceId = "vpn_shouye2";

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adStyle = AdManager.getInstance().nativeAdStyle;
        setupViews(context);
    }

    private void setupViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ad_native_medium_layout, this);
        container = (FrameLayout) findViewById(R.id.ad_native_container);
        adPlaceId = "vpn_shouye2";
        ((CardView) container).setCardBackgroundColor(AdManager.getInstance().backgroundColor);
    }

    // Releases the held ad when the manager already caches a valid ad for this place
    public final void destroyCachedAdIfValid() {
        // An exception during the check counts as no cache, so the held ad is kept.
        boolean hasValidCache = false;
        if (AdManager.isAdEnabled()) {
            try {
                AdConfig config = AdManager.getInstance().findConfig(adPlaceId);
                if (config != null && config.status != 0 && AdManager.getInstance().findReadyAd(adPlaceId) != null) {
                    AppUtils.logAds("adPlaceId = " + adPlaceId + " has valid cache ads.");
                    hasValidCache = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The held ad is released only when the manager has a ready replacement; otherwise it is
        // kept.
        if (hasValidCache && cachedAd != null) {
            cachedAd.release();
            cachedAd = null;
        }
    }

    public final void showCachedAd() {
        if (cachedAd == null) {
            // With no ad to show, visibility is left as it is and only an event is logged.
            Analytics.logEvent(adPlaceId + "_AdsViewInvisible");
        } else {
            setVisibility(View.VISIBLE);
            isAdDisplayed = true;
            // This time starts the 15 second window checked in refreshAd.
            lastShownTime = System.currentTimeMillis();
            // Inflate ad UI
            try {
                boolean showState = AppUtils.inflateNativeAd(cachedAd, container, adStyle, false, null);
                String tag = adPlaceId + "_" + showState;
                Analytics.logEvent("AdsInflated_" + tag);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed inflate hides the view, but the flags and the show log below are still
                // updated.
                setVisibility(View.GONE);
                Analytics.logEvent("AdsInflatedExp_" + adPlaceId);
            }
            isWaitingForAd = false;
            try {
                if (loadingView != null) {
                    loadingView.hide();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Analytics.logAdShow(adPlaceId);
            // Preloading the next ad happens only when a callback has been set.
            if (adsCallback != null) {
                AdManager.getInstance().preload("vpn_shouye2");
            }
        }
    }

    public final void loadAd(AdConfig config) {
        // When isConfigLoading is true, the view only shows the loading placeholder and waits for
        // AdLoadedEvent or AdFailedEvent. Otherwise its own loader reports through the listener.
        boolean loading = AdManager.getInstance().isConfigLoading(config);
        if (!loading) {
            getContext();
            // A new loader per call; its listener runs the same show path as the event handlers.
            SyncAdLoader loader = new SyncAdLoader(config);
            loader.adListener = new AdStateListener() {
                @Override
                public void onReady() {
                    // onReady only puts up the placeholder and marks the view as waiting.
                    showLoadingView();
                }

                @Override
                public void onLoaded(AdObject adObject) {
                    // Any held ad with a ready replacement is released before the new ad takes its
                    // place.
                    destroyCachedAdIfValid();
                    cachedAd = adObject;
                    showCachedAd();
                }

                @Override
                public void onError(int code) {
                    // An error while an ad is already displayed leaves that ad visible and only
                    // logs the code.
                    if (!isAdDisplayed) {
                        isWaitingForAd = false;
                        try {
                            if (loadingView != null) {
                                loadingView.hide();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setVisibility(View.GONE);
                    }
                    Analytics.logEvent(adPlaceId + "_code_" + code);
                }
            };
            // The returned loader is kept so detach can release its navLoader.
            adLoader = loader.startLoad();
        } else {
            showLoadingView();
        }
    }

    /**
     * Shows a ready ad or starts loading one, at most once every 15 seconds.
     */
    public final void refreshAd() {
        // Integer division truncates: 14,999 ms since the last show gives 14, which is under 15
        // and returns early; the inner abs covers a clock that moved backwards.
        long elapsedSeconds = Math.abs(Math.abs(lastShownTime - System.currentTimeMillis()) / 1000);
        if (lastShownTime != -1 && elapsedSeconds < 15) {
            return;
        }
        try {
            adConfig = AdManager.getInstance().findConfig(adPlaceId);
            // Nothing happens when the place has no config or the manager reports no available ad
            // for it.
            if (adConfig == null || !AdManager.getInstance().hasAvailableAd(adConfig.placeId)) {
                return;
            }
            destroyCachedAdIfValid();
            // A ready ad is shown at once; otherwise loading starts, which leaves cachedAd null
            // until a load completes.
            cachedAd = AdManager.getInstance().findReadyAd(adConfig.placeId);
            if (cachedAd != null) {
                showCachedAd();
            } else {
                loadAd(adConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showLoadingView() {
        isWaitingForAd = true;
        // The placeholder goes up only over an empty view, but the waiting flag is set either way,
        // so a later loaded event still replaces a shown ad.
        if (!isAdDisplayed) {
            try {
                if (loadingView == null) {
                    // The loading view is built once over the container and reused on later calls.
                    LoadingView.LoadingViewBuilder builder = new LoadingView.LoadingViewBuilder(container);
                    builder.loadingViewResId = R.layout.ad_admob_unified_medium_loading_layout;
                    LoadingView newLoadingView = new LoadingView(builder);
                    newLoadingView.show();
                    loadingView = newLoadingView;
                } else {
                    loadingView.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering before refreshAd lets events from a load already under way reach this view.
        EventBus.getDefault().register(this);
        refreshAd();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Invisibility is logged only when no ad was shown, along with whether the manager is
        // still loading this place.
        if (!isAdDisplayed) {
            boolean loading = AdManager.getInstance().isLoading(adPlaceId);
            Analytics.logEvent(adPlaceId + "_" + loading + "_AdsViewInvisible");
        }

        EventBus.getDefault().unregister(this);
        if (cachedAd != null) {
            cachedAd.release();
            // the released ad is dropped, so a reattach shows or loads another at once
            cachedAd = null;
            isAdDisplayed = false;
            lastShownTime = -1;
        }
        // adLoader is set only after loadAd ran its own loader; a load waited on through events
        // leaves it unset.
        if (adLoader != null && adLoader.navLoader != null) {
            adLoader.navLoader.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdFailedEvent event) {
        if (TextUtils.equals(event.placeId, adPlaceId) && isWaitingForAd) {
            if (!isAdDisplayed) {
                isWaitingForAd = false;
                try {
                    if (loadingView != null) {
                        loadingView.hide();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setVisibility(View.GONE);
            }
            Analytics.logEvent(adPlaceId + "_LoadFailed");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdLoadedEvent event) {
        if (TextUtils.equals(event.placeId, adPlaceId) && isWaitingForAd) {
            AppUtils.logAds(" adPlaceId = " + adPlaceId
                    + " native ad view on event load ads success event is show ads = " + isAdDisplayed);
            destroyCachedAdIfValid();
            // The ad is taken from the manager's ready ads rather than the event; if none is
            // ready, showCachedAd only logs that the view is invisible.
            cachedAd = AdManager.getInstance().findReadyAd(adPlaceId);
            showCachedAd();
        }
    }

    /**
     * Has no methods; a non-null callback only turns on preloading in showCachedAd.
     */
    public interface AdsCallback {
    }

    public void setOnAdsCallback(AdsCallback adsCallback) {
        this.adsCallback = adsCallback;
    }
}

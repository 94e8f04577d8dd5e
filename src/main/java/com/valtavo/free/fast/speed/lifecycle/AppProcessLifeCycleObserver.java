/*
 * When the observed lifecycle stops while an app-open ad is marked as showing, this clears the ad
 * manager's own showing flag and records a launch in the region config. If the manager's current
 * index falls within its ad items and a config is loaded, it also reports an ad click with the
 * placement ID, that item's ad key and its floor. Starting only writes a log line.
 */
package com.valtavo.free.fast.speed.lifecycle;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import adconfig.AdItem;
import app.ads3.AppOpenAdManager;
import app.config.AdRegionConfig;
import report.AnalyticsReporter;

import java.util.ArrayList;

import util.AppUtils;

public final class AppProcessLifeCycleObserver implements LifecycleObserver {
    public final Application application;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onStartListener() {
        AppUtils.log("app lifecycle on start");
    }

    public AppProcessLifeCycleObserver(Application application) {
        this.application = application;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void onStopListener() {
        AppOpenAdManager appOpenAdManager = AppOpenAdManager.getInstance(this.application);
        // Both the instance flag and the static flag must be set. Because the instance flag is
        // cleared first, a later stop reports nothing until the manager sets it again.
        if (appOpenAdManager.showing && AppOpenAdManager.isShowing) {
            appOpenAdManager.showing = false;
            AdRegionConfig.recordLaunch();
            int index = appOpenAdManager.index;
            ArrayList adItems = appOpenAdManager.adItems;
            if (index < adItems.size() && appOpenAdManager.config != null) {
                AdItem adItem = (AdItem) adItems.get(appOpenAdManager.index);
                AnalyticsReporter.reportAdClick(appOpenAdManager.config.placeId, adItem.getAdKey(), adItem.floor);
            }
        }
    }
}

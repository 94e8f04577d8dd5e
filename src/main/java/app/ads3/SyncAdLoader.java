/*
 * Loads one ad for a placement by walking its configured sources in order, as a waterfall.
 * startLoad begins at loadPosition and loadSource tries the current source. Each failure goes
 * through onLoadFailed, which advances loadPosition and tries the next source until one starts
 * loading or the list runs out. The success path, onAdLoaded, stores the ad in AdManager and
 * notifies adListener, while running out notifies adListener.onError and posts an AdFailedEvent.
 * For four placement ids, startLoad sets a busy flag on AdManager and both outcomes clear it, so a
 * second load for the same placement is refused while one is in flight.
 */
package app.ads3;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valtavo.free.fast.baselib.basic.report.param.AdRequestParam;

import ads.AdObject;
import ads.InterstitialAdObject;
import ads.InterstitialLoadCallback;
import ads.NativeAdObject;
import app.ads.AdStateListener;
import app.config.AdRegionConfig;
import util.AppContext;
import util.TimeUtil;
import adconfig.AdConfig;
import adconfig.AdItem;
import adevent.AdFailedEvent;
import adevent.AdLoadedEvent;
import report.AnalyticsReporter;
import applist.BlockedPackageList;
import org.greenrobot.eventbus.EventBus;
import analytics.Analytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 按顺序加载广告
 */
public final class SyncAdLoader {
    /**
     * The placement id picks the busy flag and is appended to every analytics event name and bus
     * event this loader sends.
     */
    public final AdConfig placeBean;
    /**
     * 加载的指针
     */
    public int loadPosition = 0;
    /**
     * Sources in the order they are tried; loadPosition indexes into this list.
     */
    public final List<AdItem> adSources;
    /**
     * Replaced by a new object each time an interstitial source is tried.
     */
    public InterstitialAdObject interstitialLoader;
    /**
     * Replaced by a new object each time a native source is tried; released once every source has
     * failed.
     */
    public NativeAdObject navLoader;
    public AdStateListener adListener;
    /**
     * Raw list of AdRequestParam entries appended by addRequestParam and sent by reportLoadTime
     * only when it is not empty.
     */
    public final ArrayList requestParams = new ArrayList();
    /**
     * Set only on the final failure, after the last source has failed.
     */
    public boolean loadingError;
    /**
     * 加载开始时间
     */
    public long loadStartTime;

    /**
     * adSources is the same list object as placeBean.items, so a change to either is seen
     * through both.
     */
    public SyncAdLoader(AdConfig placeBean) {
        this.placeBean = placeBean;
        this.adSources = placeBean.items;
    }

    /**
     * Records the source at loadPosition, storing isMatch as "1" or "0". It does nothing when
     * loadPosition is past the end of the list or the item is null.
     */
    public static void addRequestParam(SyncAdLoader loader, boolean isMatch) {
        if (loader.loadPosition < loader.adSources.size()) {
            AdItem item = loader.adSources.get(loader.loadPosition);
            if (item != null) {
                String adKey = item.getAdKey();
                String floor = item.floor;
                String adFormat = item.format;
                AdRequestParam param = new AdRequestParam();
                param.setAdKey(adKey);
                param.setAdFloor(floor);
                param.setAdFormat(adFormat);
                param.setMatch(isMatch ? "1" : "0");
                loader.requestParams.add(param);
            }
        }
    }


    public static void onAdLoaded(SyncAdLoader loader, AdObject partnerBean) {
        AdConfig placeBean = loader.placeBean;

        // Clears the busy flag that startLoad set, so this placement can be loaded again;
        // placement ids outside these four have no flag.
        if (TextUtils.equals(placeBean.placeId, "vpn_qidong")) {
            AdManager.getInstance().startupLoading = false;
        } else if (TextUtils.equals(placeBean.placeId, "vpn_shouye2")) {
            AdManager.getInstance().homeLoading = false;
        } else if (TextUtils.equals(placeBean.placeId, "vpn_conn")) {
            AdManager.getInstance().connectLoading = false;
        } else if (TextUtils.equals(placeBean.placeId, "vpn_close")) {
            AdManager.getInstance().closeLoading = false;
        }

        AdManager manager = AdManager.getInstance();
        // A null ad still reaches the listener and the events but is not stored in adList.
        if (partnerBean != null) {
            partnerBean.loadTime = System.currentTimeMillis();
            manager.adList.add(partnerBean);
        }
        TimeUtil.elapsed(1, loader.loadStartTime);

        try {
            loader.adSources.get(loader.loadPosition).getAdKey();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The listener receives the same object, or null, that was added to adList.
        if (loader.adListener != null) {
            loader.adListener.onLoaded(partnerBean);
        }


        Analytics.logEvent("AdsRequestSuccess_" + placeBean.placeId);
        EventBus.getDefault().post(new AdLoadedEvent(placeBean.placeId));

    }

    /**
     * Checks a source before it is loaded. On every false return it has already called
     * onLoadFailed, which moves the waterfall to the next source, so the caller must not report
     * the failure again. The codes are -400 when ads are disabled, -100 for a null item or an fb
     * source with none of the listed apps installed, and -200 for status 0.
     */
    public final boolean isSourceAvailable(AdItem item) {
        if (!AdManager.isAdEnabled()) {
            onLoadFailed(-400);
            return false;
        }
        AdManager.getInstance();
        if (item == null) {
            onLoadFailed(-100);
            return false;
        } else if (item.status == 0) {
            onLoadFailed(-200);
            return false;
        } else if (TextUtils.equals(item.source, "fb")) {
            // fb 源要求列表中至少有一个应用已安装
            ArrayList packages = BlockedPackageList.packages;
            boolean installed = false;
            // If the installed-package query throws, installed stays false and the fb source fails
            // with -100.
            try {
                synchronized (AppContext.get()) {
                    Iterator<PackageInfo> iterator = AppContext.get().getPackageManager().getInstalledPackages(0)
                            .iterator();
                    while (iterator.hasNext()) {
                        PackageInfo info = iterator.next();
                        if (packages.indexOf(info.packageName) != -1) {
                            installed = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!installed) {
                onLoadFailed(-100);
                return false;
            }
        }

        return true;
    }

    /**
     * Begins at the current loadPosition, which is 0 for a new loader. It returns null without
     * loading when there are no sources or the placement's busy flag is already set; otherwise it
     * returns this.
     */
    public final SyncAdLoader startLoad() {
        boolean can = this.adSources != null && !this.adSources.isEmpty();
        if (!can) {
            return null;
        }
        if (TextUtils.equals(placeBean.placeId, "vpn_qidong")) {
            if (AdManager.getInstance().startupLoading) {
                return null;
            } else {
                AdManager.getInstance().startupLoading = true;
            }
        } else if (TextUtils.equals(placeBean.placeId, "vpn_shouye2")) {
            if (AdManager.getInstance().homeLoading) {
                return null;
            } else {
                AdManager.getInstance().homeLoading = true;
            }
        } else if (TextUtils.equals(placeBean.placeId, "vpn_conn")) {
            if (AdManager.getInstance().connectLoading) {
                return null;
            } else {
                AdManager.getInstance().connectLoading = true;
            }
        } else if (TextUtils.equals(placeBean.placeId, "vpn_close")) {
            if (AdManager.getInstance().closeLoading) {
                return null;
            } else {
                AdManager.getInstance().closeLoading = true;
            }
        }
        // Marks the start of the whole waterfall, not of a single source; reportLoadTime measures
        // from here.
        loadStartTime = System.currentTimeMillis();

        if (adListener != null) {
            adListener.onReady();
        }
        Analytics.logEvent("AdsRequest_" + this.placeBean.placeId);
        AdItem item = this.adSources.get(this.loadPosition);
        // Only starts the first source. The outcome comes back through the listeners set in
        // loadSource, or through onLoadFailed.
        loadSource(item);

        return this;
    }

    /**
     * 加载广告单元
     */
    public final void loadSource(AdItem item) {

        String adFormat = item.format;
        String adSource = item.source;
        // Each failure return calls onLoadFailed, which calls loadSource for the next item, so a
        // run of failing sources nests these calls. For example, with the sources [status 0,
        // unsupported format], -200 is raised first and then -500, and onError receives -500, the
        // code of the last source.
        if (item.status == 0) {
            this.onLoadFailed(-200);
            return;
        }
        if (!AdRegionConfig.shouldShowAds()) {
            this.onLoadFailed(-400);
            return;
        }
        int i = 0;
        // Only admob sources in the "adv_nav" (native) or "int" (interstitial) format are
        // loadable; any other pair fails with -500.
        if (adSource.equals("admob") && adFormat.equals("adv_nav")) {
            try {
                if (isSourceAvailable(item)) {
                    i = loadPosition;
                    // A new native object is made for each attempt. Any exception while building
                    // or starting it counts as failure -100 and moves on to the next source.
                    navLoader = new NativeAdObject(placeBean.placeId, item);
                    // The source's place in the waterfall, e.g. 2 for the third source.
                    navLoader.sourceIndex = i;
                    navLoader.setShowStyle(this.placeBean.getShowStyle());
                    NativeAdObject nativeAdObject = navLoader;
                    nativeAdObject.loadListener = new AdResultListener(this);
                    nativeAdObject.loadNativeAd();
                }
            } catch (Exception e) {
                i = -100;
                e.printStackTrace();
                this.onLoadFailed(i);
            }
        } else if (adSource.equals("admob") && adFormat.equals("int")) {
            try {
                if (isSourceAvailable(item)) {
                    i = loadPosition;
                    interstitialLoader = new InterstitialAdObject(placeBean.placeId, item);
                    interstitialLoader.sourceIndex = i;
                    interstitialLoader.setShowStyle(this.placeBean.getShowStyle());
                    InterstitialAdObject interstitialAdObject = interstitialLoader;
                    // The interstitial listener gets onReady before the request is sent.
                    // InterstitialAd.load is asynchronous, and its result goes to the
                    // InterstitialLoadCallback built around this object.
                    interstitialAdObject.loadListener = new AdResultListenerAlt(this);
                    System.currentTimeMillis();
                    Analytics.logEvent("AdsRequest_" + interstitialAdObject.getCachePlaceId());
                    AdStateListener listener = interstitialAdObject.loadListener;
                    if (listener != null) {
                        listener.onReady();
                    }
                    AdRequest.Builder builder = new AdRequest.Builder();
                    InterstitialAd.load(AppContext.get(), interstitialAdObject.placement.getAdKey(), builder.build(),
                            new InterstitialLoadCallback(interstitialAdObject));
                }
            } catch (Exception e) {
                i = -100;
                e.printStackTrace();
                this.onLoadFailed(i);
            }
        } else {
            this.onLoadFailed(-500);
        }

    }

    /**
     * 加载失败
     */
    public final void onLoadFailed(int errorCode) {

        try {
            AdItem partnerBean = this.adSources.get(this.loadPosition);
            if (partnerBean != null) {
                String cacheId = this.placeBean.placeId;
                String adSource = partnerBean.getAdKey();
            } else {
                String cacheId = this.placeBean.placeId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 还有缓存源继续加载，直到找到为止
        if (++loadPosition < this.adSources.size()) {
            AdItem adItem = this.adSources.get(this.loadPosition);
            loadSource(adItem);
        } else {
            // Final failure: this clears the busy flag, notifies the listener and reports, in that
            // order.
            this.loadingError = true;
            if (TextUtils.equals(this.placeBean.placeId, "vpn_qidong")) {
                AdManager.getInstance().startupLoading = false;
            } else if (TextUtils.equals(this.placeBean.placeId, "vpn_shouye2")) {
                AdManager.getInstance().homeLoading = false;
            } else if (TextUtils.equals(this.placeBean.placeId, "vpn_conn")) {
                AdManager.getInstance().connectLoading = false;
            } else if (TextUtils.equals(this.placeBean.placeId, "vpn_close")) {
                AdManager.getInstance().closeLoading = false;
            }
            if (this.adListener != null) {
                this.adListener.onError(errorCode);
            }

            EventBus.getDefault().post(new AdFailedEvent(this.placeBean.placeId));
            Analytics.logEvent("AdResultFailed_" + this.placeBean.placeId + "_" + errorCode);
            // Reports only when request params were recorded and startLoad has set the start time.
            reportLoadTime();
            // Only the native object is released; interstitialLoader is left as it is.
            if (this.navLoader != null) {
                this.navLoader.release();
            }
        }

    }

    /**
     * Sends the recorded request params with the time elapsed since loadStartTime, as a string.
     */
    public final void reportLoadTime() {

        if (this.placeBean != null && this.requestParams.size() > 0 && this.loadStartTime > 0L) {
            long time = TimeUtil.elapsed(1, loadStartTime);
            AnalyticsReporter.reportAdRequest(this.placeBean.placeId, this.requestParams, String.valueOf(time));
        }

    }

    @Override
    public final String toString() {
        // Before startLoad runs, loadStartTime is 0, so this prints the formatted epoch time.
        return "SyncAdLoader{adPlaceBean=" + this.placeBean + ", loadPosition=" + this.loadPosition + ", adSources=" + this.adSources + ", isLoadingError=" + this.loadingError + ", loadStartTime=" + TimeUtil.dateFormat.format(new Date(loadStartTime)) + "}";
    }
}

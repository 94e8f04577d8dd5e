/*
 * Keeps one shared AdManager that holds the placement configuration and a pool of loaded AdObject
 * instances. The configuration is parsed once from AdRegionConfig, with a built-in default.
 * findConfig maps a placement id to its AdConfig, and every other lookup goes through it.
 * findReadyAd and loadAd pick a valid ad for a placement from the pool, and preload starts a
 * SyncAdLoader only when none is ready and none is loading for that placement. Invalid ads are
 * pruned before each preload, and loading flags are kept for four placement ids.
 */
package app.ads3;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import app.config.AdRegionConfig;

import com.valtavo.free.fast.combination.R;

import util.AppContext;
import util.AppUtils;
import util.TimeUtil;

import remoteconfig.AdConfigList;

import ads.AdObject;
import ads.ContentAdsConfig;

import adconfig.AdConfig;
import adconfig.AdItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AdManager {
    public static AdManager instance;
    public AdConfigList config;
    public boolean connectLoading;
    public boolean homeLoading;
    /**
     * Raw pool shared by lookups and removals; it may hold null entries, which the lookups skip
     * and removeExpiredAds drops.
     */
    public final ArrayList adList = new ArrayList();
    public int nativeAdStyle = 0;
    public boolean startupLoading;
    public boolean initialized;
    public boolean closeLoading;
    /**
     * Resolved when the singleton is constructed, so AppContext must already return a context
     * before the first getInstance call.
     */
    public int backgroundColor = ContextCompat.getColor(AppContext.get(),
            R.color.ad_color_block_bg);

    /**
     * Returns the stored enable flag, which defaults to true when nothing has been stored, so ads
     * start out enabled.
     */
    public static boolean isAdEnabled() {
        boolean enabled = AdRegionConfig.getBoolean("ll11111l1",
                true);
        AdRegionConfig.getInt(3, "ll1l1lll1");
        // The daily counter is reset once the stored day has passed
        if (!TimeUtil.isToday(AdRegionConfig.getStorage().getLong("ll1l1111l", 0L))) {
            AdRegionConfig.putInt(0, "llll11111");
        }
        AdRegionConfig.getInt(0, "llll11111");
        return enabled;
    }

    /**
     * A placement is available only when ads are enabled and its config exists with a nonzero
     * status; a lookup that throws also gives false.
     */
    public final boolean hasAvailableAd(String placeId) {
        if (!isAdEnabled()) {
            return false;
        } else {
            try {
                AdConfig adConfig = this.findConfig(placeId);
                return adConfig != null && adConfig.status != 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Only four placement ids have a load flag. Any other id, a missing config or an exception gives
     * false.
     */
    public final boolean isLoading(String placeId) {
        // Going through findConfig means an id with no config gives false, even when it is one of
        // the four named ids.
        try {
            AdConfig adConfig = this.findConfig(placeId);
            if (adConfig != null) {
                if (TextUtils.equals(adConfig.placeId, "vpn_qidong")) {
                    return this.startupLoading;
                }
                if (TextUtils.equals(adConfig.placeId, "vpn_shouye2")) {
                    return this.homeLoading;
                }
                if (TextUtils.equals(adConfig.placeId, "vpn_conn")) {
                    return this.connectLoading;
                }
                if (TextUtils.equals(adConfig.placeId, "vpn_close")) {
                    return this.closeLoading;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same mapping as isLoading, but it takes the config directly, so no lookup or exception
     * handling happens here.
     */
    public final boolean isConfigLoading(AdConfig adConfig) {
        if (adConfig != null) {
            if (TextUtils.equals(adConfig.placeId, "vpn_qidong")) {
                return this.startupLoading;
            }
            if (TextUtils.equals(adConfig.placeId, "vpn_shouye2")) {
                return this.homeLoading;
            }
            if (TextUtils.equals(adConfig.placeId, "vpn_conn")) {
                return this.connectLoading;
            }
            if (TextUtils.equals(adConfig.placeId, "vpn_close")) {
                return this.closeLoading;
            }
        }
        return false;
    }

    /**
     * Returns the first config whose placeId equals the given id, so with duplicate entries the
     * earliest one wins; a null or empty id, or no parsed config, gives null.
     */
    public final AdConfig findConfig(String placeId) {
        if (!TextUtils.isEmpty(placeId) && this.getConfig() != null
                && this.getConfig().configs != null) {
            Iterator iterator = this.getConfig().configs.iterator();
            while (iterator.hasNext()) {
                AdConfig adConfig = (AdConfig) iterator.next();
                if (adConfig.placeId.equals(placeId)) {
                    return adConfig;
                }
            }
        }
        return null;
    }

    /**
     * Parses lazily and caches the result in config; if parsing throws, config stays null and the
     * next call tries again. The AppUtils default is passed as the fallback value of the stored
     * read.
     */
    public final AdConfigList getConfig() {
        try {
            if (this.config == null) {
                this.config = AppUtils.parseAdConfig(
                        AdRegionConfig.getString("llll111ll", AppUtils.defaultAdConfig()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }

    /**
     * Returns null when nothing is cached under the key, when the cached string is empty, or when
     * parsing throws.
     */
    public static ContentAdsConfig loadCachedConfig() {
        try {
            String cached = AdRegionConfig.getString("ll1111lll", null);
            if (!TextUtils.isEmpty(cached)) {
                return AppUtils.parseContentAdsConfig(cached);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The loop does not stop at the first hit, so with several valid ads for the placement the
     * last one in the pool is returned; for example, a pool [A, B] with both valid for the id
     * gives B.
     */
    public final AdObject findReadyAd(String placeId) {
        try {
            AdConfig adConfig = this.findConfig(placeId);
            if (adConfig == null) {
                return null;
            } else {
                Iterator iterator = this.adList.iterator();
                AdObject readyAd = null;

                while (iterator.hasNext()) {
                    AdObject ad = (AdObject) iterator.next();
                    if (ad != null && TextUtils.equals(ad.placeId, adConfig.placeId)
                            && ad.isValid()) {
                        readyAd = ad;
                    }
                }
                return readyAd;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Makes the same last-match pass as findReadyAd first; the format fallback runs only when that
     * pass finds nothing.
     */
    public final AdObject loadAd(String placeId) {
        AdObject readyAd = null;
        try {
            AdConfig adConfig = this.findConfig(placeId);
            if (adConfig == null) {
                return null;
            } else {
                Iterator iterator = this.adList.iterator();

                while (iterator.hasNext()) {
                    AdObject ad = (AdObject) iterator.next();
                    if (ad != null
                            && TextUtils.equals(ad.placeId, adConfig.placeId)
                            && ad.isValid()) {
                        readyAd = ad;
                    }
                }

                if (readyAd != null) {
                    return readyAd;
                } else {
                    // Fall back to any valid ad whose format this placement accepts
                    List formats = new ArrayList();
                    if (adConfig.items != null) {
                        iterator = adConfig.items.iterator();
                        while (iterator.hasNext()) {
                            AdItem adItem = (AdItem) iterator.next();
                            formats.add(adItem.format);
                        }
                    }

                    // Unlike the first pass, this returns the first match and relabels it with
                    // this placeId and this placement's show style, so a later findReadyAd for
                    // this placement finds the same ad.
                    iterator = this.adList.iterator();
                    while (iterator.hasNext()) {
                        AdObject candidate = (AdObject) iterator.next();
                        if (candidate != null && formats.contains(candidate.placement.format)
                                && candidate.isValid()) {
                            readyAd = candidate;
                            candidate.placeId = placeId;
                            candidate.setShowStyle(adConfig.getShowStyle());
                            return candidate;
                        }
                    }
                    return readyAd;
                }
            }
        } catch (Exception e) {
            // Any exception returns whatever was found so far, which is null unless the fallback
            // had already picked an ad.
            e.printStackTrace();
        }
        return readyAd;
    }

    /**
     * A new load starts only when the placement is usable, no ready ad exists and no load of it
     * is under way. In the other cases the pool is left as is.
     */
    public final void preload(String placeId) {
        if (!isAdEnabled()) {
            return;
        }
        // Pruning first means an expired ad is not mistaken for a ready one below.
        removeExpiredAds();
        try {
            if (this.hasAvailableAd(placeId)) {
                AdConfig adConfig = this.findConfig(placeId);
                // Going through getInstance checks the shared pool, which is this same object when
                // the manager was obtained from getInstance.
                AdObject readyAd = this.getInstance().findReadyAd(placeId);
                if (readyAd != null) {
                    // a ready ad is kept
                } else if (this.isConfigLoading(adConfig)) {
                    // its load is under way
                } else {
                    AppContext.get();
                    new SyncAdLoader(adConfig).startLoad();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logAds() {
        Iterator iterator = this.adList.iterator();

        while (iterator.hasNext()) {
            AdObject ad = (AdObject) iterator.next();
            ad.toString();
        }
    }

    /**
     * Finds the ad with an equals lookup and does nothing when it is absent. After a removal,
     * every remaining ad whose loading flag is set is dropped as well.
     */
    public final void removeAd(AdObject ad) {
        int index = this.adList.indexOf(ad);
        if (index != -1) {
            this.adList.remove(index);
            this.logAds();
            Iterator iterator = this.adList.iterator();

            while (iterator.hasNext()) {
                AdObject remaining = (AdObject) iterator.next();
                if (remaining.loading) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Removing through the iterator lets entries be dropped during the walk without a
     * ConcurrentModificationException; null entries count as expired.
     */
    public final void removeExpiredAds() {
        Iterator iterator = this.adList.iterator();

        while (iterator.hasNext()) {
            AdObject ad = (AdObject) iterator.next();
            if (ad == null || !ad.isValid()) {
                Objects.toString(ad);
                iterator.remove();
            }
        }
    }

    /**
     * Covers three placements; "vpn_qidong" and "vpn_open" are not preloaded here.
     */
    public static void preloadAll() {
        getInstance().preload("vpn_shouye2");
        getInstance().preload("vpn_conn");
        getInstance().preload("vpn_close");
    }

    /**
     * Creates the shared instance on the first call, checking again under the class lock so that
     * two threads that both saw null do not each build one.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }
}

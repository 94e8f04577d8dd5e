/*
 * Abstract base for one loaded ad held until it is shown: subclasses supply show, isValid and
 * release, and their SDK callbacks call the shared lifecycle helpers here. handleLoaded stamps
 * loadTime, which the subclasses' isValid measures age from, and notifies loadListener.
 * handleImpression and handleClose log analytics events and forward to closeListener. Every event
 * name ends in getCachePlaceId, and the per-place impression counter written by handleImpression
 * is the value setShowStyle reads to rotate styles.
 */
package ads;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import adconfig.AdItem;
import analytics.Analytics;
import app.ads.AdEventListener;
import app.ads.AdStateListener;
import app.ads3.AdManager;
import app.config.AdRegionConfig;
import report.AnalyticsReporter;
import util.AppUtils;
import util.TimeUtil;

import java.text.DateFormat;
import java.util.Date;

public abstract class AdObject {
    /**
     * May be null; then getCachePlaceId falls back to placeId and the reporting and admob branches
     * are skipped.
     */
    public AdItem placement;
    public String placeId;
    /**
     * Tells apart the event names of ads loaded for the same place; it is only used when placement
     * is set.
     */
    public int sourceIndex;
    /**
     * Stays 0 until handleLoaded runs, so toString prints cacheSeconds as -1 and isValid in the
     * subclasses measures age from the epoch.
     */
    public long loadTime;
    public int showStyle;
    public final long createTime = System.currentTimeMillis();
    /**
     * Set by handleLoaded and the load-failure callbacks; show and isValid read only loaded and
     * nativeLoaded, not this flag.
     */
    public boolean loading;
    public boolean loaded;
    public abstract boolean show(FragmentActivity context);
    public abstract boolean isValid();
    public abstract void release();
    /**
     * Told about load results; it receives this object in onLoaded so it can show or store it.
     */
    public AdStateListener loadListener;
    public AdEventListener closeListener;
    public AdObject(String adPlaceId, AdItem adPlacement) {
        this.placeId = adPlaceId;
        this.placement = adPlacement;
    }
    public AdObject() {
    }
    /**
     * Close is logged under the cache place id before closeListener is told, so the event carries
     * the sourceIndex suffix.
     */
    public final void handleClose() {
        Analytics.logEvent("AdsClose_" + getCachePlaceId());
        if (this.placement != null) {
            String str = "admob";
            if (TextUtils.equals(this.placement.source, str) && TextUtils.equals(this.placement.format, "int")) {
                AdManager.getInstance().getClass();
                AdManager.getInstance().getClass();
                AdManager.getInstance().getClass();
            }
        }
        if (this.closeListener != null) {
            this.closeListener.onAdClosed();
        }
    }
    public final void handleLoaded() {
        // Flags and loadTime are set before the listener runs, so a loadListener that calls
        // isValid or show from onLoaded sees a loaded ad with a fresh timestamp.
        this.loaded = true;
        this.loading = false;
        System.currentTimeMillis();
        System.currentTimeMillis();
        this.loadTime = System.currentTimeMillis();
        Analytics.logEvent("AdsRequestSuccess_" + getCachePlaceId());
        if (this.loadListener != null) {
            this.loadListener.onLoaded(this);
        }
    }
    /**
     * Counts the place's impressions under the key setShowStyle reads, e.g. "ad_place_vpn_conn".
     */
    public final void handleImpression() {
        String sb = "ad_place_" + this.placeId;
        // Read, increment and write of the stored count, starting from 0 when the key is absent (4
        // becomes 5). It runs before anything else, so the next setShowStyle already sees the new
        // count.
        AdRegionConfig.putInt(AdRegionConfig.getInt(0, sb) + 1, sb);
        Analytics.logEvent("AdsImpression_" + getCachePlaceId());
        if (this.placement != null) {
            // Reporting needs the ad key and floor, so it is skipped without a placement.
            AnalyticsReporter.reportAdShow(this.placeId, this.placement.getAdKey(), this.placement.floor);
        }
        if (this.placement != null) {
            String str = "admob";
            if (TextUtils.equals(this.placement.source, str) && TextUtils.equals(this.placement.format, "int")) {
                AdManager.getInstance().getClass();
                AdManager.getInstance().getClass();
                AdManager.getInstance().getClass();
            }
        }
        if (this.closeListener != null) {
            this.closeListener.onAdImpression();
        }
    }
    /**
     * Only style 4 is rewritten; every other value is stored unchanged.
     */
    public final void setShowStyle(int showStyle) {
        int i = 4;
        // style 4 rotates through styles 1..3 based on how often this place was shown
        if (showStyle == i) {
            int adPlaceId = AdRegionConfig.getInt(0, "ad_place_" + this.placeId);
            // Worked example: a count of 7 gives 7 % 3 = 1 and so style 2; counts 0, 1 and 2 give
            // styles 1, 2 and 3, then the cycle repeats.
            int j = adPlaceId % 3;
            int[] finalStyles = new int[]{1, 2, 3};
            int finalStyle = finalStyles[j];
            AppUtils.logAds("adPlaceId = " + this.placeId + " showCount = " + adPlaceId + " index = " + j + " finalStyle = " + finalStyle);
            showStyle = finalStyle;
        }
        this.showStyle = showStyle;
    }
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String str = "AdObject{\n\tadPlaceId='";
        sb.append(str).append(this.placeId).append('\'');
        str = "\n\tcacheSeconds=";
        sb.append(str);
        long time = System.currentTimeMillis();
        // -1 while nothing has been loaded yet
        long l = -1;
        if (this.loadTime > 0L) {
            // abs keeps the age non-negative if the clock moved back. Integer division truncates,
            // so an ad loaded 90,500 ms ago prints 90.
            l = Math.abs(time - this.loadTime) / 1000;
        }
        sb.append(l).append("s");
        sb.append("\n\tadPlacementId = ").append(this.placement == null ? null : this.placement.getAdKey());
        DateFormat dateFormat = TimeUtil.dateFormat;
        // While loadTime is still 0 this prints the epoch start, even though cacheSeconds shows
        // -1.
        sb.append("\n\tcacheTime=").append(dateFormat.format(new Date(this.loadTime)));
        sb.append("\n\tcreateTime=").append(dateFormat.format(new Date(this.createTime)));
        sb.append("\n}");
        String string = sb.toString();
        return string;
    }
    /**
     * With a placement returns "<placeId>_<sourceIndex>", e.g. "home_2"; without one, placeId alone.
     * Used as the suffix of the analytics event names.
     */
    public final String getCachePlaceId() {
        String placeId;
        if (this.placement != null) {
            try {
                StringBuilder f = new StringBuilder();
                f.append(this.placeId).append("_").append(this.sourceIndex);
                placeId = f.toString();
                return placeId;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached without a placement, or if building the combined id threw.
        return this.placeId;
    }
}

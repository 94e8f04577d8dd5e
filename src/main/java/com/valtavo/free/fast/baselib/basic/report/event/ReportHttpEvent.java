/*
 * Records the outcome of one HTTP report attempt, together with where the device appears to be.
 * The constructor takes the retry count, result code, message and payload, hashes the payload's
 * JSON into index and stamps the time. It also reads five country values: the user's, the SIM's,
 * the network's, one from two IP lookups with a fallback, and the default locale's. Fields
 * serialize in ordinal order 0 to 11, and finalReportSuccess is the only one the constructor
 * leaves to a setter.
 */
package com.valtavo.free.fast.baselib.basic.report.event;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import ipinfo.IpDetails;
import ipinfo.IpInfo;

import app.config.AdRegionConfig;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import util.AppUtils;

@Keep
public class ReportHttpEvent {

    //唯一标识
    @JSONField(ordinal = 0)
    private String index;

    //当前时间
    @JSONField(ordinal = 1)
    private String time;

    @JSONField(ordinal = 2)
    private int retryCount;

    @JSONField(ordinal = 3)
    private String code;

    /**
     * Not set by the constructor, so it serializes as false until setFinalReportSuccess(true) is
     * called.
     */
    @JSONField(ordinal = 4)
    private boolean finalReportSuccess;

    @JSONField(ordinal = 5)
    private String msg;

    /**
     * Typed Object so any payload can be reported; the same object is serialized both here and
     * into the index hash.
     */
    @JSONField(ordinal = 6)
    private Object param;

    @JSONField(ordinal = 7)
    private String currentUserCountry;

    @JSONField(ordinal = 8)
    private String simCountryIso;

    @JSONField(ordinal = 9)
    private String simNetworkIso;

    @JSONField(ordinal = 10)
    private String ipCountry;

    //区域国家
    @JSONField(ordinal = 11)
    private String localeCountry;

    public ReportHttpEvent(int retryCount, String code, String msg, Object param) {
        this.retryCount = retryCount;
        this.code = code;
        this.msg = msg;
        this.param = param;
        // Hashing only the payload keeps time, code and retryCount out of the index input, so
        // every retry of the same payload feeds the same string to md5Hex.
        this.index = AppUtils.md5Hex(JSON.toJSONString(param));
        long now = System.currentTimeMillis();
        DateFormat dateFormat = AdRegionConfig.dateFormat;
        this.time = dateFormat.format(new Date(now));
        this.currentUserCountry = AdRegionConfig.getCountry();
        this.simCountryIso = AdRegionConfig.getSimCountry();
        this.simNetworkIso = AdRegionConfig.getNetworkCountry();
        // The secondary lookup is tried first, and TextUtils.isEmpty treats null and empty as
        // missing, so the primary lookup runs when the secondary is absent or has no country.
        // Example: secondary null and primary country "US" gives ipCountry "US"; secondary country
        // "" and primary null keeps the empty string; both null gives null.
        IpInfo ipInfo = AdRegionConfig.loadSecondaryInfo();
        String country = null;
        if (ipInfo != null) {
            country = ipInfo.country;
        }
        if (TextUtils.isEmpty(country)) {
            IpDetails ipDetails = AdRegionConfig.loadPrimaryInfo();
            if (ipDetails != null) {
                country = ipDetails.country;
            }
        }
        this.ipCountry = country;
        // Locale.getCountry returns an empty string, never null, when the default locale has no
        // country.
        this.localeCountry = Locale.getDefault().getCountry();
    }

    public String getCode() {
        return code;
    }

    public String getCurrentUserCountry() {
        return currentUserCountry;
    }

    public String getIndex() {
        return index;
    }

    public String getIpCountry() {
        return ipCountry;
    }

    public String getLocaleCountry() {
        return localeCountry;
    }

    public String getMsg() {
        return msg;
    }

    public Object getParam() {
        return param;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getSimCountryIso() {
        return simCountryIso;
    }

    public String getSimNetworkIso() {
        return simNetworkIso;
    }

    public String getTime() {
        return time;
    }

    public boolean isFinalReportSuccess() {
        return finalReportSuccess;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentUserCountry(String currentUserCountry) {
        this.currentUserCountry = currentUserCountry;
    }

    public void setFinalReportSuccess(boolean finalReportSuccess) {
        this.finalReportSuccess = finalReportSuccess;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setIpCountry(String ipCountry) {
        this.ipCountry = ipCountry;
    }

    public void setLocaleCountry(String localeCountry) {
        this.localeCountry = localeCountry;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setParam(Object param) {
        this.param = param;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setSimCountryIso(String simCountryIso) {
        this.simCountryIso = simCountryIso;
    }

    public void setSimNetworkIso(String simNetworkIso) {
        this.simNetworkIso = simNetworkIso;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

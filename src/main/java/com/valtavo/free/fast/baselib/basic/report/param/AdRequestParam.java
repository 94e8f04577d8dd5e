/*
 * Describes one ad request inside an AdEventParam list: its floor, format, key and whether it
 * matched, each under a fixed JSON key.
 */
package com.valtavo.free.fast.baselib.basic.report.param;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class AdRequestParam {

    /**
     * These two strings are the values defined for match. setMatch stores any string, so callers
     * must pass one of these for the flag to read consistently.
     */
    public final static String REQUEST_FAILED="0";
    public final static String REQUEST_SUCCESS="1";

    @JSONField(name = "ad_floor")
    private String adFloor;
    @JSONField(name = "ad_format")
    private String adFormat;

    @JSONField(name = "ad_key")
    private String adKey;
    //广告是否请求成功
    @JSONField(name = "match")
    private String match;

    public String getAdFloor() {
        return adFloor;
    }

    public String getAdFormat() {
        return adFormat;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getMatch() {
        return match;
    }

    public void setAdFloor(String adFloor) {
        this.adFloor = adFloor;
    }

    public void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setMatch(String match) {
        this.match = match;
    }
}

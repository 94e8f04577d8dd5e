/*
 * Holds the fields of one ad event report, plus the list of individual ad requests behind it.
 * Every field carries an explicit JSONField name, so the serialized keys stay fixed even if the
 * Java names change. Callers fill the object through setters after construction; enConnIp is the
 * only field given a value up front.
 */
package com.valtavo.free.fast.baselib.basic.report.param;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@Keep
public class AdEventParam {

    /**
     * These three constants are the values defined for eventId. setEventId does not check against
     * them, so any string is accepted.
     */
    public final static String EVENT_TYPE_AD_CLICK="ad_click";

    public final static String EVENT_TYPE_AD_REQUEST="ad_request";

    public final static String EVENT_TYPE_AD_SHOW="ad_show";

    @JSONField(name = "eventid")
    private String eventId;
    @JSONField(name = "uuid")
    private String uuid;
    @JSONField(name = "lang")
    private String lang;
    @JSONField(name = "ver")
    private String ver;
    @JSONField(name = "pk")
    private String pk;
    @JSONField(name = "country")
    private String country;
    @JSONField(name = "ip")
    private String ip;

    @JSONField(name = "ad_key")
    private String adKey;

    @JSONField(name = "ad_floor")
    private String adFloor;

    @JSONField(name = "ad_place")
    private String adPlace;

    @JSONField(name = "ad_request_time")
    private String adRequestTime;

    /**
     * Starts as "0" from the constructor rather than null. Fastjson leaves null fields out of its
     * default output, so this key appears even when no setter runs, unlike the other fields.
     */
    @JSONField(name = "en_conn_ip")
    private String enConnIp;

    @JSONField(name = "isp")
    private String isp;
    @JSONField(name = "android_sdk")
    private String androidSdk;
    /**
     * Serialized as an array of AdRequestParam objects under ad_request. The caller's list
     * reference is stored as is, so changes made to that list before serialization show up in the
     * report.
     */
    @JSONField(name = "ad_request")
    private List<AdRequestParam> adRequestList;

    public String getAdFloor() {
        return adFloor;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getAdPlace() {
        return adPlace;
    }

    public List<AdRequestParam> getAdRequestList() {
        return adRequestList;
    }

    public String getAdRequestTime() {
        return adRequestTime;
    }

    public String getAndroidSdk() {
        return androidSdk;
    }

    public String getCountry() {
        return country;
    }

    public String getEnConnIp() {
        return enConnIp;
    }

    public String getEventId() {
        return eventId;
    }

    public String getIp() {
        return ip;
    }

    public String getIsp() {
        return isp;
    }

    public String getLang() {
        return lang;
    }

    public String getPk() {
        return pk;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVer() {
        return ver;
    }

    public void setAdFloor(String adFloor) {
        this.adFloor = adFloor;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setAdPlace(String adPlace) {
        this.adPlace = adPlace;
    }

    public void setAdRequestList(List<AdRequestParam> adRequestList) {
        this.adRequestList = adRequestList;
    }

    public void setAdRequestTime(String adRequestTime) {
        this.adRequestTime = adRequestTime;
    }

    public void setAndroidSdk(String androidSdk) {
        this.androidSdk = androidSdk;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEnConnIp(String enConnIp) {
        this.enConnIp = enConnIp;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    /**
     * This is the only initialization the class does; setEnConnIp replaces the value.
     */
    public AdEventParam() {
        this.enConnIp = "0";
    }

}

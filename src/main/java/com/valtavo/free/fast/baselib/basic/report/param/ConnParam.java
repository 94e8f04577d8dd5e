/*
 * Carries the details of one connection attempt for ReportConnectEvent: app and device identity,
 * the server and protocol tried, network conditions, and the result with its timing and error.
 * Every value is a String, so callers must format numbers such as port, ping or elapsed time
 * before setting them. DisConnParam.createFromConnectParam copies the fields the two reports
 * share, which makes this object the seed of the later disconnect record.
 */
package com.valtavo.free.fast.baselib.basic.report.param;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class ConnParam {
    /**
     * The seven fields pk through isp have no JSONField name, so fastjson takes their keys from
     * the getter names: pk, ver, lang, uuid, ip, country and isp.
     */
    private String pk;
    private String ver;
    private String lang;
    private String uuid;
    private String ip;
    private String country;
    // 用户运营商
    private String isp;
    //此次尝试的连接类型
    @JSONField(name = "conn_type")
    private String connType;
    //此次尝试的连接协议
    @JSONField(name = "con_protocol")
    private String connProtocol;
    //连接的服务器IP
    @JSONField(name = "en_conn_ip")
    private String enConnIP;
    /**
     * Stored as text like the other numeric fields, e.g. "443" rather than 443, so the JSON value
     * is quoted.
     */
    @JSONField(name = "conn_port")
    private String connPort;

    //连接的服务器所属国家或地区
    @JSONField(name = "conn_country_name")
    private String connCountryName;

    /**
     * Copied into the disconnect record by createFromConnectParam, so the value must be set before
     * that call to appear there too.
     */
    @JSONField(name = "conn_ping")
    private String connPing;

    @JSONField(name = "network_type")
    private String networkType;

    @JSONField(name = "operator")
    private String operator;

    /**
     * connIndex, connResult, connConsumeTime and errorMsg are the four fields
     * createFromConnectParam does not copy, so they appear only in the connect report.
     */
    @JSONField(name = "conn_index")
    private String connIndex;
    //连接结果
    @JSONField(name = "conn_result")
    private String connResult;
    //连接耗时
    @JSONField(name = "conn_consume_time")
    private String connConsumeTime;
    //错误详细信息
    @JSONField(name = "error_msg")
    private String errorMsg;
    /**
     * first_install_time, last_update_time and android_sdk describe the app and device rather than
     * this attempt, and are copied unchanged into DisConnParam.
     */
    @JSONField(name = "first_install_time")
    private String firstInstallTime;
    @JSONField(name = "last_update_time")
    private String lastUpdateTime;
    @JSONField(name = "android_sdk")
    private String androidSdk;

    /**
     * Copied into the disconnect record, so both reports for one connection carry the same
     * session_id when the disconnect is built through createFromConnectParam.
     */
    @JSONField(name = "session_id")
    private String sessionId;

    public String getAndroidSdk() {
        return androidSdk;
    }

    public String getConnConsumeTime() {
        return connConsumeTime;
    }

    public String getConnCountryName() {
        return connCountryName;
    }

    public String getConnIndex() {
        return connIndex;
    }

    public String getConnPing() {
        return connPing;
    }

    public String getConnPort() {
        return connPort;
    }

    public String getConnProtocol() {
        return connProtocol;
    }

    public String getConnResult() {
        return connResult;
    }

    public String getConnType() {
        return connType;
    }

    public String getCountry() {
        return country;
    }

    public String getEnConnIP() {
        return enConnIP;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFirstInstallTime() {
        return firstInstallTime;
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

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getOperator() {
        return operator;
    }

    public String getPk() {
        return pk;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVer() {
        return ver;
    }

    public void setAndroidSdk(String androidSdk) {
        this.androidSdk = androidSdk;
    }

    public void setConnConsumeTime(String connConsumeTime) {
        this.connConsumeTime = connConsumeTime;
    }

    public void setConnCountryName(String connCountryName) {
        this.connCountryName = connCountryName;
    }

    public void setConnIndex(String connIndex) {
        this.connIndex = connIndex;
    }

    public void setConnPing(String connPing) {
        this.connPing = connPing;
    }

    public void setConnPort(String connPort) {
        this.connPort = connPort;
    }

    public void setConnProtocol(String connProtocol) {
        this.connProtocol = connProtocol;
    }

    public void setConnResult(String connResult) {
        this.connResult = connResult;
    }

    public void setConnType(String connType) {
        this.connType = connType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The accessor keeps the capital IP of the field name, while fastjson writes the key
     * en_conn_ip from the field annotation.
     */
    public void setEnConnIP(String enConnIP) {
        this.enConnIP = enConnIP;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFirstInstallTime(String firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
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

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}

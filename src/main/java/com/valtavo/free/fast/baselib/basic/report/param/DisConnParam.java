/*
 * Carries the details reported when a connection ends, for ReportDisconnectEvent.
 * createFromConnectParam seeds it from the ConnParam of the same connection by copying nineteen
 * shared fields. The caller then sets the three values known only at the end: the tx and rx byte
 * counts and the connection duration. As in ConnParam, every value is a String, and the first
 * seven fields take their JSON keys from their getter names.
 */
package com.valtavo.free.fast.baselib.basic.report.param;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class DisConnParam {

    private String pk;

    private String ver;

    private String lang;
    private String uuid;
    private String ip;

    private String country;

    // 用户运营商
    private String isp;

    @JSONField(name = "conn_type")
    private String connType;

    @JSONField(name = "con_protocol")
    private String connProtocol;

    @JSONField(name = "en_conn_ip")
    private String enConnIP;

    @JSONField(name = "conn_port")
    private String connPort;

    //连接的服务器所属国家或地区
    @JSONField(name = "conn_country_name")
    private String connCountryName;

    @JSONField(name = "conn_ping")
    private String connPing;

    @JSONField(name = "first_install_time")
    private String firstInstallTime;

    @JSONField(name = "last_update_time")
    private String lastUpdateTime;

    @JSONField(name = "android_sdk")
    private String androidSdk;

    @JSONField(name = "session_id")
    private String sessionId;

    /**
     * tx, rx and conn_duration are never filled by createFromConnectParam. They stay null until
     * their setters run, and while null, fastjson's default output leaves them out.
     */
    @JSONField(name = "tx")
    private String txBytes;

    @JSONField(name = "rx")
    private String rxBytes;

    @JSONField(name = "conn_duration")
    private String connDuration;

    @JSONField(name = "network_type")
    private String networkType;

    @JSONField(name = "operator")
    private String operator;

    /**
     * Copies the connection's shared values field by field; a null param throws
     * NullPointerException at the first getter. Strings are immutable, so later setter calls on
     * the ConnParam do not change this object, and the reverse holds too. The connect-only fields
     * connIndex, connResult, connConsumeTime and errorMsg are not copied.
     */
    public static DisConnParam createFromConnectParam(ConnParam param){
        DisConnParam disConnParam = new DisConnParam();
        disConnParam.setPk(param.getPk());
        disConnParam.setVer(param.getVer());
        disConnParam.setLang(param.getLang());
        disConnParam.setUuid(param.getUuid());

        disConnParam.setIp(param.getIp());
        disConnParam.setCountry(param.getCountry());
        disConnParam.setIsp(param.getIsp());

        // The server, port, protocol and ping copied here are those recorded at connect time, so
        // the disconnect report names the same server as the connect report.
        disConnParam.setConnType(param.getConnType());
        disConnParam.setConnProtocol(param.getConnProtocol());
        disConnParam.setEnConnIP(param.getEnConnIP());
        disConnParam.setConnPort(param.getConnPort());
        disConnParam.setConnCountryName(param.getConnCountryName());
        disConnParam.setConnPing(param.getConnPing());
        disConnParam.setFirstInstallTime(param.getFirstInstallTime());
        disConnParam.setLastUpdateTime(param.getLastUpdateTime());
        disConnParam.setAndroidSdk(param.getAndroidSdk());

        // sessionId links this record to the connect report, since both now hold the identical
        // string.
        disConnParam.setSessionId(param.getSessionId());
        disConnParam.setOperator(param.getOperator());
        // networkType and operator keep their connect-time values, so a network change during the
        // connection is not reflected unless setNetworkType or setOperator is called afterwards.
        disConnParam.setNetworkType(param.getNetworkType());
        // The returned object still has txBytes, rxBytes and connDuration null.
        return disConnParam;
    }

    public String getAndroidSdk() {
        return androidSdk;
    }

    public String getConnCountryName() {
        return connCountryName;
    }

    public String getConnDuration() {
        return connDuration;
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

    public String getConnType() {
        return connType;
    }

    public String getCountry() {
        return country;
    }

    public String getEnConnIP() {
        return enConnIP;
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

    public String getRxBytes() {
        return rxBytes;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTxBytes() {
        return txBytes;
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

    public void setConnCountryName(String connCountryName) {
        this.connCountryName = connCountryName;
    }

    public void setConnDuration(String connDuration) {
        this.connDuration = connDuration;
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

    public void setConnType(String connType) {
        this.connType = connType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEnConnIP(String enConnIP) {
        this.enConnIP = enConnIP;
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

    /**
     * Byte counts are stored as text; a long count of 1048576 must be passed as "1048576".
     */
    public void setRxBytes(String rxBytes) {
        this.rxBytes = rxBytes;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTxBytes(String txBytes) {
        this.txBytes = txBytes;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}

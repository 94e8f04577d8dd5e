/*
 * Mirrors ReportConnectEvent for a DisConnParam. The constructor hashes the param's JSON into
 * index and stamps the current time with the shared AdRegionConfig format. Fastjson then emits
 * index, time and disconnectParam in ordinal order.
 */
package com.valtavo.free.fast.baselib.basic.report.event;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.valtavo.free.fast.baselib.basic.report.param.DisConnParam;

import app.config.AdRegionConfig;

import java.text.DateFormat;
import java.util.Date;

import util.AppUtils;

@Keep
public class ReportDisconnectEvent {

    //唯一标识
    @JSONField(ordinal = 0)
    private String index;
    //当前时间
    @JSONField(ordinal = 1)
    private String time;

    /**
     * Serialized third, under the key disconnectParam taken from the getter name.
     */
    @JSONField(ordinal = 2)
    private DisConnParam disconnectParam;

    public ReportDisconnectEvent(DisConnParam disconnectParam) {
        this.disconnectParam = disconnectParam;
        // The index is computed before the time here, the reverse of the connect event. Neither
        // step reads the other's result, so the order has no effect.
        this.index = AppUtils.md5Hex(JSON.toJSONString(disconnectParam));
        long now = System.currentTimeMillis();
        DateFormat dateFormat = AdRegionConfig.dateFormat;
        this.time = dateFormat.format(new Date(now));
    }

    public DisConnParam getDisconnectParam() {
        return disconnectParam;
    }

    public String getIndex() {
        return index;
    }

    public String getTime() {
        return time;
    }

    public void setDisconnectParam(DisConnParam disconnectParam) {
        this.disconnectParam = disconnectParam;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

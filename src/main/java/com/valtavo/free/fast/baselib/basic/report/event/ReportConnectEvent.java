/*
 * Wraps one ConnParam in a report record stamped with an index and a formatted time; fastjson
 * writes the fields in the order index, time, connectParam, following their ordinal values. The
 * constructor fills all three fields, and the setters can replace any of them afterwards.
 */
package com.valtavo.free.fast.baselib.basic.report.event;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.valtavo.free.fast.baselib.basic.report.param.ConnParam;

import app.config.AdRegionConfig;

import java.text.DateFormat;
import java.util.Date;

import util.AppUtils;

@Keep
public class ReportConnectEvent {

    //唯一标识
    @JSONField(ordinal = 0)
    private String index;

    //当前时间
    @JSONField(ordinal = 1)
    private String time;

    @JSONField(ordinal = 2)
    private ConnParam connectParam;

    public ReportConnectEvent(ConnParam connectParam) {
        this.connectParam = connectParam;
        long now = System.currentTimeMillis();
        // Uses the static format shared with the other event classes, so all report times follow
        // one pattern.
        DateFormat dateFormat = AdRegionConfig.dateFormat;
        this.time = dateFormat.format(new Date(now));
        // The index comes from the param's JSON alone, not from the time.
        this.index = AppUtils.md5Hex(JSON.toJSONString(connectParam));
    }

    public ConnParam getConnectParam() {
        return connectParam;
    }

    public String getIndex() {
        return index;
    }

    public String getTime() {
        return time;
    }

    public void setConnectParam(ConnParam connectParam) {
        this.connectParam = connectParam;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

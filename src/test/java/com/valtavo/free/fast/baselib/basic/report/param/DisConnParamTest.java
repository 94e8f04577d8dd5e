package com.valtavo.free.fast.baselib.basic.report.param;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/** The disconnect report is built from the connect report of the same session. */
public class DisConnParamTest {
    @Test
    public void disconnectReportCarriesTheSessionAndServerOfTheConnectReport() {
        ConnParam connect = new ConnParam();
        connect.setSessionId("session-1");
        connect.setEnConnIP("127.0.0.1");
        connect.setConnPort("1194");
        connect.setConnProtocol("UDP");
        connect.setConnResult("success");

        JSONObject json = JSON.parseObject(JSON.toJSONString(DisConnParam.createFromConnectParam(connect)));

        assertEquals("session-1", json.getString("session_id"));
        assertEquals("127.0.0.1", json.getString("en_conn_ip"));
        assertEquals("1194", json.getString("conn_port"));
        assertEquals("UDP", json.getString("con_protocol"));
        // The connect result has no place in a disconnect report.
        assertFalse(json.containsKey("conn_result"));
    }
}

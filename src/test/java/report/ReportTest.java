package report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valtavo.free.fast.baselib.basic.report.param.ConnParam;
import com.valtavo.free.fast.baselib.basic.report.param.DisConnParam;

import app.device.DeviceId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.UUID;

import stubs.server.LocalServers;

/** Connect and disconnect reports go to the report endpoint, as VpnConnectManager builds and sends them. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    /**
     * Started inside the test, where Robolectric has installed Conscrypt: a server TLS context made before that
     * (in @BeforeClass) is the JDK's, whose first handshake then fails under Conscrypt.
     */
    @Before
    public void startServers() throws Exception {
        LocalServers.start();
    }

    /** The endpoint's stored report with this session id, waiting for it up to 10 s. */
    private static JSONObject received(String sessionId, String key) throws Exception {
        File file = new File(new File(System.getProperty("stubs.keystore")).getParentFile(), "reports.jsonl");
        for (int i = 0; i < 100; i++) {
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    JSONObject json = JSON.parseObject(line);
                    if (sessionId.equals(json.getString("session_id")) && json.containsKey(key)) {
                        return json;
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no report for session " + sessionId);
    }

    @Test
    public void connectAndDisconnectReportsReachTheEndpoint() throws Exception {
        String session = UUID.randomUUID().toString();
        ConnParam connect = new ConnParam();
        connect.setUuid(DeviceId.getDeviceId());
        connect.setPk("com.example.app");
        connect.setEnConnIP("198.51.100.7");
        connect.setConnProtocol("NUT");
        connect.setConnPort("80");
        connect.setConnResult("1");
        connect.setConnIndex("0");
        connect.setSessionId(session);
        AnalyticsReporter.logConnection(connect);

        DisConnParam disconnect = DisConnParam.createFromConnectParam(connect);
        disconnect.setTxBytes("300");
        disconnect.setRxBytes("4000");
        disconnect.setConnDuration("90");
        disconnect.setSessionId(session);
        AnalyticsReporter.sendReport(JSON.toJSONString(disconnect));

        JSONObject connected = received(session, "conn_result");
        assertEquals("1", connected.getString("conn_result"));
        assertEquals("NUT", connected.getString("con_protocol"));
        assertEquals("198.51.100.7", connected.getString("en_conn_ip"));
        assertEquals(DeviceId.getDeviceId(), connected.getString("uuid"));

        JSONObject disconnected = received(session, "conn_duration");
        assertEquals("90", disconnected.getString("conn_duration"));
        assertEquals("300", disconnected.getString("rx"));
        assertEquals("4000", disconnected.getString("tx"));
        assertEquals("NUT", disconnected.getString("con_protocol"));
        assertFalse(disconnected.containsKey("conn_result"));
    }

    @Test
    public void aFailedPostIsRetriedOnTheHttpsEndpoint() throws Exception {
        String session = UUID.randomUUID().toString();
        ConnParam param = new ConnParam();
        param.setConnResult("0");
        param.setSessionId(session);
        ReportSender sender = new ReportSender(JSON.toJSONString(param));

        sender.send("https://unreachable.invalid/report.php");
        for (int i = 0; i < 100 && sender.retryCount == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, sender.retryCount);
        assertFalse(sender.reported);

        // The retry waits retryCount * 3 s on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("0", received(session, "conn_result").getString("conn_result"));
        for (int i = 0; i < 100 && !sender.reported; i++) {
            Thread.sleep(100);
        }
        assertTrue(sender.reported);
    }
}

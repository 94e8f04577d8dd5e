/*
 * Checks the reports VpnConnectManager sends about a NUT connection by reading what the local
 * report endpoint stored. The endpoint writes one JSON object per line in reports.jsonl, next to
 * the keystore named by the stubs.keystore property. Two tests connect through Engines, one to a
 * reachable host and one to a gateway that never answers, and find their reports by the manager's
 * session id. The third test drives ReportSender alone: its first post fails on an address that
 * cannot resolve, and it retries once the main looper's clock passes the delay.
 */
package report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valtavo.free.fast.baselib.basic.report.param.ConnParam;

import app.device.DeviceId;
import app.net.traffic.TrafficMonitor;
import app.vpn.server.ServerManager;
import connect.ConnectionState;
import connect.Engines;
import connect.VpnConnectManager;
import model.ServerInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.UUID;

import stubs.server.LocalServers;

import util.AppUtils;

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

    /** The endpoint's last stored report with this session id and key, waiting for it up to 10 s. */
    private static JSONObject received(String sessionId, String key) throws Exception {
        File file = new File(new File(System.getProperty("stubs.keystore")).getParentFile(), "reports.jsonl");
        // 100 passes spaced 100 ms apart give the 10 s limit; the file is reread on each pass
        // because the report may arrive from another thread.
        for (int i = 0; i < 100; i++) {
            JSONObject found = null;
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    JSONObject json = JSON.parseObject(line);
                    // A later line with the same session and key replaces an earlier match, so the
                    // newest such report is returned.
                    if (sessionId.equals(json.getString("session_id")) && json.containsKey(key)) {
                        found = json;
                    }
                }
            }
            if (found != null) return found;
            Thread.sleep(100);
        }
        throw new AssertionError("no report for session " + sessionId);
    }

    private static ServerInfo startNut(String ip) throws Exception {
        ServerInfo server = AppUtils.parseServer(new org.json.JSONObject().put("name", "US 1").put("host", ip).put("ip", ip)
                .put("countryCode", "US").put("location", "New York").put("port", 4500));
        // The server is made current before the start because startFastVpn receives only the
        // bundle.
        ServerManager.getInstance().setCurrentServer(server);
        VpnConnectManager.getInstance().startFastVpn(ServerManager.toBundle(server));
        return server;
    }

    @Test
    public void connectAndDisconnectReportsReachTheEndpoint() throws Exception {
        Engines engines = new Engines();
        VpnConnectManager manager = VpnConnectManager.getInstance();
        engines.step(100);
        startNut("us1.servers.example");
        engines.await(() -> manager.state == ConnectionState.CONNECTED);
        // The session id is read once connected, so the connect report and the disconnect report
        // of this session can both be matched with it.
        String session = String.valueOf(manager.sessionId);
        JSONObject connected = received(session, "conn_result");
        assertEquals("1", connected.getString("conn_result"));
        assertEquals("NUT", connected.getString("con_protocol"));
        // The report is expected to give port 80 even though the server entry says 4500, and
        // conn_index 0.
        assertEquals("80", connected.getString("conn_port"));
        assertEquals("0", connected.getString("conn_index"));
        assertEquals(DeviceId.getDeviceId(), connected.getString("uuid"));

        // a second of use, with the traffic the monitor last read
        Thread.sleep(1000);
        TrafficMonitor monitor = TrafficMonitor.getInstance();
        // The counters are set to start + 300 sent and start + 4000 received; the report must
        // carry the differences, 300 and 4000, not the raw counters.
        monitor.lastTxBytes = monitor.startTxBytes + 300;
        monitor.lastRxBytes = monitor.startRxBytes + 4000;
        manager.disconnectAll();
        engines.await(() -> manager.state == ConnectionState.DISABLED);
        JSONObject disconnected = received(session, "conn_duration");
        // After the 1,000 ms sleep the reported duration must be at least 1.
        assertTrue(Long.parseLong(disconnected.getString("conn_duration")) >= 1);
        // the upload goes as "tx", the download as "rx"
        assertEquals("300", disconnected.getString("tx"));
        assertEquals("4000", disconnected.getString("rx"));
        assertEquals("NUT", disconnected.getString("con_protocol"));
        // The disconnect report has no conn_result, which is why received looks it up by
        // conn_duration instead.
        assertFalse(disconnected.containsKey("conn_result"));
    }

    @Test
    public void aNutAttemptEndedByTheTimeoutIsReportedAsFailed() throws Exception {
        Engines engines = new Engines();
        VpnConnectManager manager = VpnConnectManager.getInstance();
        engines.step(100);
        // a gateway that takes the connection and never answers
        try (ServerSocket silent = new ServerSocket(80, 5, InetAddress.getByName("127.0.0.9"))) {
            startNut("127.0.0.9");
            engines.step(100);
            // The first step starts the service the manager asked for; 16 s of main-looper clock
            // then passes the limit on an unanswered attempt.
            engines.step(16_000);
            JSONObject failed = received(String.valueOf(manager.sessionId), "conn_result");
            assertEquals("0", failed.getString("conn_result"));
            assertEquals("0", failed.getString("conn_index"));
            assertEquals("NUT", failed.getString("con_protocol"));
        }
    }

    @Test
    public void aFailedPostIsRetriedOnTheHttpsEndpoint() throws Exception {
        // A random session id keeps this report apart from any other report stored in the file.
        String session = UUID.randomUUID().toString();
        ConnParam param = new ConnParam();
        param.setConnResult("0");
        param.setSessionId(session);
        ReportSender sender = new ReportSender(JSON.toJSONString(param));

        // A .invalid host never resolves, so the first post fails; the retry count rises off this
        // thread and is polled here for up to 10 s.
        sender.send("https://unreachable.invalid/report.php");
        for (int i = 0; i < 100 && sender.retryCount == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, sender.retryCount);
        assertFalse(sender.reported);

        // The retry waits retryCount * 3 s on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With retryCount 1 the delay is 3 s, so idling exactly 3 s fires the retry, and the
        // stored report shows it reached the endpoint. reported is polled afterwards because it
        // may change only after the file is written.
        assertEquals("0", received(session, "conn_result").getString("conn_result"));
        for (int i = 0; i < 100 && !sender.reported; i++) {
            Thread.sleep(100);
        }
        assertTrue(sender.reported);
    }
}

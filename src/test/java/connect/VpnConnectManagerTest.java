/*
 * Drives VpnConnectManager directly, below the UI, with the local servers up and Engines starting
 * the protocol services and moving the main looper. A listener registered in setUp writes each
 * state change as the state's name, plus "ready" and "reset", into heard. The tests assert on that
 * record and on ServerManager's fields. They cover a connect and disconnect for each protocol, the
 * fallback through a queue of candidates, and the 16 s limit on an attempt that nothing answers.
 */
package connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.vpn.server.ServerManager;
import connbean.ServerConfig;
import model.ServerInfo;
import stubs.server.LocalServers;

import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class VpnConnectManagerTest {
    private Engines engines;
    private VpnConnectManager manager;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        LocalServers.start();
        // Engines clears the singletons a previous test left behind, so it must be created before
        // the manager is fetched.
        engines = new Engines();
        manager = VpnConnectManager.getInstance();
        manager.listeners.add(new VpnConnectManager.ConnectionListener() {
            @Override
            public void stateChanged() {
                // Records the state at the moment of the callback, so heard keeps the order the
                // states were passed through, for example SELECTING before CONNECTED.
                heard.add(manager.state.name());
            }

            @Override
            public void onConnectionReady() {
                heard.add("ready");
            }

            @Override
            public void onConnectionReset() {
                heard.add("reset");
            }
        });
        // Runs the main-looper work queued so far before any test starts connecting.
        engines.step(100);
    }

    private static ServerInfo server(String name, String host) throws Exception {
        // Only the name and host vary; the host is also used as the ip, so entries ServerManager
        // keys by ip can be looked up with the host.
        return AppUtils.parseServer(new JSONObject().put("name", name).put("host", host).put("ip", host).put("countryCode", "US")
                .put("location", "New York").put("port", 4500).put("account", "test").put("credential", "test-password"));
    }

    /** The start HomeFragment.connect makes for one chosen protocol. */
    private void connect(String protocol, ServerInfo server) {
        // The current server is set first because the start methods receive only the bundle; "UDP"
        // maps to socket mode 1, and every other name, "TCP" included, maps to mode 2.
        ServerManager.getInstance().setCurrentServer(server);
        Bundle bundle = ServerManager.toBundle(server);
        switch (protocol) {
            case "NUT": manager.startFastVpn(bundle); break;
            case "IKEv2": manager.startIkev2Vpn(bundle); break;
            case "UDP": manager.startSocketVpn(1, bundle); break;
            default: manager.startSocketVpn(2, bundle); break;
        }
    }

    @Test
    public void eachProtocolConnectsAndDisconnects() throws Exception {
        ServerInfo us1 = server("US 1", "us1.servers.example");
        for (String protocol : new String[] {"NUT", "IKEv2", "UDP", "TCP"}) {
            // One manager serves all four protocols in turn, so clearing heard keeps one
            // protocol's events from satisfying the next protocol's checks.
            heard.clear();
            connect(protocol, us1);
            engines.await(() -> manager.state == ConnectionState.CONNECTED);
            assertTrue(protocol, heard.contains("ready"));
            assertTrue(protocol, heard.contains("CONNECTED"));
            assertFalse(ServerManager.getInstance().running);
            if (protocol.equals("NUT")) {
                // started again while connected: the first connection's worker ends, the new one connects alone
                connect(protocol, us1);
                engines.step(1500);
                engines.await(() -> manager.state == ConnectionState.CONNECTED);
                engines.step(1500);
                assertEquals(ConnectionState.CONNECTED, manager.state);
                // Counts live threads with a relay frame on their stack; a count of exactly 1
                // shows the first worker exited rather than relaying alongside the new one.
                assertEquals(1, Thread.getAllStackTraces().keySet().stream().filter(thread -> Arrays.stream(thread.getStackTrace())
                        .anyMatch(frame -> frame.getMethodName().equals("relay"))).count());
            }

            manager.disconnectAll();
            engines.await(() -> manager.state == ConnectionState.DISABLED);
            // A disconnect the user asks for ends in DISABLED without calling onConnectionReset.
            assertFalse(protocol, heard.contains("reset"));
        }
    }

    @Test
    public void autoRetriesTheNextCandidateThenGivesUp() throws Exception {
        ServerInfo dead = server("US 2", "us2.servers.example");
        ServerManager.getInstance().paused = true;
        manager.serverQueue.add(new ServerConfig("IKEv2", dead));
        manager.serverQueue.add(new ServerConfig("OPEN", server("US 1", "us1.servers.example")));
        // The IKEv2 attempt on US 2 does not connect, so the manager passes through SELECTING to
        // the OPEN candidate and ends on US 1.
        manager.connectNext();
        engines.await(() -> manager.state == ConnectionState.CONNECTED);
        assertTrue(heard.contains("SELECTING"));
        assertEquals("US 1", ServerManager.getInstance().getCurrentServer().name);
        manager.disconnectAll();
        engines.await(() -> manager.state == ConnectionState.DISABLED);

        heard.clear();
        ServerManager.getInstance().paused = true;
        manager.serverQueue.add(new ServerConfig("UDP", dead));
        manager.serverQueue.add(new ServerConfig("IKEv2", dead));
        manager.connectNext();
        // Both candidates fail, so no connection ever comes; the reset event marks that the queue
        // has run out.
        engines.await(() -> heard.contains("reset"));
        assertTrue(heard.contains("SELECTING"));
        assertEquals(ConnectionState.DISABLED, manager.state);
        // paused, set before connectNext, is expected to be false again once every candidate has
        // failed, and the failed ip stays as a key in timestamps.
        assertFalse(ServerManager.getInstance().paused);
        assertTrue(ServerManager.getInstance().timestamps.containsKey(dead.ip));
    }

    @Test
    public void anAttemptThatDoesNotAnswerEndsAfter16Seconds() {
        ServerInfo us1 = server0();
        ServerManager.getInstance().setCurrentServer(us1);
        manager.startIkev2Vpn(ServerManager.toBundle(us1));
        // the engine's service is never started here, so nothing answers
        org.robolectric.shadows.ShadowLooper.idleMainLooper(15_900, java.util.concurrent.TimeUnit.MILLISECONDS);
        // At 15,900 ms the attempt is still running; the 200 ms more on the next step passes 16 s,
        // and the attempt is then reset.
        assertFalse(heard.contains("reset"));
        assertTrue(ServerManager.getInstance().running);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(heard.contains("reset"));
        assertFalse(ServerManager.getInstance().running);
        assertEquals(ConnectionState.DISABLED, manager.state);
    }

    /**
     * Wraps server's checked exception, because the 16 s test declares none.
     */
    private static ServerInfo server0() {
        try {
            return server("US 1", "us1.servers.example");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

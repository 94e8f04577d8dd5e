/*
 * Drives ServerManager's fetch and cache threads against local stub servers and reads the result
 * from app.vpn.server.ServerManager: the server list, the chosen server and the stored source.
 * load adds a counting listener, starts a thread and blocks through engines.await until onLoaded
 * has fired. tearDown brings the stub directory back up after a test that took it down.
 */
package app.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.config.AdRegionConfig;
import connect.Engines;
import model.ServerInfo;
import stubs.server.DirectoryServer;
import stubs.server.LocalServers;

@RunWith(RobolectricTestRunner.class)
public class ServerFetchTest {
    private Engines engines;
    /**
     * Counts onLoaded across every listener added. Listeners are never removed here, so each load
     * compares against the value it started with.
     */
    private int loaded;

    @Before
    public void setUp() throws Exception {
        LocalServers.start();
        engines = new Engines();
        // known already, so the fetch asks no IP look-up first
        AdRegionConfig.putString("ll1ll1111", "Example ISP");
    }

    @After
    public void tearDown() {
        DirectoryServer.down = false;
    }

    /** What the Locations screen does on refresh (fetch) or on its re-test button (cache). */
    private void load(boolean fetch) throws InterruptedException {
        ServerManager manager = ServerManager.getInstance();
        int before = loaded;
        manager.addListener(new ServerManager.ServerListener() {
            @Override public void onLoadStarted() { }
            @Override public void onLoadProgress() { }
            @Override public void onLoadFailed() { }
            @Override public void onLoaded() { loaded++; }
        });
        if (fetch) {
            // loading is set before the fetch thread starts; the first test checks it is false
            // again once the load ends.
            manager.loading = true;
            new ServerFetchThread(manager).start();
        } else {
            new CacheFetchThread(manager).start();
        }
        // Blocks until an onLoaded has fired after this call began.
        engines.await(() -> loaded > before);
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        // Reads from app.vpn.server.ServerManager, a different class from the app.connect
        // ServerManager that loads the list.
        for (ServerInfo server : app.vpn.server.ServerManager.getInstance().getServers()) names.add(server.name);
        return names;
    }

    private static ServerInfo current() {
        return app.vpn.server.ServerManager.getInstance().getCurrentServer();
    }

    @Test
    public void aFetchFillsTheListAndPicksTheFastestServerOfTheCountry() throws Exception {
        AdRegionConfig.putString("lll1l1111", "US");
        load(true);
        assertEquals(List.of("US 1", "US 2", "FR 1", "DE 1"), names());
        // US 2 does not answer: 1000 ms or more, passed over
        assertEquals("US 1", current().name);
        assertTrue(current().latency < 1000);
        // The stored source is "fasts" after a live fetch and "cache" after the fallback in the
        // directory-down test.
        assertEquals("fasts", AdRegionConfig.getString("lll1l111l", null));
        assertFalse(ServerManager.getInstance().loading);
        // the measurement's threads end with it
        engines.await(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().startsWith("AdvacnedAsyncTask")));

        // the country's only server does not answer: the fastest of all that do
        AdRegionConfig.putString("lll1l1111", "FR");
        load(true);
        assertNotEquals("FR 1", current().name);
        assertTrue(current().latency < 1000);
    }

    /** With no server chosen yet, the default map's names for the country pick it. */
    @Test
    public void withNoServerChosenTheDefaultMapPicksIt() {
        AdRegionConfig.putString("lll1l1111", "US");
        // The stored reply's locationMap names US 2 for US, so US 2 is picked even though US 1
        // comes first in the list.
        AdRegionConfig.putString("ll1l1ll1l", "{\"freeServers\":[{\"name\":\"US 1\",\"host\":\"us1.servers.example\","
                + "\"countryCode\":\"US\",\"port\":4500},{\"name\":\"US 2\",\"host\":\"us2.servers.example\","
                + "\"countryCode\":\"US\",\"port\":4500}],\"locationMap\":{\"US\":[\"US 2\"]}}");
        assertEquals("US 2", current().name);
    }

    @Test
    public void withTheDirectoryDownTheCachedReplyThenTheBundledListIsUsed() throws Exception {
        // With the directory down, the stored reply supplies the list, DE 1, and its own country
        // DE.
        DirectoryServer.down = true;
        AdRegionConfig.putString("ll1l1ll1l", "{\"premiumServers\":[{\"name\":\"DE 1\",\"host\":\"de1.servers.example\","
                + "\"countryCode\":\"DE\",\"location\":\"Frankfurt\",\"port\":4500}],\"country\":\"DE\"}");
        load(true);
        assertEquals("cache", AdRegionConfig.getString("lll1l111l", null));
        assertEquals(List.of("DE 1"), names());
        assertEquals("DE 1", current().name);

        // With the stored reply emptied as well, the list falls back to the bundled one, US 1 and
        // DE 1.
        AdRegionConfig.putString("ll1l1ll1l", "");
        load(true);
        assertEquals(List.of("US 1", "DE 1"), names());
    }
}

/*
 * Reuses the stored server list instead of downloading it. It parses the cached response, notifies
 * the listeners on the main thread, and runs the server test on its own thread. It waits up to 12
 * seconds, then applies the config and posts the loaded notification, which clears the listeners.
 */
package app.connect;

import app.config.AdRegionConfig;
import app.netcheck.TaskRunner;

import model.ServerConfig;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import util.AppUtils;

/**
 * Tests and applies the cached server list without fetching it again.
 */
public final class CacheFetchThread extends Thread {

    public final ServerManager owner;
    /**
     * The only constructor sets this to false, so applyConfig never filters blacklisted servers
     * for this thread.
     */
    public final boolean forceFetch;

    public CacheFetchThread(ServerManager owner) {
        this.forceFetch = false;
        this.owner = owner;
    }

    @Override
    public void run() {
        super.run();
        String response = AdRegionConfig.getString("ll1l1ll1l", null);
        ServerConfig config = AppUtils.parseServerConfig(response);
        owner.handler.post(new ListenerDispatchTask(owner, ListenerDispatchTask.MODE_LOAD_FAILED));

        CountDownLatch testLatch = new CountDownLatch(1);
        owner.startTime = System.currentTimeMillis();
        new Thread(new TaskRunner(testLatch, config)).start();
        // The wait ends when the test counts the latch down or after 12 seconds; on timeout or
        // interrupt the config is applied anyway.
        try { testLatch.await(12L, TimeUnit.SECONDS); } catch (InterruptedException e) { e.printStackTrace(); }

        ServerManager.applyConfig(owner, config, forceFetch);
        owner.handler.post(new ListenerDispatchTask(owner, ListenerDispatchTask.MODE_LOADED));
    }
}

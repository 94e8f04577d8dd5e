/*
 * Coordinates server list loading. The fetch threads share this single instance: they write its
 * timing and source fields, post notifications through its main-looper handler, and call
 * applyConfig when the test ends. applyConfig saves the test duration, optionally drops
 * blacklisted servers, and picks one server by latency and country. It then hands that server to
 * the VPN server manager.
 */
package app.connect;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.config.AdRegionConfig;
import app.listeners.MainThreadTask;

import model.ServerConfig;
import model.ServerInfo;

import selector.ServerSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the listeners and the state of the server list loading, and picks
 * the server to use once the list has been tested.
 */
public final class ServerManager {
    /**
     * Created lazily by getInstance; the null check is repeated inside the class lock so that two
     * racing callers still build only one instance.
     */
    public static ServerManager instance;
    /**
     * Both this class and ListenerDispatchTask lock this list itself before reading or changing
     * it.
     */
    public final ArrayList<ServerListener> listeners = new ArrayList<>();
    /**
     * Cleared by ServerFetchThread just before the config is applied.
     */
    public volatile boolean loading;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long fetchTime;
    public boolean fromFastServer;
    /**
     * Set to null when the list comes from the cache or the bundled file rather than a network
     * response.
     */
    public String host;
    /**
     * Set by the fetch threads just before the server test starts; applyConfig subtracts it from
     * the current time.
     */
    public long startTime;

    public static ServerManager getInstance() {
        if (instance == null) {
            synchronized (ServerManager.class) {
                if (instance == null) instance = new ServerManager();
            }
        }
        return instance;
    }

    /**
     * Listeners are removed after onLoaded, so they must be added again for each load. Adding the
     * same listener twice makes it receive every callback twice.
     */
    public void addListener(ServerListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    /**
     * Removes from a copy every server whose ip is a key in the VPN manager's timestamps, pruning
     * them on each pass. If every server is removed, the full list is returned instead, so the
     * result is empty only when the input is.
     */
    public static ArrayList<ServerInfo> filterBlacklisted(List<ServerInfo> servers) {
        ArrayList<ServerInfo> result = new ArrayList<>(servers);
        Iterator<ServerInfo> it = result.iterator();
        while (it.hasNext()) {
            ServerInfo s = it.next();
            app.vpn.server.ServerManager manager = app.vpn.server.ServerManager.getInstance();
            String key = s.ip;
            manager.pruneTimestamps();
            if (manager.timestamps.containsKey(key)) {
                it.remove();
            }
        }
        if (result.isEmpty()) {
            result.addAll(servers);
        }
        return result;
    }

    /**
     * Stores how long the server test took and picks the server to use from the tested list.
     */
    public static void applyConfig(ServerManager sm, ServerConfig config, boolean force) {
        // For example, a test that lasted 3400 ms is stored as "3.4s".
        AdRegionConfig.putString("lll11l11l", (System.currentTimeMillis() - sm.startTime) / 1000.0 + "s");
        try {
            // A failure to post is logged and does not stop the server selection.
            sm.handler.post(new MainThreadTask(config, 8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String country = config.country;
        try {
            List<ServerInfo> servers = force ? filterBlacklisted(config.servers) : config.servers;
            int mode = config.selectionMode;
            // With an empty list nothing is picked, and the current server stays as it was.
            if (!servers.isEmpty()) {
                ArrayList<ServerInfo> pool = new ArrayList<>(servers);
                List<ServerInfo> candidates = ServerSelector.select(country, pool);
                ServerInfo picked;
                // Mode 0 with a country and matching candidates takes the first candidate after
                // sorting. If its latency is 1000 ms or more, the first server of the sorted full
                // pool is taken and markUnavailable is called on it. If that one is also at 1000
                // ms or more, a random pool entry is taken and marked the same way.
                if (mode == 0 && !TextUtils.isEmpty(country) && !candidates.isEmpty()) {
                    ServerSelector.sortServers(candidates);
                    picked = candidates.get(0);
                    // too slow: take the fastest server of the whole list, then a random one
                    if (picked != null && picked.latency >= 1000L) {
                        ServerSelector.sortServers(pool);
                        picked = pool.get(0);
                        if (picked != null) {
                            picked.markUnavailable();
                        }
                        if (picked != null && picked.latency >= 1000L) {
                            Collections.shuffle(pool);
                            picked = pool.get(0);
                            if (picked != null) {
                                picked.markUnavailable();
                            }
                        }
                    }
                } else {
                    // In every other case the first server of the sorted pool is used, and a
                    // random one replaces it when its latency is 1000 ms or more. No server is
                    // marked here.
                    ServerSelector.sortServers(pool);
                    picked = pool.get(0);
                    if (picked != null && picked.latency >= 1000L) {
                        Collections.shuffle(pool);
                        picked = pool.get(0);
                    }
                }
                app.vpn.server.ServerManager.getInstance().setCurrentServer(picked);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the state changes of the server list loading.
     */
    public interface ServerListener {
        /**
         * Called on the main thread when ServerFetchThread begins, after the VPN server manager
         * has been resumed.
         */
        void onLoadStarted();

        void onLoadProgress();

        /**
         * Both fetch threads post this right before the server test, not only after a failed
         * fetch; it comes with a pause of the VPN server manager.
         */
        void onLoadFailed();

        /**
         * Called once per registration; the listener is removed right after this call returns.
         */
        void onLoaded();
    }
}

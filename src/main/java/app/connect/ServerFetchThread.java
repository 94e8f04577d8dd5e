/*
 * Downloads the server list and saves its settings, then tests and applies the servers, all on a
 * background thread that reports to the ServerManager listeners through its main-thread handler.
 * It tries HTTPS on the primary host, then HTTP on the same host, then HTTP on the host saved by
 * the previous run. If none of these answers, it uses the cached response and then the bundled
 * config file. Each request runs as a FutureTask on its own thread with a 10 second limit. After
 * the last fallback it stores where the list came from and how long the fetch took.
 */
package app.connect;

import android.os.SystemClock;
import android.text.TextUtils;

import app.ads3.AdManager;
import app.config.AdRegionConfig;
import app.config.QueryParams;
import app.netcheck.IpApiTask;
import app.netcheck.IpInfoTask;
import app.netcheck.TaskRunner;

import com.valtavo.free.fast.tunnel.TunnelLib;

import util.AppContext;
import util.AppUtils;

import model.ServerConfig;

import http.HttpGetTask;

import okhttp3.OkHttpClient;

import org.json.JSONArray;

import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import common.ChangeEvent;

/**
 * Fetches the server list from the network, falls back to the cached or bundled list,
 * stores the received settings and then tests and applies the servers.
 */
public final class ServerFetchThread extends Thread {

    public final ServerManager owner;
    /**
     * The only constructor sets this to false, so applyConfig uses config.servers without removing
     * blacklisted servers.
     */
    public final boolean forceFetch;

    public ServerFetchThread(ServerManager owner) {
        this.forceFetch = false;
        this.owner = owner;
    }

    @Override
    public void run() {
        super.run();

        org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeEvent());

        // On the main thread this resumes the VPN server manager and calls onLoadStarted on each
        // listener.
        owner.handler.post(new ListenerDispatchTask(owner, ListenerDispatchTask.MODE_LOAD_STARTED));

        OkHttpClient client = new OkHttpClient();
        // The lookup runs only when no ISP is stored yet. The latch has a count of one, so the
        // wait ends once either lookup counts it down, or after 10 seconds.
        if (TextUtils.isEmpty(AdRegionConfig.getIsp())) {
            CountDownLatch latch = new CountDownLatch(1);
            SystemClock.elapsedRealtime();
            new Thread(new IpInfoTask(latch, client)).start();
            new Thread(new IpApiTask(latch, client)).start();
            try {
                latch.await(10, TimeUnit.SECONDS);
                SystemClock.elapsedRealtime();
                AdRegionConfig.getIsp();
            } catch (InterruptedException e) { e.printStackTrace(); }
        }

        String qs = QueryParams.buildQueryString();
        String enc = TunnelLib.INSTANCE.s39(AppContext.get(), qs);
        // Only a non-empty value is URL-encoded; otherwise the value is put into the query
        // unchanged.
        String encoded = !TextUtils.isEmpty(enc) ? URLEncoder.encode(enc) : enc;
        String url = String.format(Locale.US, "https://%s/fast.php?v=%s", "directory.example", encoded);

        FutureTask<String> task = new FutureTask<>(new HttpGetTask(url, client));
        new Thread(task).start();
        String response = null;
        boolean ok = false;
        // The start of the fetch is taken after the HTTPS request thread has started. The elapsed
        // time at the end is measured from here and includes every fallback.
        owner.fetchTime = System.currentTimeMillis();

        try {
            // If the 10 second limit passes, a TimeoutException lands in the catch below. The
            // request thread is not cancelled and may still finish later.
            response = task.get(10, TimeUnit.SECONDS);
            if (!TextUtils.isEmpty(response)) {
                ok = true;
                // fromFastServer is true only when the HTTPS request succeeds; both HTTP fallbacks
                // set it to false.
                owner.fromFastServer = true;
                owner.host = "directory.example";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // fallback 1: HTTP plain on primary domain
        if (!ok || TextUtils.isEmpty(response)) {
            url = String.format(Locale.US, "http://%s/fast.php?v=%s", "directory.example", encoded);
            FutureTask<String> t2 = new FutureTask<>(new HttpGetTask(url, client));
            new Thread(t2).start();
            try {
                String r2 = t2.get(10, TimeUnit.SECONDS);
                if (!TextUtils.isEmpty(r2)) {
                    ok = true;
                    response = r2;
                    owner.fromFastServer = false;
                    owner.host = "directory.example";
                }
            } catch (Exception e) { e.printStackTrace(); }
        }

        // fallback 2: HTTP on cached/previous host
        final String prevHost = AdRegionConfig.getString("ll1l1l11l", null);
        if (!TextUtils.isEmpty(prevHost) && (!ok || TextUtils.isEmpty(response))) {
            url = String.format(Locale.US, "http://%s/fast.php?v=%s", prevHost, encoded);
            FutureTask<String> t3 = new FutureTask<>(new HttpGetTask(url, client));
            new Thread(t3).start();
            try {
                String r3 = t3.get(10, TimeUnit.SECONDS);
                if (!TextUtils.isEmpty(r3)) {
                    ok = true;
                    response = r3;
                    owner.fromFastServer = false;
                    owner.host = prevHost;
                }
            } catch (Exception e) { e.printStackTrace(); }
        }

        // ok is set only together with a non-empty response. A fresh response is cached under the
        // key that CacheFetchThread reads, along with the time it was saved.
        if (ok) {
            app.vpn.server.ServerManager.getInstance();
            if (!TextUtils.isEmpty(response)) {
                AdRegionConfig.putString("ll1l1ll1l", response);
                AdRegionConfig.putLong("lll1ll11l", System.currentTimeMillis());
            }
        }

        // With no network response, the cached list is used first and the bundled config file
        // second. If the bundled file is also missing, the exception ends the thread, so no later
        // notification is posted and loading is not reset.
        if (TextUtils.isEmpty(response)) {
            app.vpn.server.ServerManager.getInstance();
            response = AdRegionConfig.getString("ll1l1ll1l", null);
            if (TextUtils.isEmpty(response)) {
                String configFile = app.vpn.server.ServerManager.getConfigFileName();
                if (TextUtils.isEmpty(configFile)) throw new IllegalArgumentException("inter s is null");
                response = TunnelLib.INSTANCE.s103(AppContext.get(), configFile);
                if (TextUtils.isEmpty(response)) throw new IllegalArgumentException("inter s d failed");
            }
            owner.fromFastServer = false;
            owner.host = null;
        }

        // For example, 2350 ms since fetchTime becomes 2.35 and is stored as "2.35s".
        double elapsed = (System.currentTimeMillis() - owner.fetchTime) / 1000.0;
        String elapsedStr = elapsed + "s";

        boolean fs = owner.fromFastServer;
        String h = owner.host;
        // The source is "cache" unless a request succeeded on the primary host. For example, HTTPS
        // failing and plain HTTP succeeding on the primary host gives "fast", and success on the
        // previous host gives "cache".
        String src = (!ok || TextUtils.isEmpty(h) || !TextUtils.equals(h, "directory.example"))
                ? "cache" : (fs ? "fasts" : "fast");
        AdRegionConfig.putString("lll1l111l", src);
        AdRegionConfig.putString("lllll111l", elapsedStr);
        AdRegionConfig.putLong("ll11lllll", System.currentTimeMillis());

        ServerConfig config = AppUtils.parseServerConfig(response);
        // putInt takes the value first and the key second, the reverse of putString.
        AdRegionConfig.putInt(config.timeoutMs, "ll11l1ll1");
        AdRegionConfig.putInt(config.retryCount, "llll1l1l1");
        AdRegionConfig.putString("lll1l1111", config.country);
        AdRegionConfig.putInt(config.selectionMode, "ll1111l11");
        AdRegionConfig.putString("ll1l1l11l", config.host);
        app.vpn.server.ServerManager.getInstance().saveLocationMap(config.locationMap);
        app.vpn.server.ServerManager.getInstance();
        AdRegionConfig.putString("pref_tcp_list_key", AppUtils.portsToJson(config.tcpPorts));
        app.vpn.server.ServerManager.getInstance();
        AdRegionConfig.putString("pref_udp_list_key", AppUtils.portsToJson(config.udpPorts));
        // With no proxy hosts the stored value is the empty JSON array "[]", which overwrites any
        // earlier list.
        JSONArray domainArr = new JSONArray();
        if (config.proxyHosts != null && !config.proxyHosts.isEmpty()) {
            for (String d : config.proxyHosts) domainArr.put(d);
        }
        AdRegionConfig.putString("ll11111ll", domainArr.toString());
        String ad = config.adUrl;
        // The ad URL is saved only when it is present, so an earlier saved value is kept
        // otherwise.
        if (!TextUtils.isEmpty(ad)) {
            AdManager.getInstance();
            AdRegionConfig.putString("ll1111lll", ad);
        }

        // Both tasks run on the main thread in this order. The first resumes the VPN server
        // manager and calls onLoadProgress; the second pauses it and calls onLoadFailed before the
        // test begins.
        owner.handler.post(new ListenerDispatchTask(owner, ListenerDispatchTask.MODE_LOAD_PROGRESS));
        owner.handler.post(new ListenerDispatchTask(owner, ListenerDispatchTask.MODE_LOAD_FAILED));

        CountDownLatch testLatch = new CountDownLatch(1);
        // applyConfig measures the test duration from this moment.
        owner.startTime = System.currentTimeMillis();
        new Thread(new TaskRunner(testLatch, config)).start();
        try { testLatch.await(12L, TimeUnit.SECONDS); } catch (InterruptedException e) { e.printStackTrace(); }

        // loading is cleared before the config is applied, while the loaded notification is posted
        // afterwards.
        owner.loading = false;
        ServerManager.applyConfig(owner, config, forceFetch);
        // This last notification calls onLoaded on each registered listener and then removes it.
        owner.handler.post(new ListenerDispatchTask(owner, ListenerDispatchTask.MODE_LOADED));
    }
}

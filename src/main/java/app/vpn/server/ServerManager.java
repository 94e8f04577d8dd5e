/*
 * Keeps the app-wide VPN server state: the server list, two country-to-list maps, the current
 * server and the connection parameters. Each list or map is read first from strings stored in
 * AdRegionConfig. If nothing is stored, it comes from the downloaded config under ll1l1ll1l and
 * then from a bundled asset picked by country, and the result is written back. chooseBestServer
 * picks a server from the default map and the server list and persists it through
 * setCurrentServer, which getCurrentServer later restores. toBundle and getConnParam turn that
 * state into connection arguments, with the protocol resolved by getSelectedProtocol.
 */
package app.vpn.server;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.valtavo.free.fast.baselib.basic.report.param.ConnParam;
import com.valtavo.free.fast.tunnel.TunnelLib;

import util.AppContext;
import util.AppUtils;
import common.AppInfo;
import util.TimeUtil;

import connect.ConnectionState;

import app.config.AdRegionConfig;
import app.ads3.AdManager;
import app.device.DeviceId;
import app.device.NetworkTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import model.ServerConfig;
import model.ServerInfo;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import selector.ServerSelector;

import parser.LocationMapParser;

public final class ServerManager {
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static ServerManager instance;
    /**
     * Synchronized list. getServers refills it from storage while it is empty, and saveServers
     * clears and refills it.
     */
    public List<ServerInfo> servers = Collections.synchronizedList(new ArrayList());
    public final List<ServerInfo> pendingServers = Collections.synchronizedList(new ArrayList());
    /**
     * Country code to list of protocol names, with the key ALL as the fallback entry. It is loaded
     * lazily by getLocationMap.
     */
    public Map<String, List<String>> locationMap = new HashMap();
    /**
     * Country code to string list, read by getDefaultServers with the same ALL fallback.
     */
    public Map<String, List<String>> defaultLocationMap = new HashMap();
    /**
     * Built once by getConnParam. After that only its connection type changes between calls.
     */
    public ConnParam connParam;
    public long startTime;
    public long lastTime;
    /**
     * Values are Long times. pruneTimestamps drops entries older than an hour.
     */
    public final HashMap timestamps = new HashMap();
    public ServerInfo currentServer;
    /**
     * Copied onto currentServer.flag on every getCurrentServer call.
     */
    public boolean serverFlag = true;
    public ConnectionState state = ConnectionState.DISABLED;
    public boolean running;
    public boolean paused;
    public final OkHttpClient httpClient = new OkHttpClient();

    public static ServerManager getInstance() {
        if (instance == null) {
            synchronized (ServerManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new ServerManager();
                }
            }
        }
        return instance;
    }

    public static String getConfigFileName() {
        String country2 = AdRegionConfig.getCountry();
        // RU maps to r.dat, UA to u.dat and IR to i.dat. Any other country, including null, maps
        // to b.dat. The method returns the asset's contents, not its name.
        String str = TextUtils.equals(country2, "RU") ? "r.dat" : TextUtils.equals(country2, "UA") ? "u.dat" : TextUtils.equals(country2, "IR") ? "i.dat" : "b.dat";
        return AppUtils.readAsset(str);
    }

    public static ServerConfig loadBuiltinConfig() {
        String configFileName = getConfigFileName();
        if (!TextUtils.isEmpty(configFileName)) {
            // The asset contents go through TunnelLib s103 before they are parsed.
            String assetData = TunnelLib.INSTANCE.s103(AppContext.get(), configFileName);
            if (!TextUtils.isEmpty(assetData)) {
                return AppUtils.parseServerConfig(assetData);
            }
        }
        // Thrown when the asset or the s103 result is empty, so callers must be ready to catch it.
        throw new RuntimeException("inter config is null");
    }

    public static ServerConfig loadConfig() {
        // A stored downloaded config takes priority over the bundled asset, which may throw.
        String jsonValue = AdRegionConfig.getString("ll1l1ll1l", null);
        if (!TextUtils.isEmpty(jsonValue)) {
            return AppUtils.parseServerConfig(jsonValue); // parse to ServerConfig
        }
        return loadBuiltinConfig(); // fallback to asset
    }

    /**
     * Builds the argument bundle for a connection. Host and domain go through s23 unless AppUtils.isPlain
     * accepts them as they are; the credential always goes through s23.
     */
    public static Bundle toBundle(ServerInfo server) {
        Bundle bundle = new Bundle();
        String k1 = server.host;
        bundle.putString("lll1111l1", AppUtils.isPlain(k1) ? k1
                : TunnelLib.INSTANCE.s23(AppContext.get(), k1));

        // The domain falls back to host when it is empty.
        String domain = !TextUtils.isEmpty(server.domain) ? server.domain : server.host;
        bundle.putString("ll1ll1l11", AppUtils.isPlain(domain) ? domain
                : TunnelLib.INSTANCE.s23(AppContext.get(), domain));

        bundle.putString("lllll11ll",
                TunnelLib.INSTANCE.s23(AppContext.get(), server.credential));

        bundle.putString("lll1l1ll1", server.account);

        bundle.putString("ll1ll11l1", "superike");

        // A version name of 2.1 and a server named Tokyo give "2.1 - Tokyo".
        bundle.putString("llll1llll", AppInfo.getVersionName() + " - " + server.getName());

        bundle.putString("lllll1l1l", server.countryCode);

        bundle.putString("lll1l1lll", server.getName());

        bundle.putInt("ll1l1l1l1", server.port);

        // TCP ports, 8080 when none are stored
        String tcpList = AdRegionConfig.getString("pref_tcp_list_key", null);
        ArrayList<Integer> tcpPorts = AppUtils.parsePorts(tcpList);
        if (tcpPorts.isEmpty()) {
            tcpPorts.add(8080);
            // The default is written back, so the next call reads a stored [8080] and does not
            // rebuild it.
            AdRegionConfig.putString("pref_tcp_list_key", AppUtils.portsToJson(tcpPorts));
        }
        // A copy is put in the bundle, so later changes to tcpPorts do not reach it.
        bundle.putIntegerArrayList("ll1ll111l", new ArrayList<>(tcpPorts));

        // UDP ports, 800 when none are stored
        String udpList = AdRegionConfig.getString("pref_udp_list_key", null);
        ArrayList<Integer> udpPorts = AppUtils.parsePorts(udpList);
        if (udpPorts.isEmpty()) {
            udpPorts.add(800);
            // As with TCP, the default is stored, so the next call reads [800].
            AdRegionConfig.putString("pref_udp_list_key", AppUtils.portsToJson(udpPorts));
        }
        bundle.putIntegerArrayList("lll111111", new ArrayList<>(udpPorts));

        return bundle;

    }

    /**
     * Builds the protocol list for a country. The country's entry is used, and ALL is used only
     * when that entry is missing or empty. Names outside the allowed set are then dropped, so for
     * example ["UDP","XYZ","TCP"] becomes ["UDP","TCP"]. If the device country from AdRegionConfig
     * is RU, the result is replaced by NUT, IKEv2 and TCP, whatever countryCode was passed. Lookup
     * errors are caught and leave an empty list.
     */
    public ArrayList getProtocols(String countryCode) {
        ArrayList result = new ArrayList();

        try {
            Map<String, List<String>> ServerMap = getLocationMap();
            if (ServerMap != null) {
                List serversList = ServerMap.get(countryCode);
                if (serversList == null || serversList.isEmpty()) {
                    serversList = ServerMap.get("ALL");
                    if (serversList != null)
                        result.addAll(serversList);
                }
                else
                    result.addAll(serversList);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        List protalList = new ArrayList();
        protalList.add("IKEv2");
        protalList.add("IKEv2");
        protalList.add("OPEN");
        protalList.add("UDP");
        protalList.add("TCP");

        Iterator iter = result.iterator();
        while(iter.hasNext()) {
            String p = (String)iter.next();
            if (!protalList.contains(p))
                iter.remove();
        }

        // Checks the device country, not the countryCode argument.
        if (TextUtils.equals("RU", AdRegionConfig.getCountry())) {
            result.clear();
            result.add("NUT");
            result.add("IKEv2");
            result.add("TCP");
        }

        return result;
    }

    /**
     * Resolves the location map in three steps. The in-memory map is used first, then the string
     * stored under ll1lll1ll, then the downloaded or bundled config. The config map is passed to
     * saveLocationMap, which assigns locationMap and stores it again. The result can still be null
     * or empty if every source fails, since all exceptions are caught here.
     */
    public Map<String, List<String>> getLocationMap() {
        try {
            if (locationMap == null || locationMap.isEmpty()) {
                String locationMapString = AdRegionConfig.getString("ll1lll1ll", null);
                if (!TextUtils.isEmpty(locationMapString))
                    locationMap = LocationMapParser.parse(locationMapString);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (locationMap == null || locationMap.isEmpty()) {
            try {
                Map<String, List<String>> locationMapOnline = loadConfig().locationMap;
                if (locationMapOnline == null) {
                    // The bundled config is read only when the downloaded one has no location map.
                    locationMapOnline = loadBuiltinConfig().locationMap;
                    locationMap = locationMapOnline;
                }

                saveLocationMap(locationMapOnline);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        return locationMap;
    }

    /**
     * Fills the device and app fields once and caches them. The connection type is refreshed on
     * every call from getSelectedProtocol. If package info cannot be read, the install and update
     * times become "0".
     */
    public ConnParam getConnParam() {
        if (connParam == null) {
            connParam = new ConnParam();
            connParam.setUuid(DeviceId.getDeviceId());
            connParam.setPk(AppInfo.getPackageName());
            connParam.setVer(String.valueOf(AppInfo.getVersionCode()));
            connParam.setAndroidSdk(String.valueOf(Build.VERSION.SDK_INT));
            connParam.setLang(Locale.getDefault().getLanguage());
            PackageManager packageManager = AppContext.get().getPackageManager();
            long lastUpdateTime = 0L;
            long firstInstallTime;
            try {
                firstInstallTime = packageManager.getPackageInfo(AppInfo.getPackageName(), 0).firstInstallTime;
            } catch (Exception e) {
                e.printStackTrace();
                firstInstallTime = 0L;
            }
            connParam.setFirstInstallTime(String.valueOf(firstInstallTime));
            PackageManager updatePackageManager = AppContext.get().getPackageManager();
            try {
                lastUpdateTime = updatePackageManager.getPackageInfo(AppInfo.getPackageName(), 0).lastUpdateTime;
            } catch (Exception e) {
                e.printStackTrace();
            }
            connParam.setLastUpdateTime(String.valueOf(lastUpdateTime));
            connParam.setOperator(NetworkTypes.getOperatorName());
            connParam.setNetworkType(NetworkTypes.getNetworkGeneration());
            connParam.setIp(AdRegionConfig.getIpAddress());
            connParam.setIsp(AdRegionConfig.getIsp());
            connParam.setCountry(AdRegionConfig.getCountry());
        }

        // Set outside the null check, so a protocol change shows up in the cached object.
        String connType = getSelectedProtocol();
        connParam.setConnType(connType);
        return connParam;
    }

    /**
     * Returns the servers sharing chosen's location, in ServerSelector order. If any of them has a
     * latency under 1000, every server at 1000 or more is removed. With latencies 200, 1500 and
     * 800, only 200 and 800 remain. If all are 1000 or more, all are kept. An empty result is
     * replaced by chosen alone, so the list is never empty.
     */
    public ArrayList filterServers(ServerInfo chosen) {
        String targetCountry = chosen.location;
        List<ServerInfo> candidates = new ArrayList<>();
        for (ServerInfo serverItem : getServers()) {
            if (TextUtils.equals(serverItem.location, targetCountry)) {
                candidates.add(serverItem);
            }
        }

        ArrayList<ServerInfo> filteredServers = new ArrayList(candidates);
        ServerSelector.sortServers(filteredServers);
        filteredServers.toString();

        boolean hasLowLatencyServers = false;
        Iterator iterator = filteredServers.iterator();

        while (iterator.hasNext()) {
            ServerInfo item = (ServerInfo) iterator.next();
            // One fast server is enough to decide, so the scan stops at the first.
            if (item.latency < 1000L) {
                hasLowLatencyServers = true;
                break;
            }
        }

        // When at least one server is below 1000, drop the slower ones
        if (hasLowLatencyServers) {
            iterator = filteredServers.iterator();
            while (iterator.hasNext()) {
                ServerInfo item = (ServerInfo) iterator.next();
                if (item.latency >= 1000L) {
                    iterator.remove();
                }
            }
        }

        if (filteredServers.isEmpty()) {
            filteredServers.add(chosen);
        }

        filteredServers.toString();
        return filteredServers;
    }

    /**
     * Restores the current server lazily from lll1l1l1l. If nothing is stored or parsing fails,
     * chooseBestServer runs and sets it through setCurrentServer. The result can still be null
     * when no server could be chosen.
     */
    public ServerInfo getCurrentServer() {
        if (currentServer == null) {
            try {
                String currentJsonString = AdRegionConfig.getString("lll1l1l1l", null);
                if (!TextUtils.isEmpty(currentJsonString)) {
                    AppUtils.log("currentServer jsonString = " + currentJsonString);
                    currentServer = AppUtils.parseServer(currentJsonString);
                } else {
                    getInstance().chooseBestServer();
                }
            } catch (Exception e) {
                e.printStackTrace();
                getInstance().chooseBestServer();
            }
        }

        boolean customIpEnabled = AdRegionConfig.getBoolean("ll11ll11l", false);
        String user_domain = AdRegionConfig.getString("llllllll1", null);
        // Applies only when the flag ll11ll11l is true and a non-empty llllllll1 is stored. It
        // changes the cached object on every call but is not written back to storage.
        if (customIpEnabled && !TextUtils.isEmpty(user_domain) && currentServer != null) {
            // Override the server address with the user's own one
            currentServer.host = user_domain;
            currentServer.domain = user_domain;
        }

        // flag always mirrors serverFlag whenever a current server exists.
        if (serverFlag) {
            if (currentServer != null) {
                currentServer.flag = true;
            }
        } else if (currentServer != null) {
            currentServer.flag = false;
        }

        return currentServer;
    }

    /**
     * Returns the default-map list for the device country, or the ALL list when the country's
     * entry is missing or empty. Any failure gives an empty list, which chooseBestServer treats as
     * "no defaults".
     */
    public ArrayList getDefaultServers() {
        String countryCode = AdRegionConfig.getCountry();
        ArrayList filteredServers = new ArrayList();

        try {
            Map serverMap = this.getDefaultLocationMap();
            if (serverMap != null) {
                List filterList = (List)serverMap.get(countryCode);
                if (filterList != null && !filterList.isEmpty()) {
                    filteredServers.addAll(filterList);
                } else {
                    filterList = (List)serverMap.get("ALL");
                    if (filterList != null) {
                        filteredServers.addAll(filterList);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        filteredServers.toString();
        return filteredServers;
    }

    /**
     * Reads pref_default_location_map_key first, and a parse error there is dropped silently. If
     * the map is still empty, the downloaded config's location map is used and passed to
     * saveLocationMap. That also replaces locationMap and its stored copy, so both fields then
     * refer to the same map.
     */
    public Map<String, List<String>> getDefaultLocationMap() {
        if (this.defaultLocationMap == null || this.defaultLocationMap.isEmpty()) {
            try {
                String defaultMapString = AdRegionConfig.getString("pref_default_location_map_key", null);
                this.defaultLocationMap = LocationMapParser.parse(defaultMapString);
            } catch (Exception e) {
            }
        }

        if (this.defaultLocationMap == null || this.defaultLocationMap.isEmpty()) {
            try {
                Map<String, List<String>> onLineLocationMap = loadConfig().locationMap;
                if (onLineLocationMap != null) {
                    this.saveLocationMap(onLineLocationMap);
                    this.defaultLocationMap = onLineLocationMap;
                } else {
                    loadBuiltinConfig();
                    this.defaultLocationMap = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return this.defaultLocationMap;
    }

    /**
     * Fills an empty server list from the JSON array stored under ll111ll1l. If a JSON error
     * occurs partway, the entries parsed before it are kept. If nothing is stored, the config
     * servers go through saveServers, which also persists them. Failures, including a missing
     * bundled config, are caught and may leave the list empty.
     */
    public List<ServerInfo> getServers() {
        try {
            if (this.servers == null) {
                this.servers = new ArrayList();
            }

            if (this.servers.isEmpty()) {
                String serverJsonString = AdRegionConfig.getString("ll111ll1l", null);
                if (!TextUtils.isEmpty(serverJsonString)) {
                    ArrayList serverList = new ArrayList();

                    try {
                        JSONArray jsonArray = new JSONArray(serverJsonString);

                        for(int i = 0; i < jsonArray.length(); ++i) {
                            ServerInfo serverInfo = AppUtils.parseServer(jsonArray.optJSONObject(i));
                            serverList.add(serverInfo);
                        }
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // An empty parse result leaves the current list as it is instead of clearing
                    // it.
                    if (!serverList.isEmpty()) {
                        this.servers.clear();
                        this.servers.addAll(serverList);
                    }
                }
                else {
                    Object loadedServers = loadConfig().servers;
                    this.saveServers((List)loadedServers);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return this.servers;
    }

    /**
     * Sends two lookups at once. Each callback stores its body under its own key, and their
     * completion order is not fixed.
     */
    public void fetchIpInfo() {
        Request request1 = new Request.Builder().url("https://ipinfo.io/json").build();
        httpClient.newCall(request1).enqueue(new IpInfoCallback());

        Request request2 = new Request.Builder().url("http://ip-api.com/json").build();
        httpClient.newCall(request2).enqueue(new IpApiCallback());
    }

    public void pruneTimestamps() {
        Iterator iterator = timestamps.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // The absolute value means entries more than an hour ahead are dropped too. An entry
            // two hours old gives 7200000, which is above 3600000, so it is removed.
            long deltaMs = Math.abs(TimeUtil.elapsed(1, (Long) entry.getValue()));
            if (entry.getValue() == null || deltaMs > 3600000L) {
                iterator.remove();
            }
        }
    }

    /**
     * Replaces the in-memory list and stores the whole list as a JSON array under ll111ll1l. A
     * null newServers does nothing. A conversion error stops the loop, and only the entries
     * converted before it are stored.
     */
    public void saveServers(List<ServerInfo> newServers) {
        if (servers != null && newServers != null) {
            servers.clear();
            servers.addAll(newServers);

            try {
                List serverList = servers;
                JSONArray jsonArray = new JSONArray();
                if (serverList != null) {
                    try {
                        for (Object item : serverList) {
                            ServerInfo serverItem = (ServerInfo) item;
                            JSONObject jsonобъект = AppUtils.serverToJson(serverItem);
                            jsonArray.put(jsonобъект);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                AdRegionConfig.putString("ll111ll1l", jsonArray.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adopts the given map as locationMap by reference and stores it as a JSON object under
     * ll1lll1ll. Entries whose list is null or empty are left out, so {"US":["TCP"],"FR":[]} is
     * stored as {"US":["TCP"]}.
     */
    public void saveLocationMap(Map<String, List<String>> newLocationMap) {
        if (newLocationMap != null) {
            try {
                locationMap = newLocationMap;
                JSONObject regionMap = new JSONObject();

                for (Object item : newLocationMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    Object val = entry.getValue();
                    if (val != null && !((List) val).isEmpty()) {
                        JSONArray serverList = new JSONArray();
                        for (Object server : (List) val) {
                            String serverKey = (String) server;
                            serverList.put(serverKey);
                        }

                        try {
                            regionMap.putOpt((String) entry.getKey(), serverList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                AdRegionConfig.putString("ll1lll1ll", regionMap.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the state. CONNECTED turns ads on and copies the current server's host into
     * AdRegionConfig's country field. With no current server, the resulting exception is caught
     * and that field keeps its value. DISABLED turns ads off and clears the field. Other states
     * only update state.
     */
    public void onStateChanged(ConnectionState cs) {
        state = cs;
        if (cs == ConnectionState.CONNECTED) {
            AdRegionConfig.getInstance().showAds = true;
            AdManager.getInstance();

            try {
                ServerInfo serverInfo = getInstance().getCurrentServer();
                AdRegionConfig.getInstance().country = serverInfo.host;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (cs == ConnectionState.DISABLED) {
            AdRegionConfig.getInstance().showAds = false;
            AdManager.getInstance();
            AdRegionConfig.getInstance().country = null;
        }
    }

    /**
     * A null server is ignored, so the previous current server remains. Otherwise the server is
     * cached and stored under lll1l1l1l for getCurrentServer to restore later.
     */
    public void setCurrentServer(ServerInfo serverInfo) {
        if (serverInfo == null) {
            return;
        }

        currentServer = serverInfo;
        try {
            JSONObject serverJson = AppUtils.serverToJson(serverInfo);
            AdRegionConfig.putString("lll1l1l1l", serverJson.toString());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the default list is non-empty, its entries are matched against the loaded servers and the
     * first after sorting is taken. Otherwise, and only when the int lll1ll1ll is 1, the first
     * sorted server with country code US is taken. Any failure or lack of a match gives null, and
     * setCurrentServer ignores null.
     */
    public void chooseBestServer() {
        List servers = getServers();
        ServerInfo bestServer;

        try {
            ArrayList defaultServers = getInstance().getDefaultServers();
            if (!defaultServers.isEmpty()) {
                ArrayList filteredServers = ServerSelector.matchServers(defaultServers, servers);
                ServerSelector.sortServers(filteredServers);
                ServerInfo server;
                if (filteredServers.isEmpty()) {
                    server = null;
                } else {
                    server = (ServerInfo) filteredServers.get(0);
                }

                bestServer = server;
            } else {
                AdRegionConfig.getInt(0, "lll1ll1ll");
                boolean enableAutoSelection = AdRegionConfig.getInt(0, "lll1ll1ll") == 1;
                if (!enableAutoSelection) {
                    bestServer = null;
                } else {
                    ArrayList usServers = new ArrayList();
                    Iterator iterator = servers.iterator();

                    while (iterator.hasNext()) {
                        ServerInfo server = (ServerInfo) iterator.next();
                        if (TextUtils.equals("US", server.countryCode)) {
                            usServers.add(server);
                        }
                    }

                    ServerSelector.sortServers(usServers);
                    if (usServers.isEmpty()) {
                        bestServer = null;
                    } else {
                        bestServer = (ServerInfo) usServers.get(0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            bestServer = null;
        }

        AppUtils.serverToJson(bestServer).toString();
        setCurrentServer(bestServer);
    }

    public synchronized void pause() {
    }

    public synchronized void resume() {
    }

    /**
     * The stored protocol is kept only if it appears in getProtocols for the device country.
     * Anything else becomes AUTO. For example, a stored "UDP" with device country RU meets [NUT,
     * IKEv2, TCP] and becomes AUTO.
     */
    public String getSelectedProtocol() {
        String curProtocol = AdRegionConfig.getString("pref_cur_protocol_key", "AUTO");
        ArrayList<String> protocols = getProtocols(AdRegionConfig.getCountry());
        if (protocols.indexOf(curProtocol) == -1) {
            curProtocol = "AUTO";
        }

        if (TextUtils.isEmpty(curProtocol)) {
            curProtocol = "AUTO";
        }

        return curProtocol;
    }

    /**
     * Only records the flag.
     */
    public void setRunning(boolean val) {
        running = val;
        AdManager.getInstance();
    }
}

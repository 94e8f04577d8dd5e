/*
 * Holds the parsed server directory. Every collection starts empty and every int starts at 0, so
 * keys missing from the reply leave those defaults.
 */
package model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The server directory's reply (AppUtils.parseServerConfig): servers holds the free and the premium servers together. */
public final class ServerConfig {
    public List<ServerInfo> servers = new ArrayList<>();
    public List<ServerInfo> freeServers = new ArrayList<>();
    public List<ServerInfo> premiumServers = new ArrayList<>();
    /**
     * Keys map to lists of strings, in LocationMapParser's form.
     */
    public Map<String, List<String>> locationMap = new HashMap<>();
    public List<Integer> tcpPorts = new ArrayList<>();
    public List<Integer> udpPorts = new ArrayList<>();
    public List<String> proxyHosts = new ArrayList<>();
    public String adUrl;
    public String host;
    public String country;
    /**
     * Like timeoutMs and retryCount, this reads 0 when its key is absent, because
     * parseServerConfig uses optInt.
     */
    public int selectionMode;
    public int timeoutMs;
    public int retryCount;
}

package app.device;

import java.util.ArrayList;
import java.util.List;

import model.ServerInfo;

/**
 * One row of the server list: a country and its servers. selected marks the row of the current
 * server, shown first with the world icon.
 */
public final class Country {
    public String countryName;
    public String countryCode;
    public String displayName;
    public boolean flag;
    public boolean selected;
    public long latency;
    public final List<ServerInfo> subItems = new ArrayList<>();

    public String getName() {
        return countryName;
    }

    public void addSubItem(ServerInfo server) {
        subItems.add(server);
        latency = subItems.get(0).latency;
    }

    public ServerInfo getSubItem(int index) {
        return subItems.get(index);
    }

    /** The sort key: the first server's latency. */
    public Long getValue() {
        return latency;
    }
}

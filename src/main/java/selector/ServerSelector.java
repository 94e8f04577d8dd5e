package selector;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import model.ServerInfo;

/** Sorting and filtering of server lists. */
public final class ServerSelector {
    /** Fastest first. */
    public static void sortServers(List<ServerInfo> servers) {
        Collections.sort(servers, Comparator.comparingLong(s -> s.latency));
    }

    /** The servers whose name is one of the given names. */
    public static ArrayList<ServerInfo> matchServers(List<String> names, List<ServerInfo> servers) {
        ArrayList<ServerInfo> result = new ArrayList<>();
        for (ServerInfo server : servers) {
            if (names.contains(server.name)) result.add(server);
        }
        return result;
    }

    /** The servers of one country. */
    public static List<ServerInfo> select(String countryCode, List<ServerInfo> servers) {
        ArrayList<ServerInfo> result = new ArrayList<>();
        for (ServerInfo server : servers) {
            if (TextUtils.equals(countryCode, server.countryCode)) result.add(server);
        }
        return result;
    }

    /** The servers of one location. */
    public static List<ServerInfo> filterByRegion(String location, List<ServerInfo> servers) {
        ArrayList<ServerInfo> result = new ArrayList<>();
        for (ServerInfo server : servers) {
            if (TextUtils.equals(location, server.location)) result.add(server);
        }
        return result;
    }
}

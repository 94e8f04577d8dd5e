package androidx.activity;

import java.net.InetSocketAddress;
import java.net.Socket;

import model.ServerInfo;

/** The app's event log and latency probe. */
public final class ConfigUtils {
    public static void logEvent(String event) {
        k_2.V(event);
    }

    /** Sets server.latency to the time a TCP connect to its address and port takes; 1000 ms or more when it fails. */
    public static void measureLatency(ServerInfo server) {
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(server.ip, server.port), 1000);
            server.latency = System.currentTimeMillis() - start;
        } catch (Exception e) {
            server.latency = Math.max(1000L, System.currentTimeMillis() - start);
        }
    }
}

/*
 * No tunnel is ever established and no traffic is routed: reaching a server only sets the state to
 * CONNECTED, unlike the library, which runs OpenVPN and builds the VPN interface.
 */
package de.blinkt.openvpn.core;

import android.app.Notification;
import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.Socket;

import de.blinkt.openvpn.VpnProfile;

/**
 * Stand-in for the OpenVPN library's OpenVPNService (the OpenVPN engine). A start runs the active profile: it
 * tries the profile's connections in order (TCP: a connection opens; UDP: a datagram to the port is answered)
 * and reports the library's states through VpnStatus: CONNECTED for the first that answers, else NOPROCESS.
 */
public final class OpenVPNService extends VpnService {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";
    private volatile Thread worker;

    private final IOpenVPNServiceInternal.Stub binder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public boolean stopVPN(boolean replaceConnection) {
            // replaceConnection is ignored here, unlike the library.
            return stopEngine();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnProfile profile = ProfileManager.activeProfile;
        if (profile == null) return START_NOT_STICKY;
        startForeground(3, new Notification());
        VpnStatus.updateStateString("VPN_GENERATE_CONFIG", "", 0, ConnectionStatus.LEVEL_START);
        Thread thread = new Thread(() -> {
            for (Connection connection : profile.protocols) {
                if (worker != Thread.currentThread()) return;
                VpnStatus.updateStateString("WAIT", "", 0, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
                if (reachable(connection)) {
                    if (worker != Thread.currentThread()) return;
                    VpnStatus.updateStateString("AUTH", "", 0, ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED);
                    VpnStatus.updateStateString("CONNECTED", "SUCCESS," + connection.host, 0, ConnectionStatus.LEVEL_CONNECTED);
                    return;
                }
            }
            if (worker == Thread.currentThread()) {
                worker = null;
                VpnStatus.updateStateString("NOPROCESS", "No process running.", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            }
        });
        worker = thread;
        thread.start();
        return START_NOT_STICKY;
    }

    /** Called through the binder and by the profile manager's stop. */
    public boolean stopEngine() {
        Thread running = worker;
        worker = null;
        if (running == null) return false;
        running.interrupt();
        stopForeground(true);
        VpnStatus.updateStateString("NOPROCESS", "No process running.", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        return true;
    }

    private static boolean reachable(Connection connection) {
        int port = Integer.parseInt(connection.port);
        try {
            if (!connection.udp) {
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(connection.host, port), 3000);
                    return true;
                }
            }
            try (DatagramSocket socket = new DatagramSocket()) {
                socket.setSoTimeout(3000);
                byte[] hello = "P_CONTROL_HARD_RESET_CLIENT".getBytes();
                socket.send(new DatagramPacket(hello, hello.length, new InetSocketAddress(connection.host, port)));
                socket.receive(new DatagramPacket(new byte[256], 256));
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }
}

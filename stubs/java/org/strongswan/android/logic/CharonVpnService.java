package org.strongswan.android.logic;

import android.app.Notification;
import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Stand-in for strongSwan's CharonVpnService (the IKEv2 engine). A start names the gateway in its extras (host
 * "lll1111l1", port "ll1l1l1l1"); the engine reports CONNECTING, then CONNECTED when a connection to that host
 * and port opens, else stays CONNECTING with UNREACHABLE, as charon does. The DISCONNECT action stops it.
 */
public final class CharonVpnService extends VpnService {
    public static final String DISCONNECT_ACTION = "org.strongswan.android.CharonVpnService.DISCONNECT";
    private volatile Thread worker;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnStateService states = VpnStateService.current;
        if (intent != null && DISCONNECT_ACTION.equals(intent.getAction())) {
            Thread running = worker;
            worker = null;
            if (running != null) running.interrupt();
            if (states != null && states.getState() != VpnStateService.State.DISABLED) {
                states.setState(VpnStateService.State.DISCONNECTING, VpnStateService.ErrorState.NO_ERROR);
                states.setState(VpnStateService.State.DISABLED, VpnStateService.ErrorState.NO_ERROR);
            }
            stopForeground(true);
            return START_NOT_STICKY;
        }
        startForeground(1, new Notification());
        String host = intent.getStringExtra("lll1111l1");
        int port = intent.getIntExtra("ll1l1l1l1", 500);
        states.setState(VpnStateService.State.CONNECTING, VpnStateService.ErrorState.NO_ERROR);
        Thread thread = new Thread(() -> {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), 3000);
                if (worker == Thread.currentThread()) {
                    states.setState(VpnStateService.State.CONNECTED, VpnStateService.ErrorState.NO_ERROR);
                }
            } catch (Exception e) {
                if (worker == Thread.currentThread()) {
                    states.setState(VpnStateService.State.CONNECTING, VpnStateService.ErrorState.UNREACHABLE);
                }
            }
        });
        worker = thread;
        thread.start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

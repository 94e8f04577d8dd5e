package connect;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.net.traffic.TrafficMonitor;
import app.vpn.server.ServerManager;

/**
 * Applies the pending state on the main thread (kind 0 OpenVPN, 1 strongSwan, 2 switchState, 3 NUT): the state,
 * the server store's mirror, the session stamps and report flags, the listeners, then the retry check.
 */
public final class StateUpdateCallable implements Callable<Boolean> {
    public final VpnConnectManager manager;
    public final int kind;

    public StateUpdateCallable(VpnConnectManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        ConnectionState previous = manager.state;
        if (manager.pendingState != null) {
            manager.state = manager.pendingState;
        }
        ConnectionState state = manager.state;
        ServerManager.getInstance().onStateChanged(state);
        ArrayList<VpnConnectManager.ConnectionListener> listeners = new ArrayList<>(manager.listeners);
        if (state != previous && state == ConnectionState.CONNECTED) {
            // a session begins: its disconnect is reported once, its time and traffic counted from here
            manager.disconnectReportPending = true;
            ServerManager.getInstance().startTime = System.currentTimeMillis();
            TrafficMonitor.getInstance().startRxBytes = TrafficMonitor.getRxBytes();
            TrafficMonitor.getInstance().startTxBytes = TrafficMonitor.getTxBytes();
            for (VpnConnectManager.ConnectionListener listener : listeners) listener.onConnectionReady();
        } else if (state != previous && previous == ConnectionState.CONNECTED) {
            ServerManager.getInstance().lastTime = System.currentTimeMillis();
        }
        for (VpnConnectManager.ConnectionListener listener : listeners) listener.stateChanged();
        manager.checkConnectionStatus();
        return true;
    }
}

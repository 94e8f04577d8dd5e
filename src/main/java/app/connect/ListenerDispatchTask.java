package app.connect;

import androidx.activity.k_2;


import java.util.Iterator;

/**
 * Posted to the main thread by the server list threads to notify the listeners of ServerManager.
 * Modes:
 *   MODE_NOTIFY_ALL       - resume the VPN server manager + notify every listener that the list was updated
 *   MODE_NOTIFY_STARTED   - resume the VPN server manager + notify every listener that loading started
 *   MODE_NOTIFY_FINISHED  - pause the VPN server manager + notify every listener that it was disconnected
 *   any other mode        - pause the VPN server manager, post an event, notify and remove every listener
 */
public final class ListenerDispatchTask implements Runnable {

    public static final int MODE_NOTIFY_ALL = 0;
    public static final int MODE_NOTIFY_STARTED = 1;
    public static final int MODE_NOTIFY_FINISHED = 2;
    public static final int MODE_CONNECT_PENDING = 3;

    public final int mode;
    public final ServerManager owner;

    public ListenerDispatchTask(ServerManager owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case MODE_NOTIFY_ALL:
                notifyUpdated();
                break;
            case MODE_NOTIFY_STARTED:
                notifyStarted();
                break;
            case MODE_NOTIFY_FINISHED:
                notifyFinished();
                break;
            default:
                drainListeners();
                break;
        }
    }

    // ── private helpers ───────────────────────────────────────────────────────

    private void notifyUpdated() {
        app.vpn.server.ServerManager.getInstance().resume();
        synchronized (owner.listeners) {
            for (ServerManager.ServerListener l : owner.listeners) {
                l.onLoadStarted();
            }
        }
    }

    private void notifyStarted() {
        app.vpn.server.ServerManager.getInstance().resume();
        synchronized (owner.listeners) {
            for (ServerManager.ServerListener l : owner.listeners) {
                l.onLoadProgress();
            }
        }
    }

    private void notifyFinished() {
        app.vpn.server.ServerManager.getInstance().pause();
        synchronized (owner.listeners) {
            for (ServerManager.ServerListener l : owner.listeners) {
                l.onLoadFailed();
            }
        }
    }

    private void drainListeners() {
        app.vpn.server.ServerManager.getInstance().pause();
        org.greenrobot.eventbus.EventBus.getDefault().post(new k_2());
        synchronized (owner.listeners) {
            Iterator<ServerManager.ServerListener> it = owner.listeners.iterator();
            while (it.hasNext()) {
                it.next().onLoaded();
                it.remove();
            }
        }
    }
}

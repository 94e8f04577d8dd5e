package app.connect;

import java.util.Iterator;

import common.ChangeEvent;

/**
 * Posted to the main thread by the server list threads to notify the listeners of ServerManager.
 * Modes:
 *   MODE_LOAD_STARTED     - resume the VPN server manager + onLoadStarted to every listener
 *   MODE_LOAD_PROGRESS    - resume the VPN server manager + onLoadProgress to every listener
 *   MODE_LOAD_FAILED      - pause the VPN server manager + onLoadFailed to every listener
 *   any other mode        - pause the VPN server manager, post an event, onLoaded to every listener and remove it
 */
public final class ListenerDispatchTask implements Runnable {

    public static final int MODE_LOAD_STARTED = 0;
    public static final int MODE_LOAD_PROGRESS = 1;
    public static final int MODE_LOAD_FAILED = 2;
    public static final int MODE_LOADED = 3;

    public final int mode;
    public final ServerManager owner;

    public ListenerDispatchTask(ServerManager owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case MODE_LOAD_STARTED:
                notifyLoadStarted();
                break;
            case MODE_LOAD_PROGRESS:
                notifyLoadProgress();
                break;
            case MODE_LOAD_FAILED:
                notifyLoadFailed();
                break;
            default:
                drainListeners();
                break;
        }
    }

    // ── private helpers ───────────────────────────────────────────────────────

    private void notifyLoadStarted() {
        app.vpn.server.ServerManager.getInstance().resume();
        synchronized (owner.listeners) {
            for (ServerManager.ServerListener l : owner.listeners) {
                l.onLoadStarted();
            }
        }
    }

    private void notifyLoadProgress() {
        app.vpn.server.ServerManager.getInstance().resume();
        synchronized (owner.listeners) {
            for (ServerManager.ServerListener l : owner.listeners) {
                l.onLoadProgress();
            }
        }
    }

    private void notifyLoadFailed() {
        app.vpn.server.ServerManager.getInstance().pause();
        synchronized (owner.listeners) {
            for (ServerManager.ServerListener l : owner.listeners) {
                l.onLoadFailed();
            }
        }
    }

    private void drainListeners() {
        app.vpn.server.ServerManager.getInstance().pause();
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChangeEvent());
        synchronized (owner.listeners) {
            Iterator<ServerManager.ServerListener> it = owner.listeners.iterator();
            while (it.hasNext()) {
                it.next().onLoaded();
                it.remove();
            }
        }
    }
}

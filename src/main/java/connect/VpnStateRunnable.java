package connect;

/** Delayed connection steps: 1 the 16 s connect timeout, 3 the retry of the next candidate, 0 and 2 a stop. */
public final class VpnStateRunnable implements Runnable {
    public final VpnConnectManager manager;
    public final int kind;

    public VpnStateRunnable(VpnConnectManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // the attempt took too long: stop it; checkConnectionStatus then retries or gives up
                manager.connectTimedOut = true;
                manager.disconnectAll();
                manager.switchState(ConnectionState.DISABLED);
                break;
            case 3:
                manager.connectNext();
                break;
            default:
                manager.disconnectAll();
                break;
        }
    }
}

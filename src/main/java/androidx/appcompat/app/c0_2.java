package androidx.appcompat.app;

import java.util.concurrent.Callable;

import connect.ConnectionState;
import connect.StateUpdateCallable;
import connect.VpnConnectManager;

/** Main-thread steps of VpnConnectManager: 7 a failed IKEv2 attempt, 8 a posted state update. */
public final class c0_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int id;

    public c0_2(Object a, Object b, int id) {
        this.a = a;
        this.b = b;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 7: {
                VpnConnectManager manager = (VpnConnectManager) a;
                manager.reportIkev2Connect(String.valueOf(b), false);
                manager.pendingState = ConnectionState.DISABLED;
                manager.postToHandler(new StateUpdateCallable(manager, 1));
                break;
            }
            case 8:
                try {
                    ((Callable<?>) b).call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

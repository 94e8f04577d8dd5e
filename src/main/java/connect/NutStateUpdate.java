package connect;

import java.util.concurrent.Callable;

/** Applies the state the NUT observer set (the observer lives inside VpnConnectManager's one instance). */
public final class NutStateUpdate implements Callable<Boolean> {
    @Override
    public Boolean call() {
        return new StateUpdateCallable(VpnConnectManager.getInstance(), 3).call();
    }
}

/*
 * A single Runnable type that chooses its step by id, so VpnConnectManager can post different
 * steps to its handler; any id other than 7 or 8 does nothing.
 */
package connect;

import java.util.concurrent.Callable;

/** Main-thread steps of VpnConnectManager: 7 a failed IKEv2 attempt, 8 a posted state update. */
public final class ManagerTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int id;

    public ManagerTask(Object target, Object argument, int id) {
        this.target = target;
        this.argument = argument;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 7: {
                VpnConnectManager manager = (VpnConnectManager) target;
                // The failed attempt is reported first. Then the pending state is forced to
                // DISABLED and applied through a StateUpdateCallable of kind 1.
                manager.reportIkev2Connect(String.valueOf(argument), false);
                manager.pendingState = ConnectionState.DISABLED;
                manager.postToHandler(new StateUpdateCallable(manager, 1));
                break;
            }
            case 8:
                // Exceptions from the posted callable are printed and swallowed, so the thread
                // running the task goes on.
                try {
                    ((Callable<?>) argument).call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

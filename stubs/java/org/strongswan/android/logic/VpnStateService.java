package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for strongSwan's VpnStateService (the IKEv2 engine's state holder): the app binds it and listens;
 * CharonVpnService moves its state, and listeners hear of each change on the main thread, as in the engine.
 */
public final class VpnStateService extends Service {
    public enum State { DISABLED, CONNECTING, CONNECTED, DISCONNECTING }

    public enum ErrorState { NO_ERROR, AUTH_FAILED, PEER_AUTH_FAILED, LOOKUP_FAILED, UNREACHABLE, GENERIC_ERROR, PASSWORD_MISSING, CERTIFICATE_UNAVAILABLE }

    public interface VpnStateListener {
        void stateChanged();
    }

    public final class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    /** The running instance, which CharonVpnService reports to. */
    public static VpnStateService current;

    private final List<VpnStateListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IBinder binder = new LocalBinder();
    private volatile State state = State.DISABLED;
    private volatile ErrorState errorState = ErrorState.NO_ERROR;

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void registerListener(VpnStateListener listener) {
        listeners.add(listener);
    }

    public State getState() {
        return state;
    }

    public ErrorState getErrorState() {
        return errorState;
    }

    /** Called by CharonVpnService from any thread. */
    void setState(State state, ErrorState errorState) {
        handler.post(() -> {
            this.state = state;
            this.errorState = errorState;
            for (VpnStateListener listener : new ArrayList<>(listeners)) listener.stateChanged();
        });
    }
}

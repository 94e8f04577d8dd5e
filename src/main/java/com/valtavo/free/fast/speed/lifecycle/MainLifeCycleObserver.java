/*
 * Bridges a screen's lifecycle to the VPN connection manager: the observer joins the manager's
 * listener list on start and leaves it on stop, so it only gets callbacks between those two
 * events. Ready and reset callbacks run the connect and disconnect actions given to the
 * constructor. Each state change, and every resume, passes the manager's current state to the
 * status listener.
 */
package com.valtavo.free.fast.speed.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.valtavo.free.fast.speed.FirstTrigger;
import com.valtavo.free.fast.speed.SecondTrigger;
import com.valtavo.free.fast.speed.StatusObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import connect.ConnectionState;
import connect.VpnConnectManager;

import java.util.ArrayList;

public final class MainLifeCycleObserver implements LifecycleObserver, VpnConnectManager.ConnectionListener {
    public final Function1<ConnectionState, Unit> connectStateListener;
    public final Function0<Unit> connectAction;
    public final Function0<Unit> disconnectAction;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStartListener() {
        ArrayList listeners = VpnConnectManager.getInstance().listeners;
        // The contains check stops a repeated start from adding this observer twice, which would
        // make every callback run twice.
        if (listeners.contains(this)) {
            return;
        }
        listeners.add(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStopListener() {
        VpnConnectManager.getInstance().listeners.remove(this);
    }

    public MainLifeCycleObserver(StatusObserver statusObserver, FirstTrigger onConnect, SecondTrigger onDisconnect) {
        this.connectStateListener = statusObserver;
        this.connectAction = onConnect;
        this.disconnectAction = onDisconnect;
    }

    @Override
    public final void onConnectionReady() {
        this.connectAction.invoke();
    }

    @Override
    public final void onConnectionReset() {
        this.disconnectAction.invoke();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResumeListener() {
        // Resume reads the state again because any change made while stopped was not delivered to
        // this observer, which is removed from the list on stop.
        ConnectionState connectState = VpnConnectManager.getState();
        this.connectStateListener.invoke(connectState);
    }

    @Override
    public final void stateChanged() {
        ConnectionState connectState = VpnConnectManager.getState();
        this.connectStateListener.invoke(connectState);
    }
}

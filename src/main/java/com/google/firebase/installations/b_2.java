package com.google.firebase.installations;

import java.util.concurrent.Callable;

import connect.StateUpdateCallable;
import connect.VpnConnectManager;

/** 1: applies the state the NUT observer set (the observer lives inside VpnConnectManager's one instance). */
public final class b_2 implements Callable<Boolean> {
    public final Object a;
    public final int id;

    public b_2(Object a, int id) {
        this.a = a;
        this.id = id;
    }

    @Override
    public Boolean call() {
        return new StateUpdateCallable(VpnConnectManager.getInstance(), 3).call();
    }
}

package com.free.vpn.proxy.master.proxy;

import app.vpn.VpnStatus;

/** After a NUT stop, waits for the worker to end, marks the tunnel down and stops the service. */
public final class ConfigPostTask implements Runnable {
    public final FastVpnService service;
    public final int id;

    public ConfigPostTask(FastVpnService service, int id) {
        this.service = service;
        this.id = id;
    }

    @Override
    public void run() {
        Thread worker = service.worker;
        if (worker != null) {
            try {
                worker.join(3000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        VpnStatus.getInstance().setStatus(0);
        service.stopSelf();
    }
}

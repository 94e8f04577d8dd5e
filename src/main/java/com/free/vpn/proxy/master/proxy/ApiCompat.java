package com.free.vpn.proxy.master.proxy;

import android.net.VpnService;

/** API 29+ setting of the NUT tunnel: not metered. */
public final class ApiCompat {
    public static void configureVpnBuilder(VpnService.Builder builder) {
        builder.setMetered(false);
    }
}

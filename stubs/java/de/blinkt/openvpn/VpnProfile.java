package de.blinkt.openvpn;

import java.util.ArrayList;
import java.util.Collection;

import de.blinkt.openvpn.core.Connection;

/** Stand-in for the OpenVPN library's VpnProfile: the members the app sets before a start. */
public final class VpnProfile {
    public String uuid;
    public String name;
    public String username;
    public String authInfo;
    public String protocolMode;
    public String cipherMode;
    public Connection[] protocols = new Connection[0];
    public boolean excludeApps = true;
    public final Collection<String> excludedApps = new ArrayList<>();
    /** The configuration text the profile was read from. */
    public String config;

    public String getUuid() {
        return uuid;
    }
}

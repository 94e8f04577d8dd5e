package de.blinkt.openvpn.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import de.blinkt.openvpn.VpnProfile;

/** Stand-in for the OpenVPN library's ConfigParser: reads a configuration and builds a profile from it. */
public final class ConfigParser {
    private final StringBuilder text = new StringBuilder();

    public void read(Reader reader) throws IOException {
        BufferedReader in = new BufferedReader(reader);
        for (String line; (line = in.readLine()) != null; ) text.append(line).append('\n');
        if (text.indexOf("client") < 0) throw new IOException("not an OpenVPN client configuration");
    }

    public VpnProfile build() {
        VpnProfile profile = new VpnProfile();
        profile.config = text.toString();
        return profile;
    }
}

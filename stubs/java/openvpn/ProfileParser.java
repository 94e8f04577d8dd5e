package openvpn;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import dialogs.VpnConnectConfig;

/** Stand-in for the OpenVPN library's ConfigParser: reads a configuration and builds a profile from it. */
public final class ProfileParser {
    private final StringBuilder text = new StringBuilder();

    public void read(Reader reader) throws IOException {
        BufferedReader in = new BufferedReader(reader);
        for (String line; (line = in.readLine()) != null; ) text.append(line).append('\n');
        if (text.indexOf("client") < 0) throw new IOException("not an OpenVPN client configuration");
    }

    public VpnConnectConfig build() {
        VpnConnectConfig profile = new VpnConnectConfig();
        profile.config = text.toString();
        return profile;
    }
}

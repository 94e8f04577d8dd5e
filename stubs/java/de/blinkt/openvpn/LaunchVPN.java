package de.blinkt.openvpn;

import android.app.Activity;
import android.content.ServiceConnection;

/** Stand-in for the OpenVPN library's LaunchVPN activity: the state its password dialogs fill. */
public class LaunchVPN extends Activity {
    public VpnProfile selectedProfile;
    public String transientAuthPW;
    public String transientCertOrPCKS12PW;
    public ServiceConnection connection;
}

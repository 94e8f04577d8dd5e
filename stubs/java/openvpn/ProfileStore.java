package openvpn;

import android.content.Context;

import dialogs.VpnConnectConfig;

/** Stand-in for the OpenVPN library's profile store: remembers the last saved profile. */
public final class ProfileStore {
    public static VpnConnectConfig saved;

    public static void save(Context context, VpnConnectConfig profile) {
        saved = profile;
    }
}

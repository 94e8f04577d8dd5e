package openvpn;

import android.content.Context;
import android.content.Intent;

import de.blinkt.openvpn.core.OpenVPNService;

import dialogs.VpnConnectConfig;

/** Stand-in for the OpenVPN library's ProfileManager/launch helper: start and stop of the engine service. */
public final class VpnProfileManager {
    public static VpnConnectConfig activeProfile;
    private static VpnProfileManager instance;

    public static VpnProfileManager getInstance(Context context) {
        if (instance == null) instance = new VpnProfileManager();
        return instance;
    }

    public static void start(Context context, VpnConnectConfig profile, boolean replace, boolean background) {
        activeProfile = profile;
        context.startService(new Intent(context, OpenVPNService.class).putExtra("profile_uuid", profile.getUuid()));
    }

    public void stop(Context context, VpnConnectConfig profile) {
        if (activeProfile == profile) activeProfile = null;
    }
}

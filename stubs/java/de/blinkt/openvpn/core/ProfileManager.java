package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;

import de.blinkt.openvpn.VpnProfile;

/**
 * Stand-in for the OpenVPN library's ProfileManager (with its launch helper's start): remembers the last saved
 * profile, starts and stops the engine service.
 */
public final class ProfileManager {
    public static VpnProfile activeProfile;
    public static VpnProfile saved;
    private static ProfileManager instance;

    public static ProfileManager getInstance(Context context) {
        if (instance == null) instance = new ProfileManager();
        return instance;
    }

    public static void save(Context context, VpnProfile profile) {
        saved = profile;
    }

    public static void start(Context context, VpnProfile profile, boolean replace, boolean background) {
        activeProfile = profile;
        context.startService(new Intent(context, OpenVPNService.class).putExtra("profile_uuid", profile.getUuid()));
    }

    public void stop(Context context, VpnProfile profile) {
        if (activeProfile == profile) activeProfile = null;
    }
}

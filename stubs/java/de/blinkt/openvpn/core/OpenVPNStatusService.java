package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the OpenVPN library's status service: keeps the password the app hands over for a profile. */
public final class OpenVPNStatusService extends Service {
    public static final Map<String, String> passwords = new HashMap<>();

    private final IServiceStatus.Stub binder = new IServiceStatus.Stub() {
        @Override
        public void setCachedPassword(String uuid, int type, String password) {
            passwords.put(uuid + "/" + type, password);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}

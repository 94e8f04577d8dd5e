package de.blinkt.openvpn.core;

import android.os.IBinder;
import android.os.RemoteException;

/** Stand-in for the OpenVPN library's status-service interface (only the password cache is called). */
public interface IServiceStatus {
    void setCachedPassword(String uuid, int type, String password) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IServiceStatus {
        public static IServiceStatus asInterface(IBinder binder) {
            return (IServiceStatus) binder;
        }
    }
}

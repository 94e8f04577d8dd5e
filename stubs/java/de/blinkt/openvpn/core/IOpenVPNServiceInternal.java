package de.blinkt.openvpn.core;

import android.os.IBinder;
import android.os.RemoteException;

/** Stand-in for the OpenVPN library's service interface; in-process, so the binder is the interface itself. */
public interface IOpenVPNServiceInternal {
    boolean stopVPN(boolean replaceConnection) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IOpenVPNServiceInternal {
        public static IOpenVPNServiceInternal asInterface(IBinder binder) {
            return (IOpenVPNServiceInternal) binder;
        }
    }
}

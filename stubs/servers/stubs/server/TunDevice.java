package stubs.server;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the TUN device behind VpnService.Builder (Robolectric has none): the builder records the
 * tunnel's settings, and establish() opens the device as a file under the app's files (tun0), which takes the
 * packets written to it; reading it gives what was put there before.
 */
@Implements(VpnService.Builder.class)
public class TunDevice {
    @RealObject
    private VpnService.Builder builder;
    public static final List<String> settings = new ArrayList<>();

    @Implementation
    protected VpnService.Builder setBlocking(boolean blocking) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder setMetered(boolean metered) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder setMtu(int mtu) {
        settings.add("mtu " + mtu);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addAddress(InetAddress address, int prefixLength) {
        settings.add("address " + address.getHostAddress() + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        settings.add("route " + address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        settings.add("dns " + address);
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() {
        try {
            File device = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tun0");
            device.createNewFile();
            return ParcelFileDescriptor.open(device, ParcelFileDescriptor.MODE_READ_WRITE);
        } catch (IOException e) {
            return null;
        }
    }
}

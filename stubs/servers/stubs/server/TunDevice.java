package stubs.server;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.IOException;

/**
 * Stands in for the TUN device behind VpnService.Builder (Robolectric has none): establish() opens the device
 * as a file under the app's files (tun0), which takes the packets written to it; reading it gives what was put
 * there before.
 */
@Implements(VpnService.Builder.class)
public class TunDevice {
    @RealObject
    private VpnService.Builder builder;

    /** The framework parses these with InetAddress.parseNumericAddress, which only Android's library has. */
    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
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

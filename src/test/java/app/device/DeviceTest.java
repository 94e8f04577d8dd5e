/*
 * Checks that DeviceId returns one 32-character lowercase hex id, unchanged on repeat calls and
 * after MMKV is initialised. It also checks that CountryFlags maps a code to its drawable, giving
 * 0 for an unknown code and the default flag for an empty one.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;
import com.valtavo.free.fast.combination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    @Test
    public void deviceIdStaysTheSameAcrossRestarts() {
        String id = DeviceId.getDeviceId();
        assertTrue(id, id.matches("[0-9a-f]{32}"));
        assertEquals(id, DeviceId.getDeviceId());

        MMKV.initialize(RuntimeEnvironment.getApplication());
        assertEquals(id, DeviceId.getDeviceId());
    }

    @Test
    public void flagIsTheDrawableNamedByTheCountryCode() {
        assertEquals(R.drawable.us, CountryFlags.getFlagResId("US"));
        assertEquals(0, CountryFlags.getFlagResId("ZZ"));
        assertEquals(R.drawable.default_flag, CountryFlags.getFlagResId(""));
    }
}

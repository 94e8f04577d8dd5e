package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRegionConfigTest {
    /** The process starting again opens the store again from the app's files. */
    private static void restartStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void valuesWrittenAreReadBackAfterTheStoreRestarts() {
        AdRegionConfig.putString("ll1111l1l", "yes");
        AdRegionConfig.putBoolean("ll1l11lll", false);
        AdRegionConfig.putInt(7, "llll11111");
        AdRegionConfig.putLong("ll1l1111l", 1234L);

        restartStore();

        assertEquals("yes", AdRegionConfig.getString("ll1111l1l", null));
        assertEquals(false, AdRegionConfig.getBoolean("ll1l11lll", true));
        assertEquals(7, AdRegionConfig.getInt(0, "llll11111"));
        assertEquals(1234L, AdRegionConfig.getStorage().getLong("ll1l1111l", 0L));
        assertTrue(AdRegionConfig.getBoolean("never_written", true));
    }

    @Test
    public void launchCountGrowsWithinADayAndStartsAgainOnANewDay() {
        AdRegionConfig.putInt(5, "llll11111");
        AdRegionConfig.putLong("ll1l1111l", System.currentTimeMillis() - 2 * 86_400_000L);
        AdRegionConfig.recordLaunch();
        assertEquals(1, AdRegionConfig.getInt(0, "llll11111"));

        AdRegionConfig.recordLaunch();
        assertEquals(2, AdRegionConfig.getInt(0, "llll11111"));
    }

    @Test
    public void countryComesFromTheStoredValueBeforeTheIpLookups() {
        AdRegionConfig.putString("ll111llll", "{\"ip\":\"203.0.113.5\",\"country\":\"NL\",\"org\":\"AS1 Example\"}");
        assertEquals("NL", AdRegionConfig.getCountry2());
        assertEquals("AS1 Example", AdRegionConfig.getIsp());

        AdRegionConfig.putString("lll1l1111", "DE");
        assertEquals("DE", AdRegionConfig.getCountry2());
    }
}

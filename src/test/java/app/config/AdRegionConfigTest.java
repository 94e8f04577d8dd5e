/*
 * Checks two AdRegionConfig rules: the launch counter starts again at 1 when its stored day has
 * passed, and an explicitly stored country code wins over the stored ipinfo reply.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRegionConfigTest {
    @Test
    public void launchCountGrowsWithinADayAndStartsAgainOnANewDay() {
        // Count 5 with a last launch two days back: the next launch resets the count to 1, and the
        // one after raises it to 2 on the same day.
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
        assertEquals("NL", AdRegionConfig.getCountry());
        assertEquals("AS1 Example", AdRegionConfig.getIsp());

        // Once a country code is stored directly, "DE" wins over the "NL" in the stored reply.
        AdRegionConfig.putString("lll1l1111", "DE");
        assertEquals("DE", AdRegionConfig.getCountry());
    }
}

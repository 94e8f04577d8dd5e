/*
 * Robolectric's application start runs MyApp.onCreate before the test, so the first checks read
 * what that start stored: the built-in ad config, "local_ads_config" and a flag set false. The
 * test then changes the stored config, sets another flag to true and calls onCreate again. The
 * config must stay as changed, while that flag must read false again.
 */
package com.valtavo.free.fast.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AdRegionConfig;

import util.AppUtils;

/** The first start stores the built-in ad config and its first-run values once; later starts keep what is stored. */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    @Test
    public void firstRunValuesAreWrittenOnlyOnce() {
        assertFalse(AdRegionConfig.getBoolean("ll1l11lll", true));
        assertEquals(AppUtils.defaultAdConfig(), AdRegionConfig.getString("llll111ll", null));
        assertEquals("local_ads_config", AdRegionConfig.getString("lll111l11", null));

        AdRegionConfig.putString("llll111ll", "{}");
        AdRegionConfig.putBoolean("ll1l111ll", true);
        ((MyApp) RuntimeEnvironment.getApplication()).onCreate();

        assertEquals("{}", AdRegionConfig.getString("llll111ll", null));
        assertFalse(AdRegionConfig.getBoolean("ll1l111ll", true));
    }
}

package androidx.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import adconfig.AdConfig;
import ads.ContentAdsConfig;
import remoteconfig.AdConfigList;

public class AdConfigParseTest {
    @Test
    public void builtInAdConfigAndPromoConfigParse() {
        AdConfigList list = k_2.r0(k_2.O());
        AdConfig conn = null;
        for (AdConfig config : list.configs) {
            if (config.placeId.equals("vpn_conn")) {
                conn = config;
            }
        }
        // The waterfall keeps the config's order.
        assertEquals("adv_nav", conn.items.get(0).format);
        assertEquals("int", conn.items.get(1).format);
        assertEquals("admob", conn.items.get(1).source);
        assertEquals(4, conn.getShowStyle());

        ContentAdsConfig promo = k_2.t0("{\"app_status\":2,\"ads_list\":[{\"a\":\"Title\",\"b\":\"Desc\","
                + "\"c\":\"icon.png\",\"big_image\":\"big.png\",\"package_name\":\"com.example.app\"}]}");
        assertEquals(2, promo.appStatus);
        assertEquals("Title", promo.adsList.get(0).title);
        assertEquals("com.example.app", promo.adsList.get(0).packageName);
    }
}

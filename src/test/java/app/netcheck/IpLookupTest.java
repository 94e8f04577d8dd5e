package app.netcheck;

import static org.junit.Assert.assertEquals;

import app.config.AdRegionConfig;

import com.alibaba.fastjson.JSON;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;

import stubs.server.LocalServers;

/** Both public-IP look-ups store their replies, and the app takes its country, ISP and IP from them. */
@RunWith(RobolectricTestRunner.class)
public class IpLookupTest {
    /**
     * Started inside the test, where Robolectric has installed Conscrypt: a server TLS context made before that
     * (in @BeforeClass) is the JDK's, whose first handshake then fails under Conscrypt.
     */
    @Before
    public void startServers() throws Exception {
        LocalServers.start();
    }

    @Test
    public void bothLookUpsFillTheStoredValuesAndTheCountry() {
        OkHttpClient client = new OkHttpClient();
        CountDownLatch latch = new CountDownLatch(2);
        new IpInfoTask(latch, client).run();
        new IpApiTask(latch, client).run();

        assertEquals(0, latch.getCount());
        assertEquals("127.0.0.1", JSON.parseObject(AdRegionConfig.getString("ll111llll", null)).getString("ip"));
        assertEquals("127.0.0.1", JSON.parseObject(AdRegionConfig.getString("ll1lll1l1", null)).getString("query"));
        assertEquals("NL", AdRegionConfig.getCountry());
        assertEquals("AS64500 Example Net", AdRegionConfig.getIsp());
        assertEquals("127.0.0.1", AdRegionConfig.getIpAddress());

        // Without the ipinfo.io reply, the ip-api.com one gives the country code and ISP.
        AdRegionConfig.putString("ll111llll", "");
        assertEquals("NL", AdRegionConfig.getCountry());
        assertEquals("Example Net", AdRegionConfig.getIsp());
        assertEquals("127.0.0.1", AdRegionConfig.getIpAddress());
    }
}

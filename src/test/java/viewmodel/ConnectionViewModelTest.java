package viewmodel;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import com.sun.net.httpserver.HttpServer;
import com.valtavo.free.fast.speed.CreationExtrasProvider;
import com.valtavo.free.fast.speed.DefaultFactoryProvider;
import com.valtavo.free.fast.speed.FirstTrigger;
import com.valtavo.free.fast.speed.SecondTrigger;
import com.valtavo.free.fast.speed.StatusObserver;
import com.valtavo.free.fast.speed.ViewModelStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import base.BaseFragment2;
import connect.ConnectionState;
import data.IpInfo;
import kotlin.jvm.internal.Reflection;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConnectionViewModelTest {
    public static final class CountingFragment extends BaseFragment2 {
        public int statusChanged;
        public int refreshed;

        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
            return new android.view.View(inflater.getContext());
        }

        @Override
        public void onStatusChanged() {
            statusChanged++;
        }

        @Override
        public void refreshStatus() {
            refreshed++;
        }
    }

    /** The VPN's state and its two events reach a screen through the activity's view model, once each. */
    @Test
    public void stateAndEventsReachTheScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewModelLazy lazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConnectionViewModel.class),
                new ViewModelStoreProvider(activity), new DefaultFactoryProvider(activity), new CreationExtrasProvider(activity));
        CountingFragment fragment = new CountingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        new StatusObserver(lazy).invoke(ConnectionState.CONNECTED);
        new FirstTrigger(lazy).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionState.CONNECTED, ((ConnectionViewModel) lazy.getValue()).state.getValue());
        assertEquals(1, fragment.statusChanged);
        assertEquals(0, fragment.refreshed);

        new SecondTrigger(lazy).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragment.refreshed);

        // a new view of the screen does not replay events already handled
        CountingFragment again = new CountingFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, again).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, again.statusChanged + again.refreshed);
    }

    /** Both IP look-ups fill the shown details and end the loading; a failed one only ends it. */
    @Test
    public void ipLookupsFillTheDetails() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve(server, "/ipinfo", "{\"ip\":\"203.0.113.7\",\"city\":\"Lyon\",\"region\":\"Auvergne\",\"country\":\"FR\",\"org\":\"AS3215 Orange\"}");
        serve(server, "/ipapi", "{\"status\":\"success\",\"query\":\"203.0.113.8\",\"city\":\"Paris\",\"regionName\":\"Ile-de-France\",\"country\":\"France\",\"as\":\"AS12322 Free SAS\",\"isp\":\"Free\"}");
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            ConnectionViewModel model = new ConnectionViewModel();

            IpInfo info = lookUp(model, base + "/ipinfo", true);
            assertEquals("203.0.113.7", info.address);
            assertEquals("AS3215", info.asn);
            assertEquals("Orange", info.isp);
            assertEquals("FR", info.country);

            info = lookUp(model, base + "/ipapi", false);
            assertEquals("203.0.113.8", info.address);
            assertEquals("Ile-de-France", info.region);
            assertEquals("AS12322 Free SAS", info.asn);

            model.ipInfo.setValue(null);
            lookUp(model, base + "/missing", true);
            assertEquals(null, model.ipInfo.getValue());
        } finally {
            server.stop(0);
        }
    }

    static void serve(HttpServer server, String path, String json) {
        server.createContext(path, exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    static IpInfo lookUp(ConnectionViewModel model, String url, boolean ipinfo) throws Exception {
        model.fetching = true;
        model.loading.setValue(Boolean.TRUE);
        CountDownLatch done = new CountDownLatch(1);
        okhttp3.Callback callback = ipinfo ? new IpInfoCallback(model) : new IpApiCallback(model);
        model.httpClient.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, java.io.IOException e) {
                callback.onFailure(call, e);
                done.countDown();
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws java.io.IOException {
                callback.onResponse(call, response);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(model.loading.getValue());
        assertFalse(model.fetching);
        return model.ipInfo.getValue();
    }
}

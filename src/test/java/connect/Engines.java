package connect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.free.vpn.proxy.master.proxy.FastVpnService;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNStatusService;
import de.blinkt.openvpn.core.VpnStatus;

import org.strongswan.android.logic.VpnStateService;

/**
 * Plays the system's part for the tests: Robolectric neither runs started services nor binds, so this hands
 * each started intent to its service, binds the engines' services, and moves the main looper's clock.
 */
public final class Engines {
    private final Application application = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadow = shadowOf(application);
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /** The previous test's engines: a thread of theirs may still run when the next test starts. */
    private static Engines last;

    public Engines() {
        if (last != null) last.end();
        last = this;
        // what a previous test's singletons left behind
        if (VpnConnectManager.instance != null) VpnStatus.removeStateListener(VpnConnectManager.instance);
        VpnConnectManager.instance = null;
        app.vpn.server.ServerManager.instance = null;
        app.connect.ServerManager.instance = null;
        app.vpn.VpnStatus.instance = null;
        app.ads3.AdManager.instance = null;
        app.ads3.AppOpenAdManager.instance = null;
        VpnStatus.updateStateString("NOPROCESS", "", 0, de.blinkt.openvpn.core.ConnectionStatus.LEVEL_NOTCONNECTED);
        // as Android does when the process starts: each provider the manifest declares
        try {
            for (ProviderInfo provider : application.getPackageManager().getPackageInfo(
                    application.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        bind(new Intent(application, VpnStateService.class));
        bind(new Intent(application, OpenVPNService.class).setAction(OpenVPNService.START_SERVICE));
        bind(new Intent(application, OpenVPNStatusService.class));
    }

    /**
     * Ends what a test left running, as the end of its process would: NUT's thread, which retries for seconds
     * on its own, stops, and what it last says reaches nobody.
     */
    private void end() {
        if (app.vpn.VpnStatus.instance != null) app.vpn.VpnStatus.instance.deleteObservers();
        ServiceController<? extends Service> nut = services.get(FastVpnService.class.getName());
        if (nut == null) return;
        FastVpnService service = (FastVpnService) nut.get();
        service.stopped = true;
        service.closeResources();
        try {
            if (service.worker != null) service.worker.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private ServiceController<? extends Service> service(String className) {
        return services.computeIfAbsent(className, name -> {
            try {
                return Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private void bind(Intent intent) {
        Service service = service(intent.getComponent().getClassName()).get();
        shadow.setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
    }

    /** Starts the services the app asked for, then runs the main looper for step ms of its clock. */
    public void step(long ms) {
        for (Intent intent; (intent = shadow.getNextStartedService()) != null; ) {
            ComponentName component = intent.getComponent();
            service(component.getClassName()).withIntent(intent).startCommand(0, 0);
        }
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** Steps until the condition holds (the engines and servers work on their own threads). */
    public void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            step(50);
            Thread.sleep(10);
        }
    }
}

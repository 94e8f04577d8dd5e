/*
 * Starts, stops and reports VPN connections over three engines: a NUT service driven by
 * FastVpnService intents, strongSwan's CharonVpnService for IKEv2, and OpenVPN profiles started
 * through ProfileManager. connectNext polls a server from serverQueue, makes it the current
 * server, arms a 16-second timeout and starts the engine its protocol string names. Each engine's
 * status callback (the NUT Observer, stateChanged, updateState) writes pendingState, sends
 * connect, failure or disconnect analytics, and posts a callable to the main-looper handler
 * through postToHandler. Once the state is DISABLED during an attempt, checkConnectionStatus
 * either retries with the next queued server or ends the attempt through resetConnection. The same
 * handler also drives a once-per-second traffic sampling loop.
 */
package connect;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.free.vpn.proxy.master.proxy.ConnBean;
import com.free.vpn.proxy.master.proxy.FastVpnService;
import com.valtavo.free.fast.baselib.basic.report.param.ConnParam;
import com.valtavo.free.fast.baselib.basic.report.param.DisConnParam;
import com.valtavo.free.fast.tunnel.TunnelLib;

import androidx.core.content.ContextCompat;

import app.config.AdRegionConfig;

import connbean.ServerConfig;

import app.scheduling.ConnCounter;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ConfigParser;
import de.blinkt.openvpn.core.Connection;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.IOpenVPNServiceInternal;
import de.blinkt.openvpn.core.IServiceStatus;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNStatusService;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VpnStatus;

import org.greenrobot.eventbus.EventBus;

import model.ServerInfo;

import app.vpn.protocol.VpnProtocolSelector;

import report.AnalyticsReporter;

import app.vpn.server.ServerManager;

import app.net.traffic.TrafficMonitor;

import util.AppContext;
import util.AppUtils;
import util.TimeUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.strongswan.android.logic.CharonVpnService;
import org.strongswan.android.logic.VpnStateService;

import common.ChangeEvent;

/**
 * Central connection coordinator for the NUT, IKEv2 and OpenVPN paths. It listens to the
 * strongSwan state service, OpenVPN status and the NUT status (app.vpn.VpnStatus), and funnels
 * every state change through the main-looper handler.
 */
public final class VpnConnectManager implements VpnStateService.VpnStateListener, VpnStatus.StateListener, Handler.Callback {
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    public static VpnConnectManager instance;
    /**
     * Passed as the last ConnBean constructor argument in startFastVpn.
     */
    public final String fakeHost = "bing.com";
    public final ConnCounter connCounter;
    /**
     * Application context, so the service bindings and started services are not tied to one
     * Activity; every bind and start call in this class goes through it.
     */
    public final Context appContext;
    /**
     * Servers waiting to be tried. connectNext removes the head, while checkConnectionStatus only
     * peeks to decide whether a retry is possible.
     */
    public final LinkedList<ServerConfig> serverQueue = new LinkedList();
    /**
     * Raw list that resetConnection casts to ConnectionListener while iterating; an element of any
     * other type throws ClassCastException there.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * Runs on the main looper with this class as its callback, so posted Runnables run on the UI
     * thread and plain messages reach handleMessage.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * Keeps the OpenVPN service binder while bound. stopOpenVpn skips the binder stop while it is
     * null.
     */
    public final ServiceConnection openVpnConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            openVpnBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            IOpenVPNServiceInternal binder = IOpenVPNServiceInternal.Stub.asInterface(service);
            openVpnBinder = binder;
        }
    };
    /**
     * Set when an IKEv2 or NUT start begins; the three connect reports turn it into the consume
     * time.
     */
    public long connectStartMillis;
    /**
     * Stamped each time the connect timeout is armed.
     */
    public long startTimeMillis;
    /**
     * Each engine's connected flag is set when that engine reports connected and gates its
     * disconnect report, so a drop is only reported for an engine that got through.
     */
    public boolean openVpnConnected;
    public boolean nutConnected;
    public boolean ikev2Connected;
    /**
     * Armed by startConnectTimeout. The first successful connect report of the attempt clears it,
     * so later success callbacks send nothing; failure reports ignore it.
     */
    public boolean connectReportPending;
    /**
     * Consumed by reportDisconnect: the first call clears it whether or not a report is actually
     * sent.
     */
    public boolean disconnectReportPending;
    /**
     * Built by startSocketVpn; read when the status service binds, to cache the password, and by
     * stopOpenVpn.
     */
    public VpnProfile currentProfile;
    /**
     * Starts as DISABLED; checkConnectionStatus, getState and isConnected read it.
     */
    public ConnectionState state = ConnectionState.DISABLED;
    /**
     * Kept so openVpnStatusConnection can read the password entry when its bind completes, after
     * startSocketVpn has returned.
     */
    public Bundle pendingBundle;
    /**
     * Latest state mapped from whichever engine reported last; each writer then posts a
     * state-update task to the handler.
     */
    public ConnectionState pendingState;
    /**
     * Cleared when the timeout is armed and when checkConnectionStatus handles a drop. While true,
     * NUT state 0 counts as a failed attempt, and checkConnectionStatus acts even if running is
     * false.
     */
    public boolean connectTimedOut;
    /**
     * The three starting flags are set by their engine's start method and all cleared together in
     * checkConnectionStatus.
     */
    public boolean openVpnStarting;
    public boolean ikev2Starting;
    public boolean socketStarting;
    /**
     * Written under lock by stateServiceConnection; stateChanged reads it directly and does
     * nothing while it is null.
     */
    public VpnStateService vpnStateService;
    public IOpenVPNServiceInternal openVpnBinder;
    /**
     * Zero when the user starts a connect (HomeFragment.connect); incremented once per automatic
     * retry in checkConnectionStatus.
     */
    public int connIndex = 0;
    /**
     * Milliseconds at which the timeout was last armed; copied into every connect and disconnect
     * report so the reports of one attempt share a value.
     */
    public long sessionId;

    /**
     * Registers the NUT observer, binds the strongSwan state and OpenVPN services, subscribes to
     * OpenVPN status and starts the traffic loop. It runs once per instance, from getInstance.
     */
    public VpnConnectManager(Context context) {
        // Observer that maps the NUT status onto pendingState: 1 is connected, 2 is connecting,
        // 0 is stopped or failed. It registers itself as soon as it is created.
        new Observer() {
            public final app.vpn.VpnStatus nutStatus = app.vpn.VpnStatus.getInstance();

            {
                nutStatus.addObserver(this);
            }

            @Override
            public final void update(Observable observable, Object arg) {
                // Both arguments null is the signal for the observer to remove itself from the NUT
                // status and stop reacting.
                if (observable == null && arg == null) {
                    nutStatus.deleteObserver(this);
                    return;
                }
                if (observable instanceof app.vpn.VpnStatus) {
                    app.vpn.VpnStatus status = (app.vpn.VpnStatus) observable;
                    int nutState = status.status;
                    if (nutState == 1) {
                        pendingState = ConnectionState.CONNECTED;
                        nutConnected = true;
                        reportNutConnect(status.host, null, true);
                    } else if (nutState == 2) {
                        pendingState = ConnectionState.CONNECTING;
                    } else if (nutState == 0) {
                        // State 0 while a connect is still running, or once the timeout stopped it,
                        // counts as a failed attempt and is reported. Otherwise it is a disconnect,
                        // but only if NUT had reached state 1.
                        if (ServerManager.getInstance().running || connectTimedOut) {
                            String errorMsg = status.errorMessage;
                            // Ensures the report always carries a message, even when the NUT status
                            // supplies none.
                            if (TextUtils.isEmpty(errorMsg)) {
                                errorMsg = "conn failed, retry next...";
                            }
                            // A missing entries list is replaced with an empty one before the
                            // failure report is built.
                            if (status.entries == null) {
                                status.entries = new ArrayList<>();
                            }
                            reportNutConnect(status.host, errorMsg, false);
                        } else if (nutConnected) {
                            reportDisconnect();
                        }
                        pendingState = ConnectionState.DISABLED;
                    }
                    // Each NUT update posts a NutStateUpdate, including states other than 0, 1 and
                    // 2, which leave pendingState unchanged.
                    postToHandler(new NutStateUpdate());
                }
            }
        };
        appContext = context.getApplicationContext();
        try {
            if (vpnStateService != null) appContext.unbindService(stateServiceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (openVpnBinder != null) appContext.unbindService(openVpnConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            TrafficMonitor.getInstance().running = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The binders arrive later in the ServiceConnection callbacks. Until then vpnStateService
        // and openVpnBinder stay null, so stateChanged and stopOpenVpn skip them.
        appContext.bindService(new Intent(appContext, VpnStateService.class), stateServiceConnection, Context.BIND_AUTO_CREATE);
        Intent intent = new Intent(appContext, OpenVPNService.class);
        intent.setAction("de.blinkt.openvpn.START_SERVICE");
        appContext.bindService(intent, openVpnConnection, Context.BIND_AUTO_CREATE);
        // OpenVPN status changes are delivered to updateState.
        VpnStatus.addStateListener(this);
        connCounter = new ConnCounter(0);
        // Points the traffic monitor at this manager's handler with message 9202, the value
        // handleMessage matches. The loop then starts with one message delayed by 1000 ms and an
        // immediate sample.
        TrafficMonitor monitor = TrafficMonitor.getInstance();
        monitor.handler = handler;
        monitor.messageWhat = 9202;
        TrafficMonitor trafficMonitor = TrafficMonitor.getInstance();
        trafficMonitor.running = true;
        Handler monitorHandler = trafficMonitor.handler;
        if (monitorHandler != null) {
            monitorHandler.sendEmptyMessageDelayed(trafficMonitor.messageWhat, 1000L);
            trafficMonitor.update();
        }
    }

    /**
     * Creates the instance on first use from the application context, which also binds the
     * services.
     */
    public static VpnConnectManager getInstance() {
        if (instance == null)
            instance = new VpnConnectManager(AppContext.get().getApplicationContext());
        return instance;
    }

    public final Object lock = new Object();

    /**
     * On bind, registers this manager with VpnStateService so stateChanged is called; on unbind,
     * clears the reference under the same lock.
     */
    public final ServiceConnection stateServiceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppUtils.log("CA onServiceConnected");
            try {
                VpnStateService stateService;
                synchronized (lock) {
                    stateService = vpnStateService = ((VpnStateService.LocalBinder) service).getService();
                }
                stateService.registerListener(VpnConnectManager.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onServiceDisconnected(ComponentName name) {
            AppUtils.log("CA onServiceDisconnected");
            synchronized (lock) {
                vpnStateService = null;
            }
        }
    };
    /**
     * Posted 16 seconds after each arming and removed by cancelConnectTimeout.
     */
    public final VpnStateRunnable connectTimeoutTask = new VpnStateRunnable(this, 1);

    /**
     * Resets the timeout flag, re-arms the success report and starts a new session. Cancelling
     * before posting keeps one pending timeout: two calls 5 seconds apart leave a single timeout
     * firing 16 seconds after the second call.
     */
    public final void startConnectTimeout() {
        connectTimedOut = false;
        connectReportPending = true;
        sessionId = System.currentTimeMillis();
        cancelConnectTimeout();
        startTimeMillis = System.currentTimeMillis();
        handler.postDelayed(connectTimeoutTask, 16000L);
    }

    /**
     * One-shot binding: caches the password from pendingBundle for the current profile's UUID with
     * type 3, saves the profile, then unbinds itself.
     */
    public final ServiceConnection openVpnStatusConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            IServiceStatus binder = IServiceStatus.Stub.asInterface(service);
            try {
                String password = pendingBundle.getString("lllll11ll");
                binder.setCachedPassword(currentProfile.getUuid(), 3, password);
                ProfileManager.save(appContext, currentProfile);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            appContext.unbindService(this);
        }

        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Ends a connect attempt: stops the timeout, writes the stored counter back one higher, clears
     * paused and running, stamps the current server's IP with the current time, posts a
     * ChangeEvent and notifies every listener.
     */
    public final void resetConnection() {
        cancelConnectTimeout();
        AdRegionConfig.putInt(AdRegionConfig.getInt(0, "lllll1l11") + 1, "lllll1l11");
        ServerManager.getInstance().paused = false;
        ServerManager.getInstance().setRunning(false);
        ServerInfo server = ServerManager.getInstance().getCurrentServer();
        if (server != null) {
            String ip = server.ip;
            if (!TextUtils.isEmpty(ip)) {
                ServerManager.getInstance().timestamps.put(ip, System.currentTimeMillis());
                ServerManager.getInstance().pruneTimestamps();
            }
        }
        // Pruning runs here even when there is no current server or IP.
        ServerManager.getInstance().pruneTimestamps();
        EventBus.getDefault().post(new ChangeEvent());
        for (ConnectionListener listener : (ArrayList<ConnectionListener>) listeners)
            listener.onConnectionReset();
    }

    /**
     * CONNECTED finishes the attempt without resetting. DISABLED while running, or after the
     * timeout, clears the starting flags. It then retries only if paused is set and a server is
     * queued; otherwise it resets. Other states do nothing. Example: the first retry takes
     * connIndex from 0 to 1 and runs VpnStateRunnable 3 two seconds later.
     */
    public final void checkConnectionStatus() {
        boolean isConnectingVpn = ServerManager.getInstance().running;
        AppUtils.log("CA-connectionStatus = " + state + " isConnectingVpn = " +
                isConnectingVpn + " conn timeout = " + connectTimedOut);
        if (state == ConnectionState.CONNECTED) {
            cancelConnectTimeout();
            ServerManager.getInstance().paused = false;
            ServerManager.getInstance().setRunning(false);
        } else if (state == ConnectionState.DISABLED &&
                (isConnectingVpn || connectTimedOut)) {
            connectTimedOut = false;
            openVpnStarting = false;
            ikev2Starting = false;
            socketStarting = false;
            cancelConnectTimeout();

            boolean autoConnectMode = ServerManager.getInstance().paused;
            ServerConfig connectionBean = serverQueue.peek();
            AppUtils.log("autoConnectMode = " + autoConnectMode + " connectionBean = " + connectionBean);
            if (autoConnectMode && connectionBean != null) {
                ++connIndex;
                switchState(ConnectionState.SELECTING);
                handler.postDelayed(new VpnStateRunnable(this, 3), 2000L);
            } else {
                resetConnection();
            }
        }
    }

    public final void cancelConnectTimeout() {
        handler.removeCallbacks(connectTimeoutTask);
    }

    /**
     * Returning false lets Handler fall through to its own handleMessage, which is empty for a
     * plain Handler.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        try {
            // Each 9202 message schedules the next one 1 second later and takes a sample. The loop
            // ends once running is false or the monitor has no handler.
            if (msg.what == 9202) {
                // keep the traffic sampling loop going until the monitor is stopped
                TrafficMonitor monitor = TrafficMonitor.getInstance();
                Handler monitorHandler = monitor.handler;
                if (monitorHandler != null && monitor.running) {
                    monitorHandler.sendEmptyMessageDelayed(monitor.messageWhat, 1000L);
                    monitor.update();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * detail is the host the NUT status reported. When it is empty the current server's IP is used. A
     * null current server throws inside the try, and no report is sent.
     */
    public final void reportNutConnect(String detail, String errorMsg, boolean success) {
        try {
            ServerInfo currentServer = ServerManager.getInstance().getCurrentServer();
            AppUtils.logNut("nut-report host = " + detail + " cur ip = " + currentServer.ip);
            String ip = TextUtils.isEmpty(detail) ? currentServer.ip : detail;
            List<ServerInfo> servers = ServerManager.getInstance().getServers();
            ServerInfo matchedServer = null;

            // The reported host is looked up among the known servers. A match becomes the current
            // server, so the country and latency in the report belong to the host NUT actually
            // used.
            if (servers != null && !servers.isEmpty()) {
                for (ServerInfo server : servers) {
                    if (TextUtils.equals(server.ip, ip)) {
                        matchedServer = server;
                        break;
                    }
                }
            }

            if (matchedServer != null) {
                AppUtils.logNut("nut set cur ser = " + matchedServer);
                ServerManager.getInstance().setCurrentServer(matchedServer);
                currentServer = matchedServer;
            }

            ConnParam param = ServerManager.getInstance().getConnParam();
            param.setEnConnIP(ip);
            param.setConnCountryName(currentServer.getCountryName());
            param.setConnPing(String.valueOf(currentServer.latency));
            param.setConnProtocol("NUT");
            // Fixed at 80, the same port startFastVpn puts in the ConnBean.
            param.setConnPort("80");
            param.setConnResult(success ? "1" : "0");
            param.setConnIndex(String.valueOf(connIndex));
            // The absolute value keeps the consume time non-negative.
            param.setConnConsumeTime(String.valueOf(Math.abs(TimeUtil.elapsed(1, connectStartMillis))));

            if (!success) {
                param.setErrorMsg(errorMsg);
            } else {
                param.setErrorMsg(null);
            }

            param.setSessionId(String.valueOf(sessionId));

            // Only the first success after the timeout is armed is logged; failures are logged
            // each time.
            if (success) {
                AppUtils.log("ca-report nut connect can report = " + connectReportPending);
                if (!connectReportPending) return;
                connectReportPending = false;
            }

            AnalyticsReporter.logConnection(param);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an OpenVPN connect or failure report on the shared ConnParam. The port comes from
     * VpnProtocolSelector.protocolConfig, or is -1 when no config is set.
     */
    public final void reportOpenVpnConnect(String errorMsg, boolean success) {
        try {
            ConnParam param = ServerManager.getInstance().getConnParam();
            ServerInfo currentServer = ServerManager.getInstance().getCurrentServer();

            param.setEnConnIP(currentServer.ip);
            param.setConnCountryName(currentServer.getCountryName());
            param.setConnPing(String.valueOf(currentServer.latency));
            param.setConnProtocol("OpenVPN");
            param.setConnIndex(String.valueOf(connIndex));
            param.setConnConsumeTime(String.valueOf(Math.abs(TimeUtil.elapsed(1, connectStartMillis))));

            Connection protocolConfig = null;
            try {
                protocolConfig = VpnProtocolSelector.protocolConfig;
            } catch (Exception e) {
                e.printStackTrace();
            }
            param.setConnPort(protocolConfig != null ? String.valueOf(protocolConfig.port) : "-1");

            param.setConnResult(success ? "1" : "0");

            if (success) {
                param.setErrorMsg(null);
            } else {
                param.setErrorMsg(errorMsg);
            }

            param.setSessionId(String.valueOf(sessionId));

            AppUtils.log("ca-report open connect can report = " + connectReportPending);

            if (success) {
                if (!connectReportPending) return;
                connectReportPending = false;
            }

            AnalyticsReporter.logConnection(param);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same report shape as the OpenVPN one, but with protocol IKEv2 and the current server's own
     * port.
     */
    public final void reportIkev2Connect(String errorMsg, boolean success) {
        try {
            ConnParam param = ServerManager.getInstance().getConnParam();
            ServerInfo currentServer = ServerManager.getInstance().getCurrentServer();

            param.setEnConnIP(currentServer.ip);
            param.setConnCountryName(currentServer.getCountryName());
            param.setConnPing(String.valueOf(currentServer.latency));
            param.setConnProtocol("IKEv2");
            param.setConnPort(String.valueOf(currentServer.port));
            param.setConnResult(success ? "1" : "0");
            param.setConnIndex(String.valueOf(connIndex));
            param.setConnConsumeTime(String.valueOf(Math.abs(TimeUtil.elapsed(1, connectStartMillis))));

            if (!success) {
                param.setErrorMsg(errorMsg);
            } else {
                param.setErrorMsg(null);
            }

            param.setSessionId(String.valueOf(sessionId));

            if (success) {
                AppUtils.log("ca-report ss connect can report = " + connectReportPending);
                if (!connectReportPending) return;
                connectReportPending = false;
            }

            AnalyticsReporter.logConnection(param);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Duration in seconds: when lastTime is below startTime, the time elapsed since startTime;
     * when above, their difference. Example: startTime 10000 and lastTime 70000 give 60. Equal
     * values or a startTime of 0 give 0, and no report is sent.
     */
    public final void reportDisconnect() {
        try {
            ConnParam baseParam;

            ServerManager serverManager = ServerManager.getInstance();
            long lastTime = serverManager.lastTime;
            long startTime = serverManager.startTime;
            long elapsedSeconds = 0;

            if ((lastTime < startTime) && (startTime > 0)) {
                elapsedSeconds = TimeUtil.elapsed(1000, startTime);
            } else if ((lastTime > startTime) && (startTime > 0)) {
                elapsedSeconds = Math.abs(lastTime - startTime) / 1000;
            }

            // The pending flag is consumed before the duration check, so a zero duration still
            // clears it.
            if (!disconnectReportPending) return;
            disconnectReportPending = false;

            if (elapsedSeconds <= 0) return;

            baseParam = ServerManager.getInstance().getConnParam();
            if (baseParam == null) return;

            DisConnParam disConnParam = DisConnParam.createFromConnectParam(baseParam);

            TrafficMonitor trafficMonitor = TrafficMonitor.getInstance();
            long rxTraffic = trafficMonitor.lastRxBytes;
            // -1 marks a baseline not yet loaded; it is then read from storage, defaulting to 0.
            // Example: last 5000 bytes against a baseline of 2000 reports 3000, and a negative
            // difference is clamped to 0.
            if (trafficMonitor.startRxBytes == -1L)
                trafficMonitor.startRxBytes = AdRegionConfig.getStorage().getLong("key_start_rx_bytes", 0L);

            long downloadTraffic = rxTraffic - trafficMonitor.startRxBytes;

            if (downloadTraffic < 0) downloadTraffic = 0;

            TrafficMonitor monitor = TrafficMonitor.getInstance();
            long txTraffic = monitor.lastTxBytes;
            if (monitor.startTxBytes == -1L)
                monitor.startTxBytes = AdRegionConfig.getStorage().getLong("key_start_tx_bytes", 0L);

            long uploadTraffic = txTraffic - monitor.startTxBytes;

            if (uploadTraffic < 0) uploadTraffic = 0;

            disConnParam.setTxBytes(String.valueOf(uploadTraffic));
            disConnParam.setRxBytes(String.valueOf(downloadTraffic));
            disConnParam.setConnDuration(String.valueOf(elapsedSeconds));
            disConnParam.setSessionId(String.valueOf(sessionId));

            // Serialized with fastjson and sent as a string, while the connect reports pass a
            // ConnParam object.
            String jsonStr = JSON.toJSONString(disConnParam);
            AnalyticsReporter.sendReport(jsonStr);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null state throws NullPointerException at toString before pendingState changes.
     */
    public final void switchState(ConnectionState state) {
        state.toString();
        pendingState = state;
        postToHandler(new StateUpdateCallable(this, 2));
    }

    /**
     * Takes the next queued server and starts it by its protocol string, which must match exactly.
     * UDP, TCP and OPEN use the OpenVPN path, with protocol 1, 2 and 0 (both) respectively. An empty
     * queue or an unknown protocol ends the attempt through resetConnection.
     */
    public final void connectNext() {
        // poll removes the head, so a later retry moves on to the following entry.
        ServerConfig config = serverQueue.poll();
        if (config != null && TextUtils.equals(config.protocol, "NUT")) {
            config.toString();
            ServerManager.getInstance().setCurrentServer(config.server);
            ServerManager.getInstance().getClass();
            startFastVpn(ServerManager.toBundle(config.server));
        } else if (config != null && TextUtils.equals(config.protocol, "IKEv2")) {
            config.toString();
            ServerManager.getInstance().setCurrentServer(config.server);
            ServerManager.getInstance().getClass();
            startIkev2Vpn(ServerManager.toBundle(config.server));
        } else if (config != null && TextUtils.equals(config.protocol, "UDP")) {
            config.toString();
            ServerManager.getInstance().setCurrentServer(config.server);
            ServerManager.getInstance().getClass();
            Bundle bundle = ServerManager.toBundle(config.server);
            startSocketVpn(1, bundle);
        } else if (config != null && TextUtils.equals(config.protocol, "TCP")) {
            config.toString();
            ServerManager.getInstance().setCurrentServer(config.server);
            ServerManager.getInstance().getClass();
            Bundle bundle = ServerManager.toBundle(config.server);
            startSocketVpn(2, bundle);
        } else if (config != null && TextUtils.equals(config.protocol, "OPEN")) {
            // OpenVPN over either transport (type 0 tries both)
            ServerManager.getInstance().setCurrentServer(config.server);
            startSocketVpn(0, ServerManager.toBundle(config.server));
        } else {
            resetConnection();
        }
    }

    /**
     * If building the profile throws, currentProfile becomes null and nothing starts, but running
     * stays true and the timeout stays armed.
     */
    public final void startSocketVpn(int protocol, Bundle bundle) {
        startConnectTimeout();
        // read again when the status service binds (the password for the profile)
        pendingBundle = bundle;
        ServerManager.getInstance().getClass();

        try {
            String serverName = bundle.getString("lll1l1lll");
            AdRegionConfig.getInstance().putString("llllll111", serverName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ServerManager.getInstance().setRunning(true);

        // make sure the protocol selector singleton exists
        synchronized (VpnProtocolSelector.class) {
            if (VpnProtocolSelector.instance == null) {
                VpnProtocolSelector.instance = new VpnProtocolSelector();
            }
        }
        ConfigParser parser = new ConfigParser();
        VpnProfile profile = null;

        try {
            String filename = AppUtils.readAsset("digits.txt");
            String content = TunnelLib.INSTANCE.s46(AppContext.get(), filename);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(content.getBytes());
            parser.read(new InputStreamReader(inputStream));
            VpnProfile parsedProfile = parser.build();

            // The UUID is created once, without dashes, and stored, so every profile built later
            // reuses it. The password cache and the last-profile key therefore point at the same
            // id.
            String profileUuid = AdRegionConfig.getString("pref_key_uuid", null);
            if (TextUtils.isEmpty(profileUuid)) {
                profileUuid = UUID.randomUUID().toString().replaceAll("-", "");
                AdRegionConfig.putString("pref_key_uuid", profileUuid);
            }
            parsedProfile.uuid = profileUuid;

            String authInfo = bundle.getString("lllll11ll");
            parsedProfile.authInfo = authInfo;

            // The protocol number from connectNext (0, 1 or 2) is applied first and the defaults
            // after it.
            VpnProtocolSelector.applyProtocolsFromBundle(parsedProfile, bundle, protocol);
            AdRegionConfig.putString("pref_last_profile_uuid", parsedProfile.getUuid());
            VpnProtocolSelector.applyDefaultProtocols(parsedProfile);

            profile = parsedProfile;
        } catch (Exception e) {
            e.printStackTrace();
        }

        currentProfile = profile;

        if (currentProfile != null) {
            String serverName = bundle.getString("lll1l1lll");
            currentProfile.name = serverName;
            openVpnConnected = false;
            openVpnStarting = true;
            ProfileManager.activeProfile = currentProfile;
            // The profile starts before the status service is bound, so the password is cached
            // once the bind completes.
            ProfileManager.start(appContext, currentProfile, true, true);

            currentProfile.getUuid();

            Intent statusIntent = new Intent(appContext, OpenVPNStatusService.class);
            appContext.bindService(statusIntent, openVpnStatusConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Passes the server bundle to CharonVpnService as extras. API 26 and above need
     * startForegroundService for this start.
     */
    public final void startIkev2Vpn(Bundle bundle) {
        ServerManager.getInstance().getClass();
        startConnectTimeout();
        connectStartMillis = System.currentTimeMillis();
        ikev2Connected = false;
        ikev2Starting = true;
        ServerManager.getInstance().setRunning(true);
        Intent intent = new Intent(appContext, CharonVpnService.class);
        intent.putExtras(bundle);
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(appContext, intent);
        } else {
            appContext.startService(intent);
        }
    }

    /**
     * Does nothing until the state service is bound. A disconnect is reported only when DISABLED
     * follows DISCONNECTING with no error and IKEv2 had connected. CONNECTING with an error leaves
     * pendingState unchanged and schedules ManagerTask 7 after 1.2 seconds.
     */
    @Override
    public final void stateChanged() {
        if (vpnStateService != null) {
            VpnStateService.State serviceState = vpnStateService.getState();
            VpnStateService.ErrorState errorState = vpnStateService.getErrorState();

            if (serviceState == VpnStateService.State.DISABLED &&
                    pendingState == ConnectionState.DISCONNECTING &&
                    errorState == VpnStateService.ErrorState.NO_ERROR &&
                    ikev2Connected) {
                reportDisconnect();
            }

            if (serviceState == VpnStateService.State.CONNECTING && errorState != VpnStateService.ErrorState.NO_ERROR) {
                handler.postDelayed(new ManagerTask(this, errorState, 7), 1200L);
            } else {
                switch (serviceState) {
                    case DISABLED:
                        pendingState = ConnectionState.DISABLED;
                        break;
                    case CONNECTING:
                        pendingState = ConnectionState.CONNECTING;
                        break;
                    case CONNECTED:
                        pendingState = ConnectionState.CONNECTED;
                        ikev2Connected = true;
                        ServerManager.getInstance().getClass();
                        AdRegionConfig.putString("pref_last_conn_success_protocol_key", "IKEv2");
                        reportIkev2Connect(null, true);
                        break;
                    case DISCONNECTING:
                        pendingState = ConnectionState.DISCONNECTING;
                        break;
                }
            }

            postToHandler(new StateUpdateCallable(this, 1));
        }
    }

    @Override
    public final void updateState(String state, String logString, int resId, ConnectionStatus vpnLevel, Intent cmd) {
        boolean isConnectingVpn = ServerManager.getInstance().running;
        // An EXITING log line is stored as the shared ConnParam's error message.
        if (TextUtils.equals(state, "EXITING")) {
            try {
                ServerManager.getInstance().getConnParam().setErrorMsg(logString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.equals(state, "NONETWORK") || vpnLevel == ConnectionStatus.LEVEL_NONETWORK) {
            VpnStateRunnable r = new VpnStateRunnable(this, 0);
            handler.post(r);
        }

        // A success is reported only while pendingState is still CONNECTING.
        if (vpnLevel == ConnectionStatus.LEVEL_CONNECTED && pendingState == ConnectionState.CONNECTING) {
            openVpnConnected = true;
            reportOpenVpnConnect(null, true);
        }

        // A NOPROCESS not-connected status during a running attempt is reported as a failure
        // carrying the log line.
        if (vpnLevel == ConnectionStatus.LEVEL_NOTCONNECTED && TextUtils.equals(state, "NOPROCESS") &&
                (pendingState == ConnectionState.CONNECTING ||
                        pendingState == ConnectionState.DISABLED) &&
                isConnectingVpn) {
            reportOpenVpnConnect(logString, false);
        }

        if (vpnLevel == ConnectionStatus.LEVEL_NOTCONNECTED &&
                (pendingState == ConnectionState.CONNECTED ||
                        pendingState == ConnectionState.DISCONNECTING)) {
            if (openVpnConnected) {
                reportDisconnect();
            }
        }

        // A TUN open failure stops every engine and returns before pendingState is updated, so no
        // state task is posted for this update.
        if (!TextUtils.isEmpty(logString) && logString.contains("Cannot open TUN")) {
            ServerManager.getInstance().setRunning(false);
            ServerManager.getInstance().paused = false;
            disconnectAll();
            return;
        }

        // branches on the level's position in its enum
        switch (vpnLevel.ordinal()) {
            // Levels at positions 2, 3, 6 and 8 mean connecting; position 5 means disabled only
            // with NOPROCESS; position 0 means connected. Any other position keeps pendingState.
            case 2:
            case 3:
            case 6:
            case 8:
                pendingState = ConnectionState.CONNECTING;
                break;
            case 5:
                if (TextUtils.equals("NOPROCESS", state)) {
                    pendingState = ConnectionState.DISABLED;
                }
                break;
            case 0:
                pendingState = ConnectionState.CONNECTED;
                Connection connection = VpnProtocolSelector.protocolConfig;
                if (connection != null) {
                    try {
                        final String key = "pref_last_open_vpn_success_protocol";
                        String protocol;
                        // Records which transport of the successful OpenVPN connection was used,
                        // from the udp flag.
                        if (connection.udp) protocol = "open_vpn_udp";
                        else protocol = "open_vpn_tcp";
                        AdRegionConfig.putString(key, protocol);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ServerManager.getInstance().getClass();
                AdRegionConfig.putString("pref_last_conn_success_protocol_key", "OPEN");
                break;
        }

        postToHandler(new StateUpdateCallable(this, 0));
    }

    @Override
    public final void setConnectedVPN(String uuid) {
    }

    /**
     * Goes through getInstance, so the first call creates the manager and its service bindings.
     */
    public static ConnectionState getState() {
        return VpnConnectManager.getInstance().state;
    }

    public static boolean isConnected() {
        return VpnConnectManager.getState() == ConnectionState.CONNECTED;
    }

    /**
     * Wraps the callable in ManagerTask 8 and posts it to the main looper, so state tasks run on
     * the UI thread in posting order.
     */
    public final void postToHandler(Callable<Boolean> src) {
        ManagerTask task = new ManagerTask(this, src, 8);
        handler.post(task);
    }

    /**
     * Sends command 1 to FastVpnService with a ConnBean serialized to JSON, built from the
     * bundle's host and server name with port 80.
     */
    public final void startFastVpn(Bundle bundle) {
        startConnectTimeout();
        AppUtils.logNut("ca-start soc service");
        connectStartMillis = System.currentTimeMillis();
        nutConnected = false;
        socketStarting = true;
        ServerManager.getInstance().setRunning(true);
        String host = bundle.getString("lll1111l1");
        String serverName = bundle.getString("lll1l1lll");

        ConnBean connBean = new ConnBean(
                -1,
                host,
                80,
                serverName,
                fakeHost
        );

        Context ctx = appContext;
        Intent intent = new Intent(ctx, FastVpnService.class);
        intent.putExtra("service_command", 1);
        intent.putExtra("service_gateway_json", JSON.toJSONString(connBean));
        ctx.startService(intent);
    }

    /**
     * The NUT status is set to 0 before the stop command is sent.
     */
    public final void stopFastVpn() {
        app.vpn.VpnStatus.getInstance().setStatus(0);
        Context ctx = appContext;
        Intent intent = new Intent(ctx, FastVpnService.class);
        // Command 2 is the stop counterpart to the command 1 that startFastVpn sends.
        intent.putExtra("service_command", 2);
        ctx.startService(intent);
    }

    /**
     * The binder stop runs only while bound, and a RemoteException from it is logged; the
     * ProfileManager stop for the current profile still runs afterwards.
     */
    public final void stopOpenVpn() {
        Context context = appContext;
        IOpenVPNServiceInternal binder = openVpnBinder;
        if (binder != null) {
            try {
                binder.stopVPN(false);
            } catch (RemoteException e) {
                VpnStatus.logException(e);
            }
        }

        try {
            if (currentProfile != null) {
                String str = "CA current profile uuid = " + currentProfile.getUuid();
                AppUtils.log(str);
                ProfileManager.getInstance(context).stop(context, currentProfile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the disconnect action with startService, which needs no binding to the Charon service.
     */
    public final void stopCharon() {
        Context ctx = appContext;
        Intent intent = new Intent(ctx, CharonVpnService.class);
        intent.setAction("org.strongswan.android.CharonVpnService.DISCONNECT");
        ctx.startService(intent);
    }

    /**
     * running is cleared before the stops. If the NUT observer's state-0 branch fires, it then
     * takes the disconnect path instead of the failure report, unless the timeout stopped NUT.
     */
    public final void disconnectAll() {
        ServerManager.getInstance().setRunning(false);
        stopCharon();
        stopOpenVpn();
        stopFastVpn();
    }

    /**
     * Of these callbacks, this class only calls onConnectionReset, from resetConnection.
     */
    public interface ConnectionListener {
        void stateChanged();

        void onConnectionReady();

        void onConnectionReset();
    }
}

/*
 * Runs an Android VPN that carries all device traffic over one TCP connection, with each packet
 * framed as an HTTP-style message. A start command parses a JSON gateway description into connBean
 * and launches connectTask on a worker thread. That task builds the server list, then calls
 * connectToServer to open the socket and do a two-header handshake that yields the client address.
 * It then establishes the tun interface, starts a reader thread on it and runs relay, which
 * unwraps frames from the socket into the tun. The stopped and running flags, selector, socket,
 * tun descriptor and receive buffer are shared by the worker, the service callbacks and
 * closeResources. Each ended or failed session starts a new worker until three attempts have run,
 * and VpnStatus is given codes 0, 1 and 2 along the way.
 */
package com.free.vpn.proxy.master.proxy;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import app.vpn.ServerInfo;
import app.vpn.SpeedMonitor;
import app.vpn.VpnNotification;
import app.vpn.VpnStatus;

import com.alibaba.fastjson.JSON;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.ConnectionPendingException;
import java.nio.channels.NoConnectionPendingException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.AppUtils;

/**
 * Fields are public and are read and written from the worker thread, the reader thread and the
 * service callbacks alike.
 */
public class FastVpnService extends VpnService {
    public static final int DEFAULT_STATE = 0;
    /**
     * Sizes recvBuffer; relay rejects any Content-Length above it and fails when the buffer fills
     * without a complete frame.
     */
    public final int bufferSize = 8400;
    public ParcelFileDescriptor tunFd;
    /**
     * IPv4 address as a signed int parsed from the handshake body; connectTask turns it into the
     * tun interface address.
     */
    public int clientAddr;
    public String fakeHost = "bing.com";
    /**
     * running is true only while relay loops, while stopped is set whenever the service is told to
     * stop and is polled by every loop here.
     */
    public boolean running = false;
    public boolean stopped = true;

    public SocketChannel socketChannel;
    /**
     * recvBuffer holds socket bytes not yet written to the tun, and recvLen counts the valid bytes
     * at its start; connectToServer may prefill both with data that followed the handshake.
     */
    public byte[] recvBuffer;
    public int recvLen;
    public Selector selector;
    public Thread worker;
    /**
     * Counts finished attempts; it is reset to 0 by each start command and stops retries at 3.
     */
    public int retryCount = 0;

    public ConnBean connBean;
    public List<ServerInfo> servers;
    public ServerInfo currentServer;
    public Handler handler;
    /**
     * Reset at the start of each attempt; relay adds every socket read to downloadBytes.
     */
    public static long uploadBytes;
    public static long downloadBytes;
    public final Runnable connectTask = new Runnable() {
        @Override
        public void run() {
            // The body normally runs once and breaks; only an exception while building the list
            // makes it go round again, until stopped.
            while (!stopped) {
                try {
                    if (servers == null) {
                        servers = new ArrayList<>();
                    }
                    servers.clear();
                    if (connBean != null) {
                        ServerInfo info = new ServerInfo();
                        info.ip = connBean.getIp();
                        info.name = connBean.getCountry();
                        info.port = connBean.getPort();
                        servers.add(info);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                break;
            }
            // Everything below runs only when no stop arrived while the list was being built.
            if (!stopped) {
                String errorMessage = "";
                recvBuffer = new byte[bufferSize];
                recvLen = 0;
                downloadBytes = 0;
                uploadBytes = 0;
                // Takes a fresh baseline for the speed monitor so rates and peaks for this attempt
                // start from zero.
                if (SpeedMonitor.instance == null) {
                    SpeedMonitor.instance = new SpeedMonitor();
                }
                SpeedMonitor monitor = SpeedMonitor.instance;
                monitor.downloadSnapshot = FastVpnService.downloadBytes;
                monitor.uploadSnapshot = FastVpnService.uploadBytes;
                monitor.lastTime = new Date().getTime();
                SpeedMonitor.SpeedStats rate = monitor.stats;
                rate.peakDownload = 0.0;
                rate.peakUpload = 0.0;
                try {
                    if (stopped) return;
                    // connectToServer registers its channels on this field, so a selector left by
                    // an earlier attempt is closed before a new one is opened.
                    if (selector != null && selector.isOpen()) {
                        selector.close();
                    }
                    selector = Selector.open();
                    // A false result is turned into an IOException so it takes the same catch and
                    // retry path as other failures.
                    if (!connectToServer()) {
                        throw new IOException("close on connecting");
                    }
                    // toByteArray gives a minimal two's-complement array, and getByAddress accepts
                    // it only when it is four bytes. For example, 167772161 (0x0A000001) gives
                    // {10,0,0,1}, so 10.0.0.1. A value below 2^23 gives fewer bytes and throws
                    // UnknownHostException, which is caught below.
                    byte[] clientBytes = BigInteger.valueOf(clientAddr).toByteArray();
                    InetAddress address = InetAddress.getByAddress(clientBytes);

                    Builder builder = new FastVpnService.Builder()
                            .setBlocking(true)
                            .addAddress(address, 16)
                            .addRoute("0.0.0.0", 0)
                            .setMtu(1400)
                            .addDnsServer("8.8.8.8")
                            .addDnsServer("8.8.4.4")
                            .addDnsServer("1.1.1.1");
                    if (Build.VERSION.SDK_INT >= 29) {
                        ApiCompat.configureVpnBuilder(builder);
                    }
                    downloadBytes = uploadBytes = 0;
                    // establish returns null when the app is not prepared as a VPN or its
                    // permission was revoked; that case sets stopped, so no retry follows, and
                    // reports state 0.
                    tunFd = builder.establish();
                    if (tunFd == null) {
                        stopped = true;
                        String errorLog = String.format("connect_fatal_error,%s,%s", currentServer.name, currentServer.ip);
                        closeResources();
                        VpnStatus.getInstance().update(0, currentServer.port, currentServer.ip);
                        return;
                    }
                    // State 1 marks the tunnel as up.
                    VpnStatus.getInstance().update(1, currentServer.port, currentServer.ip);
                    // The reader must start before relay, because relay blocks this thread until
                    // the stream ends, a stop arrives or it throws.
                    startReader();
                    relay();
                } catch (ClosedSelectorException | IOException | ArrayIndexOutOfBoundsException | NoConnectionPendingException | ConnectionPendingException e) {
                    String status = "OnRead" + e.getClass().getSimpleName();
                    errorMessage = e.getMessage();
                    VpnStatus.getInstance().addEntry(e.getMessage());
                    e.printStackTrace();
                }
                // Resources are closed after every attempt, success or failure, so the next worker
                // opens its own selector, socket and tun.
                closeResources();
                // State 2 is shown during the one-second pause before the next attempt.
                if (!stopped) {
                    if (currentServer != null) {
                        VpnStatus.getInstance().update(2, currentServer.port, currentServer.ip);
                    } else {
                        VpnStatus.getInstance().setStatus(2);
                    }
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Counting from a start command: attempts run at retryCount 0, 1 and 2; after the
                // third the count reaches 3, no worker is started and state 0 is reported with the
                // last error.
                retryCount++;
                if (retryCount < 3 && !stopped) {
                    worker = new Thread(connectTask);
                    worker.start();
                } else {
                    stopped = true;
                    VpnStatus.getInstance().errorMessage = errorMessage;
                    if (currentServer != null) {
                        VpnStatus.getInstance().update(0, currentServer.port, currentServer.ip);
                    } else {
                        VpnStatus.getInstance().setStatus(0);
                    }
                }
            }
        }
    };

    // Digits of the MD5 hex digest, at most five, or "0" when there are none.
    public static String md5Digits(byte[] data) {
        // Hex digits are built first and the decimal ones filtered out. For example, a digest
        // starting "ab12c3de45f6" keeps "123456" and returns "12345".
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data);
            byte[] digest = md.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                String hex;
                // Pads each byte to two hex characters, so 0x0a becomes "0a" rather than "a".
                for (hex = Integer.toHexString(digest[i] & 0xff); hex.length() < 2; hex = "0".concat(hex)) {
                }
                builder.append(hex);
            }
            String hexString = builder.toString();
            String digits = "";
            for (int i = 0; i != hexString.length(); i++) {
                if (hexString.charAt(i) >= '0' && hexString.charAt(i) <= '9') {
                    digits += hexString.charAt(i);
                }
            }
            if (digits.length() == 0) {
                return "0";
            }
            if (digits.length() <= 5) {
                return digits;
            }
            return digits.substring(0, 5);
        } catch (Throwable t) {
            // A checked exception from getInstance is rethrown unchanged without being declared.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is unchecked, so the original throwable leaves as it is; the declared return
     * type only lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * connect to server by follow steps:<br/>
     * 1. connect all gateway ips at once, keep the first success one, abandon others<br/>
     * 2. wait for server's response, including the client ip<br/>
     * 3. send the second request header.<br/>
     */
    public final boolean connectToServer() throws IOException {
        // The gzip header is sent right after connecting and the deflate header after the server's
        // reply is parsed; the two differ only in Accept-Encoding.
        String outHeaderText = "GET /home HTTP HTTP/1.1\r\nHost: " + fakeHost + "\r\nAccept-Encoding: deflate\r\n\r\n";
        String inHeaderText = "GET /home HTTP HTTP/1.1\r\nHost: " + fakeHost + "\r\nAccept-Encoding: gzip\r\n\r\n";
        int serverCount = servers.size();

        // Each channel is non-blocking and registered for OP_CONNECT with its list index attached,
        // so a ready key maps back to its server.
        SocketChannel[] socketChannels = new SocketChannel[serverCount];
        for (int i = 0; i != servers.size(); i++) {
            ServerInfo server = servers.get(i);
            socketChannels[i] = SocketChannel.open();
            socketChannels[i].configureBlocking(false);
            socketChannels[i].register(selector, SelectionKey.OP_CONNECT).attach(i);
            socketChannels[i].connect(new InetSocketAddress(server.ip, server.port));

            String connectingLog = String.format("start_connect,%s,%s", server.name, server.ip);
        }
        boolean set = false;
        int count = 0;
        Set<Integer> fails = new HashSet<>();
        // At most 50 passes, each waiting up to 100 ms in select, before every channel is closed
        // and false is returned.
        do {
            count++;
            //满了
            if (count > 50) {
                for (int i = 0; i != servers.size(); i++) {
                    ServerInfo server = servers.get(i);
                    String abandon = String.format("exceed max retry count, connect_failed,%s,%s", server.name, server.ip);
                }
                VpnStatus.getInstance().addEntry("exceed max retry count, connect final failed.");
                for (SocketChannel channel : socketChannels) {
                    channel.close();
                }
                return false;
            }

            selector.select(100);
            // A stop is checked after each select so a stop request ends the wait within about 100
            // ms.
            if (stopped) return false;

            Set<SelectionKey> keys = Collections.synchronizedSet(selector.selectedKeys());
            Iterator<SelectionKey> iter = keys.iterator();
            while (iter.hasNext()) {
                SelectionKey key = iter.next();
                if (key.isConnectable()) {
                    SocketChannel sc = (SocketChannel) key.channel();
                    Object attachObject = key.attachment();
                    int index = 0;
                    if (attachObject instanceof Integer) {
                        index = (int) attachObject;
                    }
                    try {
                        // finishConnect returns false while still pending and throws on refusal; a
                        // failed index goes into fails so it is not closed again below.
                        set = sc.finishConnect();
                    } catch (IOException e) {
                        ServerInfo server = servers.get(index);
                        String abandon = String.format("connect_failed,%s,%s", server.name, server.ip);
                        VpnStatus.getInstance().addEntry(abandon);
                        sc.close();
                        fails.add(index);
                        set = false;
                    }
                    // The first channel to finish wins, and every other channel still open is
                    // closed.
                    if (set) {
                        socketChannel = sc;
                        currentServer = servers.get(index);
                        // close others.
                        for (int i = 0; i != serverCount; i++) {
                            if (i == index || socketChannels[i] == null || fails.contains(i)) {
                                continue;
                            }
                            socketChannels[i].close();
                            ServerInfo s = servers.get(i);
                            if (s != null) {
                                String abandon = String.format("connect_abandon,%s,%s", s.name, s.ip);
                            }
                        }
                        break;
                    }
                }
                iter.remove();
            }
        } while (!set);
        // protect keeps this socket out of the VPN, so the tunnel's own traffic is not routed back
        // into the tun.
        protect(socketChannel.socket());

        socketChannel.write(ByteBuffer.wrap(inHeaderText.getBytes()));
        // Attachment 0 marks the server socket; relay dispatches on this value.
        socketChannel.register(selector, SelectionKey.OP_READ).attach(0); // 0: socket channel

        // r collects every byte read during the handshake until the body is complete.
        String r = "";
        int contentLength = 0;
        final ByteBuffer buffer = ByteBuffer.allocate(2800);
        int readLen = 0;
        boolean handshakeDone = false;
        // Each pass waits up to 100 ms, then does a non-blocking read that may return 0; the loop
        // ends on stop, end of stream, a bad address or a complete body.
        while (true) {
            selector.select(100);
            selector.selectedKeys().clear();
            if (stopped) break;
            readLen = socketChannel.read(buffer);
            if (readLen == -1) {
                String errorLog = String.format("wait_server_response_error,%s,%s", currentServer.name, currentServer.ip);
                VpnStatus.getInstance().addEntry(errorLog);
                break;
            }
            // one char per byte, so tunnel data read with the handshake keeps its bytes
            r += new String(buffer.array(), 0, readLen, StandardCharsets.ISO_8859_1);
            buffer.clear();

            // The header is parsed once; contentLength stays 0 until a header with a
            // Content-Length line arrives, and then r keeps only what follows it.
            if (contentLength == 0) {
                int index = r.indexOf("\r\n\r\n");
                if (index >= 0) {
                    String resLen = r.substring(0, index);
                    Pattern pattern = Pattern.compile("Content-Length: (\\d+)");
                    Matcher matcher = pattern.matcher(resLen);
                    if (matcher.find()) {
                        contentLength = Integer.parseInt(matcher.group(1));
                        r = r.substring(index + 4);
                    }
                }
            }

            // Example: with Content-Length 13 and the body "167772161,1,2", the loop continues
            // until r holds 13 characters, and then the pattern yields clientAddr 167772161.
            if (r.length() < contentLength || contentLength <= 0) {
                continue;
            }
            String header = r.substring(0, contentLength);
            Pattern pattern = Pattern.compile("(\\d+),(\\d+),(\\d+)");
            Matcher matcher = pattern.matcher(header);
            if (matcher.find()) {
                clientAddr = Integer.parseInt(matcher.group(1));
            }
            // A zero address ends the handshake as a protocol error, and false is returned below.
            if (clientAddr == 0) {
                String errorLog = String.format("protocol_error,%s,%s", currentServer.name, currentServer.ip);
                VpnStatus.getInstance().addEntry(errorLog);
                break;
            }

            // Bytes after the body are the first tunnel frames. They go to the front of
            // recvBuffer, which connectTask allocates before calling here, so relay starts with
            // them.
            if (r.length() > contentLength) {
                byte[] content = r.getBytes(StandardCharsets.ISO_8859_1);
                System.arraycopy(content, contentLength, recvBuffer, 0, r.length() - contentLength);
                recvLen = r.length() - contentLength;
            }
            handshakeDone = true;
            break;
        }
        if (!handshakeDone) {
            String errorLog = String.format("initialize_failed,%s,%s", currentServer.name, currentServer.ip);
            String connfailed = String.format("connect_failed,%s,%s", currentServer.name, currentServer.ip);
            return false;
        }
        // The second header is sent only after a successful handshake and signals the server to
        // begin tunnelling.
        socketChannel.write(ByteBuffer.wrap(outHeaderText.getBytes()));
        return true;
    }

    /**
     * Each frame is a header ending in a blank line with a Content-Length, followed by that many
     * bytes that are written to the tun as one packet.
     */
    public final void relay() throws IOException {
        ByteBuffer buffer;
        int readLen;
        int contentLength;

        String lengthPattern = "Content-Length: (\\d+)";
        Pattern pattern = Pattern.compile(lengthPattern);
        buffer = ByteBuffer.allocate(5600);

        FileOutputStream out = new FileOutputStream(tunFd.getFileDescriptor());

        running = true;

        String successLog = String.format(Locale.ENGLISH, "connect_success,0,%s,%s",
                currentServer.name, currentServer.ip);
        AppUtils.log(successLog);
        contentLength = 0;
        // select waits up to one second, so the flags are rechecked at least that often;
        // closeResources also wakes and closes the selector, which makes select throw
        // ClosedSelectorException into connectTask.
        while (running) {
            selector.select(1000);
            if (!running || stopped) {
                break;
            }
            Set<SelectionKey> keys = Collections.synchronizedSet(selector.selectedKeys());
            Iterator<SelectionKey> iter = keys.iterator();
            keyLoop:
            while (iter.hasNext()) {
                SelectionKey key = iter.next();
                Object attachObject = key.attachment();
                int index = 0;
                if (attachObject instanceof Integer) {
                    index = (int) attachObject;
                }
                switch (index) {
                    case 0: {
                        if (key.isReadable()) {
                            // The limit keeps a read within the free space of recvBuffer; for
                            // example, with recvLen 8000 only 400 bytes are read despite the
                            // 5600-byte buffer.
                            buffer.limit(Math.min(buffer.capacity(), recvBuffer.length - recvLen));
                            synchronized ("tcp_lock") {
                                readLen = socketChannel.read(buffer);
                            }
                            // End of stream stops relay, and connectTask then closes everything
                            // and may retry.
                            if (readLen == -1) {
                                running = false;
                                break keyLoop;
                            }
                            if (readLen > 0) {
                                System.arraycopy(buffer.array(), 0, recvBuffer, recvLen, readLen);
                                buffer.clear();

                                downloadBytes += readLen;
                                recvLen += readLen;

                                // keep going while a header was parsed or a whole body was written
                                while (true) {
                                    boolean next = false;
                                    // A header is looked for only when no body is pending.
                                    if (contentLength == 0) {
                                        String str = new String(recvBuffer, 0, recvLen, StandardCharsets.US_ASCII);
                                        int index2 = str.indexOf("\r\n\r\n");
                                        if (index2 >= 0) {
                                            String headerStr = new String(recvBuffer, 0, index2);
                                            Matcher matcher = pattern.matcher(headerStr);
                                            if (matcher.find()) {
                                                try {
                                                    contentLength = Integer.parseInt(matcher.group(1));
                                                } catch (NumberFormatException e) {
                                                    throw new IOException("invalid content length");
                                                }
                                                // A body larger than recvBuffer could never fit, so
                                                // it fails the session rather than waiting forever.
                                                if (contentLength > recvBuffer.length) {
                                                    throw new IOException("invalid content length");
                                                }
                                            }
                                            // The header and its blank line are removed by
                                            // shifting the rest to the front; for example, with
                                            // recvLen 60 and the blank line at 36, 40 bytes go and
                                            // 20 remain. A header without Content-Length is
                                            // dropped and the next one is searched.
                                            recvLen -= index2 + 4;
                                            System.arraycopy(recvBuffer, index2 + 4, recvBuffer, 0, recvLen);
                                            next = true;
                                        }
                                    }

                                    // A body is written only when complete. For example, with
                                    // contentLength 52 and recvLen 70, 52 bytes go to the tun and
                                    // 18 shift to the front for the next frame.
                                    if (contentLength > 0 && recvLen >= contentLength) {
                                        out.write(recvBuffer, 0, contentLength);
                                        recvLen -= contentLength;
                                        System.arraycopy(recvBuffer, contentLength, recvBuffer, 0, recvLen);
                                        contentLength = 0;
                                        next = true;
                                    }
                                    if (!next) {
                                        break;
                                    }
                                }
                                // A full buffer means a frame that can never complete, such as a
                                // header with no blank line, so the session ends.
                                if (recvLen >= recvBuffer.length) {
                                    throw new IOException("frame exceeds receive buffer");
                                }
                            }
                        }
                        break;
                    }
                }
                // Handled keys are removed so the next select reports them afresh.
                iter.remove();
            }
        }
    }

    /**
     * Tears down the tunnel: the tun is closed, running cleared so relay exits, the selector woken
     * and closed, and the socket closed. It is called from the worker and from the service
     * callbacks.
     */
    public final void closeResources() {
        try {
            if (tunFd != null) {
                tunFd.close();
            }
            running = false;
            if (selector != null && selector.isOpen()) {
                selector.wakeup(); // threads possibly blocked in a selection operation is interrupted
                selector.close();
            }
            if (socketChannel != null) {
                socketChannel.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * StreamTask reads from the tun on its own thread; its stream uses the same descriptor that
     * closeResources closes.
     */
    public final void startReader() {
        FileInputStream in = new FileInputStream(tunFd.getFileDescriptor());
        new Thread(new StreamTask(this, in, 5)).start();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The handler runs on the main looper and drives the once-a-second notification refresh.
        handler = new Handler(Looper.getMainLooper());
        VpnStatus.getInstance().setStatus(0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stopped is set before closing so the worker neither retries nor reports a new state.
        stopped = true;
        closeResources();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onRevoke() {
        // Called when the VPN permission is taken away; the tunnel is torn down, state 0 reported
        // and the notification removed.
        stopped = true;
        closeResources();
        VpnStatus.getInstance().setStatus(0);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stopForeground(true);
        super.onRevoke();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Intents without the command extra fall through to the default handling.
        if (intent == null || !intent.hasExtra("service_command")) {
            return super.onStartCommand(intent, flags, startId);
        }
        // Command 1 starts a connection and 2 stops it; any other value is ignored.
        int command = intent.getIntExtra("service_command", 1);
        switch (command) {
            case 1: {
                // a worker of an earlier start ends first, so two never share the selector, channel and tunnel
                if (worker != null && worker.isAlive()) {
                    stopped = true;
                    closeResources();
                    try {
                        // Waits up to three seconds; if the old worker is still alive after that,
                        // the start goes on anyway.
                        worker.join(3000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                stopped = false;
                //获取传递的数据

                String json = intent.getStringExtra("service_gateway_json");

                // When no JSON is given, connBean and fakeHost from the previous start are kept.
                if (!TextUtils.isEmpty(json)) {
                    connBean = JSON.parseObject(json, ConnBean.class);
                    fakeHost = connBean.getFakeHost();
                }
                retryCount = 0;
                VpnStatus.getInstance().entries.clear();
                worker = new Thread(connectTask);
                worker.start();
                // State 2 is reported while the new worker connects.
                VpnStatus.getInstance().setStatus(2);
                if (VpnNotification.instance == null) {
                    VpnNotification.instance = new VpnNotification();
                }
                Notification notification = VpnNotification.instance.buildNotification(this);
                // The foreground notification and the refreshed one share id 2, so each refresh
                // replaces it.
                startForeground(2, notification);
                handler.removeCallbacksAndMessages(null);
                // The task reposts itself every 1000 ms until removeCallbacksAndMessages runs on
                // stop, destroy, revoke or the next start.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (VpnNotification.instance == null) {
                            VpnNotification.instance = new VpnNotification();
                        }
                        Notification notification = VpnNotification.instance.buildNotification(FastVpnService.this);
                        NotificationManager nm = (NotificationManager) FastVpnService.this.getSystemService(Context.NOTIFICATION_SERVICE);
                        nm.notify(2, notification);
                        handler.postDelayed(this, 1000L);
                    }
                }, 0L);
                break;
            }
            case 2: {
                if (currentServer != null) {
                    if (running) {
                        String stopLog = String.format("terminate_connect,%s,%s", currentServer.name, currentServer.ip);
                    } else {
                        String stopLog = String.format("stop_on_connecting,%s,%s", currentServer.name, currentServer.ip);
                    }
                }
                // stopped is set before closing so the worker's loops and retry logic see the
                // stop.
                stopped = true;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                stopForeground(true);
                closeResources();
                // ConfigPostTask runs on its own thread, off the main thread.
                Thread t = new Thread(new ConfigPostTask(this, 4));
                t.start();
                break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

}

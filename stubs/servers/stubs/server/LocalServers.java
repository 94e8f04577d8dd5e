package stubs.server;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * This machine's stand-ins for the remote services the app calls, on 127.0.0.1 ports 80 (http) and 443 (https);
 * stubs/hosts points the app's host names here, and the build makes the certificate (stubs.keystore) that the
 * test JVM trusts. Each handler says which service it stands in for. Start it inside a test or its @Before, once
 * Robolectric has set up the security providers: the TLS it gets then is the one the app's calls use.
 */
public final class LocalServers {
    private static HttpServer http;
    private static HttpsServer https;

    public static synchronized void start() throws IOException {
        if (http != null) {
            return;
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        // Each stand-in service registers its paths here.
        handle("/report.php", new ReportServer());
        handle("/json", new IpLookupServer());

        handle("/fast.php", new DirectoryServer());
        VpnGateways.start();
        http.start();
        https.start();
    }

    /** Serves path on both ports. */
    static void handle(String path, HttpHandler handler) {
        http.createContext(path, handler);
        https.createContext(path, handler);
    }

    private static SSLContext sslContext() throws IOException {
        String path = System.getProperty("stubs.keystore");
        char[] password = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(path)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}

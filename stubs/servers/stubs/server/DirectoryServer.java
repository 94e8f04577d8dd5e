package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stands in for the app's server directory (GET fast.php?v=...): answers with the server list of
 * stubs/data/servers.json, told the country of the query and the host it was asked on, in the form AppUtils.parseServerConfig reads.
 * The query comes as the stand-in libtunnel gives it: plain, URL-encoded.
 */
public final class DirectoryServer implements HttpHandler {
    static final String DATA = "stubs/data/servers.json";
    /** An outage of the directory, for the app's fallbacks: it then answers 503. */
    public static volatile boolean down;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (down) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        String raw = exchange.getRequestURI().getRawQuery();
        String query = raw != null && raw.startsWith("v=") ? URLDecoder.decode(raw.substring(2), "UTF-8") : "";
        JSONObject reply;
        try {
            reply = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
            reply.remove("gateways");
            reply.put("country", parameter(query, "country"));
            reply.put("host", exchange.getRequestHeaders().getFirst("Host"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String parameter(String query, String name) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return "";
    }
}

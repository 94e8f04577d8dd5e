/*
 * Answers ipinfo.io and ip-api.com look-ups from iptable.tsv, which it reads again on each
 * request. The address it looks up is the connection's peer as this local server sees it, not a
 * public address. Any other Host gets 404.
 */
package stubs.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stands in for the two public-IP look-ups, GET /json on ipinfo.io and on ip-api.com (told apart by the Host
 * header): answers in each service's JSON form for the caller's address, from the table stubs/iptable.tsv (beside
 * stubs/hosts). An address the table lacks gets each service's answer for an address it cannot place.
 */
final class IpLookupServer implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String address = exchange.getRemoteAddress().getAddress().getHostAddress();
        String[] row = lookUp(address);
        JSONObject json = new JSONObject(true);
        if ("ipinfo.io".equals(host)) {
            json.put("ip", address);
            if (row == null) {
                json.put("bogon", true);
            } else {
                json.put("hostname", row[12]);
                json.put("city", row[5]);
                json.put("region", row[4]);
                json.put("country", row[1]);
                json.put("loc", row[7] + "," + row[8]);
                json.put("org", row[10] + " " + row[11]);
                json.put("postal", row[6]);
                json.put("timezone", row[9]);
            }
        } else if ("ip-api.com".equals(host)) {
            if (row == null) {
                json.put("status", "fail");
                json.put("message", "reserved range");
            } else {
                json.put("status", "success");
                json.put("country", row[2]);
                json.put("countryCode", row[1]);
                json.put("region", row[3]);
                json.put("regionName", row[4]);
                json.put("city", row[5]);
                json.put("zip", row[6]);
                json.put("lat", Double.parseDouble(row[7]));
                json.put("lon", Double.parseDouble(row[8]));
                json.put("timezone", row[9]);
                // Here isp and org come from the same column, so they always match. ip-api.com
                // reports them as separate fields.
                json.put("isp", row[11]);
                json.put("org", row[11]);
                json.put("as", row[10] + " " + row[11]);
            }
            json.put("query", address);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] reply = json.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String[] lookUp(String address) throws IOException {
        File table = new File(new File(System.getProperty("jdk.net.hosts.file")).getParentFile(), "iptable.tsv");
        for (String line : Files.readAllLines(table.toPath(), StandardCharsets.UTF_8)) {
            String[] row = line.split("\t");
            if (!line.startsWith("#") && row.length == 13 && row[0].equals(address)) {
                return row;
            }
        }
        return null;
    }
}

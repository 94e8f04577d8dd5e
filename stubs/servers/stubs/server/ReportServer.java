/*
 * Accepts any POST body without checking it and answers 200 "ok". Newlines are turned into spaces
 * so each report stays one line of reports.jsonl. Other methods get 405.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

/**
 * Stands in for the report endpoint (POST /report.php on api.service.example, see report.ReportSender): each JSON
 * body is appended as one line to reports.jsonl beside the servers' keystore (target/stubs), and answered 200.
 */
final class ReportServer implements HttpHandler {
    static File file() {
        return new File(new File(System.getProperty("stubs.keystore")).getParentFile(), "reports.jsonl");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String line = new String(body, StandardCharsets.UTF_8).replace("\n", " ") + "\n";
        synchronized (ReportServer.class) {
            Files.write(file().toPath(), line.getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        byte[] reply = "ok".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}

/*
 * The listeners opened on each gateway address speak no VPN protocol. The IKEv2 and OpenVPN TCP
 * ports only wait for one byte and then close. The UDP port sends each datagram back to its
 * sender.
 */
package stubs.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the VPN servers of stubs/data/servers.json that are up ("gateways"): on each one's address it
 * listens where the engines' stand-ins connect (the IKEv2 port of the server, the first OpenVPN TCP port, the
 * first OpenVPN UDP port, which answers each datagram) and runs the NUT gateway on port 80: it answers the
 * handshake with the client's tunnel address, then hands each uplink frame back as a downlink frame.
 */
final class VpnGateways {
    private static final AtomicInteger nextClient = new AtomicInteger(2);

    static void start() throws IOException {
        try {
            listen();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void listen() throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(DirectoryServer.DATA)), StandardCharsets.UTF_8));
        JSONArray gateways = data.getJSONArray("gateways");
        for (int i = 0; i < gateways.length(); i++) {
            InetAddress address = InetAddress.getByName(gateways.getString(i));
            int ikePort = portOf(data, gateways.getString(i));
            accept(new ServerSocket(ikePort, 50, address), null);
            accept(new ServerSocket(data.getJSONArray("tcpPorts").getInt(0), 50, address), null);
            accept(new ServerSocket(80, 50, address), VpnGateways::nut);
            DatagramSocket udp = new DatagramSocket(new InetSocketAddress(address, data.getJSONArray("udpPorts").getInt(0)));
            daemon(() -> {
                byte[] buffer = new byte[2048];
                while (true) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    udp.receive(packet);
                    udp.send(new DatagramPacket(packet.getData(), packet.getLength(), packet.getSocketAddress()));
                }
            });
        }
    }

    private static int portOf(JSONObject data, String host) throws JSONException {
        for (String list : new String[] {"freeServers", "premiumServers"}) {
            JSONArray servers = data.getJSONArray(list);
            for (int i = 0; i < servers.length(); i++) {
                if (host.equals(servers.getJSONObject(i).getString("host"))) return servers.getJSONObject(i).getInt("port");
            }
        }
        throw new IllegalArgumentException("no server " + host);
    }

    interface Session {
        void run(Socket socket) throws IOException;
    }

    interface Loop {
        void run() throws IOException;
    }

    private static void accept(ServerSocket server, Session session) {
        daemon(() -> {
            while (true) {
                Socket socket = server.accept();
                daemon(() -> {
                    try (Socket s = socket) {
                        if (session != null) session.run(s);
                        else s.getInputStream().read(new byte[1]);
                    }
                });
            }
        });
    }

    private static void daemon(Loop loop) {
        Thread thread = new Thread(() -> {
            try {
                loop.run();
            } catch (IOException ignored) {
                // the peer went away
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    /** The NUT gateway's side of FastVpnService's protocol. */
    private static void nut(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        readHeader(in);
        int client = (10 << 24) | (8 << 16) | nextClient.getAndIncrement();
        byte[] body = (client + ",16,1400").getBytes(StandardCharsets.US_ASCII);
        out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
        readHeader(in);
        while (true) {
            String header = readHeader(in);
            if (header == null) return;
            int length = Integer.parseInt(header.replaceAll("(?s).*Content-Length: (\\d+).*", "$1"));
            byte[] packet = in.readNBytes(length);
            out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + packet.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            // Each uplink frame goes straight back as a downlink frame, where a real gateway would
            // forward it on.
            out.write(packet);
            out.flush();
        }
    }

    private static String readHeader(InputStream in) throws IOException {
        StringBuilder header = new StringBuilder();
        for (int c; (c = in.read()) != -1; ) {
            header.append((char) c);
            if (header.toString().endsWith("\r\n\r\n")) return header.toString();
        }
        return null;
    }
}

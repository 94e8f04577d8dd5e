package com.free.vpn.proxy.master.proxy;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The NUT uplink. Reads IP packets from the tunnel and sends each to the gateway in the framing the downlink
 * uses (a header with Content-Length, a blank line, the packet), under the socket's lock.
 */
public final class StreamTask implements Runnable {
    public final FastVpnService service;
    public final FileInputStream in;
    public final int id;

    public StreamTask(FastVpnService service, FileInputStream in, int id) {
        this.service = service;
        this.in = in;
        this.id = id;
    }

    @Override
    public void run() {
        byte[] packet = new byte[service.bufferSize];
        try {
            while (!service.stopped) {
                int length = in.read(packet);
                if (length < 0) break;
                if (length == 0) continue;
                byte[] header = ("POST /home HTTP/1.1\r\nHost: " + service.fakeHost + "\r\nContent-Length: " + length + "\r\n\r\n").getBytes();
                ByteBuffer frame = ByteBuffer.allocate(header.length + length);
                frame.put(header).put(packet, 0, length).flip();
                synchronized ("tcp_lock") {
                    while (frame.hasRemaining()) service.socketChannel.write(frame);
                }
                FastVpnService.uploadBytes += length;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

package de.blinkt.openvpn.core;

/** Stand-in for the OpenVPN library's Connection (one remote of a profile); fastjson writes it. */
public final class Connection {
    public String host;
    public String port;
    public boolean udp;
    public int retries;
}

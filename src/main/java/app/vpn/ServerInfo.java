/*
 * Holds a VPN server's name, IP address and port; toString shows only the IP and port.
 */
package app.vpn;

/**
 * vpn的服务器
 *
 */
public final class ServerInfo {
    public String name;
    public String ip;
    public int port;

    @Override
    public final String toString() {
        return "ser{" + "ip='" + ip + '\'' + ", port=" + port + '}';
    }
}

/*
 * Carries one gateway's numeric id, IP, port, country and fake host as plain mutable fields, each
 * with a getter and a setter, so the object can be built in one call or filled field by field.
 */
package com.free.vpn.proxy.master.proxy;

/** The NUT gateway FastVpnService is started with; goes across as fastjson JSON. */
public final class ConnBean {
    private int id;
    private String ip;
    private int port;
    private String country;
    private String fakeHost;

    /**
     * The empty constructor leaves every field at its default (0 or null) for code that fills the
     * bean through the setters.
     */
    public ConnBean() {
    }

    public ConnBean(int id, String ip, int port, String country, String fakeHost) {
        this.id = id;
        this.ip = ip;
        this.port = port;
        this.country = country;
        this.fakeHost = fakeHost;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getIp() { return ip; }
    public void setIp(String ip) { this.ip = ip; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getFakeHost() { return fakeHost; }
    public void setFakeHost(String fakeHost) { this.fakeHost = fakeHost; }
}

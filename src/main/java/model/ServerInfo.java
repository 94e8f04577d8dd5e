package model;

/**
 * One server of the directory. host is the address as the directory gives it (encoded unless plain), ip the
 * address after decoding; latency is the last measured connect time in ms (1000 and over counts as bad).
 */
public final class ServerInfo {
    public String ip;
    public String host;
    public String domain;
    public String credential;
    public String account;
    public String name;
    public String countryCode;
    public String countryName;
    public String rawCountryName;
    public String location;
    public int port;
    public long latency;
    public boolean flag;

    public String getName() {
        return name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String displayName() {
        return countryName;
    }

    /** Called when the automatic choice had to fall back past the stored country's servers; nothing reads a mark. */
    public void markUnavailable() {
    }

    @Override
    public String toString() {
        return "ServerInfo{" + name + ", " + countryCode + ", " + host + ":" + port + ", " + latency + "ms}";
    }
}

package ipinfo;

/** The public address as the ipinfo.io look-up reports it. */
public final class IpInfo {
    public String ip;
    public String country;
    public String org;
}

package data;

/** What the IP screen shows of the public address, filled from either look-up. */
public final class IpInfo {
    public String address;
    public String asn;
    public String city;
    public String region;
    public String country;
    public String isp;
}

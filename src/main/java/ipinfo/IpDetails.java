package ipinfo;

import com.alibaba.fastjson.annotation.JSONField;

/** The public address as the ip-api.com look-up reports it. */
public final class IpDetails {
    @JSONField(name = "query")
    public String ip;
    public String country;
    public String countryCode;
    public String isp;
}

package util;

import android.content.Context;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valtavo.free.fast.combination.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.AdObject;
import ads.ContentAdsConfig;
import ads.NativeAdObject;
import callback.AdInflateListener;
import ipinfo.IpDetails;
import ipinfo.IpInfo;
import model.ServerConfig;
import model.ServerInfo;
import parser.LocationMapParser;
import remoteconfig.AdConfigList;

/** The app's small helpers: logs, toasts, assets, and the JSON forms of its servers, ports and configs. */
public final class AppUtils {
    /** General log. */
    public static void log(String message) {
        Log.d("app", message);
    }

    /** Log of the ads code. */
    public static void logAds(String message) {
        Log.d("ads", message);
    }

    /** Log of the NUT tunnel. */
    public static void logNut(String message) {
        Log.d("nut", message);
    }

    public static void toast(Context context, int stringId) {
        if (context != null) {
            Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show();
        }
    }

    /** The text of a bundled asset, which the native reader then takes; null when it cannot be read. */
    public static String readAsset(String assetName) {
        try (InputStream in = AppContext.get().getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /** Sets server.latency to the time a TCP connect to its address and port takes; 1000 ms or more when it fails. */
    public static void measureLatency(ServerInfo server) {
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(server.ip, server.port), 1000);
            server.latency = System.currentTimeMillis() - start;
        } catch (Exception e) {
            server.latency = Math.max(1000L, System.currentTimeMillis() - start);
        }
    }

    /** Whether a host, domain or name is plain text (an IP address or a domain name) rather than encoded. */
    public static boolean isPlain(String value) {
        return value != null && Patterns.DOMAIN_NAME.matcher(value).matches();
    }

    /** The ip-api.com reply. */
    public static IpDetails parseIpDetails(String json) {
        return JSON.parseObject(json, IpDetails.class);
    }

    /** The ipinfo.io reply. */
    public static IpInfo parseIpInfo(String json) {
        return JSON.parseObject(json, IpInfo.class);
    }

    /** Analytics event for the outcome of an HTTP call. */
    public static void logHttpEvent(int code, String event, String message) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("code", String.valueOf(code));
        parameters.put("msg", message);
        FlurryAgent.logEvent(event, parameters);
    }

    /** A report's index: the MD5 hex of its JSON, so the same report always gets the same index. */
    public static String md5Hex(String json) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(json.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Server directory JSON: the reply and the stored servers, in this project's plain form.

    /** The directory reply; servers holds the free and the premium servers together. */
    public static ServerConfig parseServerConfig(String json) {
        try {
            JSONObject o = new JSONObject(json);
            ServerConfig config = new ServerConfig();
            JSONArray free = o.optJSONArray("freeServers");
            for (int i = 0; free != null && i < free.length(); i++) config.freeServers.add(parseServer(free.getJSONObject(i)));
            JSONArray premium = o.optJSONArray("premiumServers");
            for (int i = 0; premium != null && i < premium.length(); i++) config.premiumServers.add(parseServer(premium.getJSONObject(i)));
            config.servers.addAll(config.freeServers);
            config.servers.addAll(config.premiumServers);
            JSONObject map = o.optJSONObject("locationMap");
            if (map != null) config.locationMap = LocationMapParser.parse(map.toString());
            config.tcpPorts = parsePorts(String.valueOf(o.optJSONArray("tcpPorts")));
            config.udpPorts = parsePorts(String.valueOf(o.optJSONArray("udpPorts")));
            JSONArray hosts = o.optJSONArray("proxyHosts");
            for (int i = 0; hosts != null && i < hosts.length(); i++) config.proxyHosts.add(hosts.getString(i));
            config.adUrl = o.optString("adUrl", null);
            config.host = o.optString("host", null);
            config.country = o.optString("country", null);
            config.selectionMode = o.optInt("selectionMode");
            config.timeoutMs = o.optInt("timeoutMs");
            config.retryCount = o.optInt("retryCount");
            return config;
        } catch (Exception e) {
            throw new IllegalArgumentException("bad server config", e);
        }
    }

    public static ServerInfo parseServer(String json) throws JSONException {
        return parseServer(new JSONObject(json));
    }

    public static ServerInfo parseServer(JSONObject o) {
        ServerInfo server = new ServerInfo();
        server.ip = o.optString("ip", null);
        server.host = o.optString("host", null);
        server.domain = o.optString("domain", null);
        server.credential = o.optString("credential", null);
        server.account = o.optString("account", null);
        server.name = o.optString("name", null);
        server.countryCode = o.optString("countryCode", null);
        server.countryName = o.optString("countryName", null);
        server.rawCountryName = o.optString("rawCountryName", null);
        server.location = o.optString("location", null);
        server.port = o.optInt("port");
        server.latency = o.optLong("latency");
        server.flag = o.optBoolean("flag");
        return server;
    }

    /** Inverse of parseServer; an empty object for null. */
    public static JSONObject serverToJson(ServerInfo server) {
        JSONObject o = new JSONObject();
        if (server == null) return o;
        try {
            o.putOpt("ip", server.ip).putOpt("host", server.host).putOpt("domain", server.domain)
                    .putOpt("credential", server.credential).putOpt("account", server.account)
                    .putOpt("name", server.name).putOpt("countryCode", server.countryCode)
                    .putOpt("countryName", server.countryName).putOpt("rawCountryName", server.rawCountryName)
                    .putOpt("location", server.location).put("port", server.port).put("latency", server.latency)
                    .put("flag", server.flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o;
    }

    /** A stored port list; empty for null or bad input. */
    public static ArrayList<Integer> parsePorts(String json) {
        ArrayList<Integer> ports = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) ports.add(array.getInt(i));
        } catch (Exception e) {
            ports.clear();
        }
        return ports;
    }

    public static String portsToJson(List<Integer> ports) {
        return ports == null ? "[]" : new JSONArray(ports).toString();
    }

    /** The built-in ad config, used until another is stored: each placement with its units in waterfall order. */
    public static String defaultAdConfig() {
        String open = "ca-app-pub-3940256099942544/9257395921";
        String interstitial = "ca-app-pub-3940256099942544/1033173712";
        String nativeAd = "ca-app-pub-3940256099942544/2247696110";
        return "{\"configs\":["
                + "{\"placeId\":\"vpn_open\",\"status\":1,\"items\":[" + adItemJson(open, "open") + "]},"
                + "{\"placeId\":\"vpn_qidong\",\"status\":1,\"items\":[" + adItemJson(interstitial, "int") + "]},"
                + "{\"placeId\":\"vpn_shouye2\",\"status\":1,\"items\":[" + adItemJson(nativeAd, "adv_nav") + "]},"
                + "{\"placeId\":\"vpn_conn\",\"status\":1,\"showStyle\":4,\"showSeconds\":5,\"skipHeight\":30,"
                + "\"skipColor\":\"#99000000\",\"items\":[" + adItemJson(nativeAd, "adv_nav") + ","
                + adItemJson(interstitial, "int") + "]},"
                + "{\"placeId\":\"vpn_close\",\"status\":1,\"items\":[" + adItemJson(interstitial, "int") + "]}"
                + "]}";
    }

    private static String adItemJson(String adKey, String format) {
        return "{\"adKey\":\"" + adKey + "\",\"floor\":\"0\",\"format\":\"" + format
                + "\",\"source\":\"admob\",\"status\":1}";
    }

    /** The ad config (defaultAdConfig's form). */
    public static AdConfigList parseAdConfig(String json) {
        return JSON.parseObject(json, AdConfigList.class);
    }

    /** The promo (content ads) config. */
    public static ContentAdsConfig parseContentAdsConfig(String json) {
        return JSON.parseObject(json, ContentAdsConfig.class);
    }

    /**
     * Puts a loaded native ad into its container: the ad's layout bound through the SDK's ad view, which records
     * the impression. Full screen: the countdown views by the ad's show style, and a close button (listener) when
     * it has no countdown. False when the ad holds no native ad.
     */
    public static boolean inflateNativeAd(AdObject ad, ViewGroup container, int style, boolean full,
                            AdInflateListener listener) {
        if (!(ad instanceof NativeAdObject) || ((NativeAdObject) ad).nativeAd == null) {
            return false;
        }
        NativeAd nativeAd = ((NativeAdObject) ad).nativeAd;
        NativeAdView adView = (NativeAdView)
                LayoutInflater.from(container.getContext())
                        .inflate(R.layout.ad_native_content_layout, container, false);
        TextView title = adView.findViewById(R.id.ad_native_title);
        TextView body = adView.findViewById(R.id.ad_native_body);
        TextView action = adView.findViewById(R.id.ad_native_call_to_action);
        title.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        action.setText(nativeAd.getCallToAction());
        adView.setHeadlineView(title);
        adView.setBodyView(body);
        adView.setCallToActionView(action);
        if (full) {
            boolean countdown = ad.showStyle == 1 || ad.showStyle == 3;
            adView.findViewById(R.id.ad_native_circle_progress_view)
                    .setVisibility(ad.showStyle == 3 ? View.VISIBLE : View.GONE);
            View close = adView.findViewById(R.id.ad_native_close);
            close.setVisibility(countdown ? View.GONE : View.VISIBLE);
            close.setOnClickListener(listener);
        }
        container.removeAllViews();
        container.addView(adView);
        adView.setNativeAd(nativeAd);
        return true;
    }
}

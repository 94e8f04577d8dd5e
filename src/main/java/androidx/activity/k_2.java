package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.JSON;
import com.flurry.android.FlurryAgent;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.utils.ViewsKt;
import com.valtavo.free.fast.combination.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ipinfo.IpDetails;
import ipinfo.IpInfo;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import util.AppContext;

/**
 * The compiled code's merged host of static helpers: library calls under short names, and the app's own helpers.
 * An instance is the empty event the app posts on the event bus.
 */
public class k_2 {
    public static View E(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static NavController F(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
    }

    public static NavController H(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** Fragment-ktx activityViewModels(): the view model of the fragment's activity, made on first use. */
    public static ViewModelLazy y(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                                  Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
    }

    public static <T> List<T> h0(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> i0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int u(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** The dialog's action button; which is WhichButton's ordinal plus one. */
    public static DialogActionButton J(MaterialDialog dialog, int which) {
        return DialogActionExtKt.getActionButton(dialog, WhichButton.values()[which - 1]);
    }

    public static boolean e0(View view) {
        return ViewsKt.isVisible(view);
    }

    /** General log. */
    public static void V(String message) {
        Log.d("app", message);
    }

    /** Log of the ads code. */
    public static void W(String message) {
        Log.d("ads", message);
    }

    /** Log of the NUT tunnel. */
    public static void U(String message) {
        Log.d("nut", message);
    }

    public static void J0(Context context, int stringId) {
        if (context != null) {
            Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show();
        }
    }

    /** The text of a bundled asset, which the native reader then takes; null when it cannot be read. */
    public static String K(String assetName) {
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
    public static void measureLatency(model.ServerInfo server) {
        long start = System.currentTimeMillis();
        try (java.net.Socket socket = new java.net.Socket()) {
            socket.connect(new java.net.InetSocketAddress(server.ip, server.port), 1000);
            server.latency = System.currentTimeMillis() - start;
        } catch (Exception e) {
            server.latency = Math.max(1000L, System.currentTimeMillis() - start);
        }
    }

    /** Whether a host, domain or name is plain text (an IP address or a domain name) rather than encoded. */
    public static boolean c0(String value) {
        return value != null && Patterns.DOMAIN_NAME.matcher(value).matches();
    }

    /** The ip-api.com reply. */
    public static IpDetails p0(String json) {
        return JSON.parseObject(json, IpDetails.class);
    }

    /** The ipinfo.io reply. */
    public static IpInfo q0(String json) {
        return JSON.parseObject(json, IpInfo.class);
    }

    /** Analytics event for the outcome of an HTTP call. */
    public static void j0(int code, String event, String message) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("code", String.valueOf(code));
        parameters.put("msg", message);
        FlurryAgent.logEvent(event, parameters);
    }

    /** A report's index: the MD5 hex of its JSON, so the same report always gets the same index. */
    public static String C(String json) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Server directory JSON: the reply and the stored servers, in this project's plain form.

    /** The directory reply; servers holds the free and the premium servers together. */
    public static model.ServerConfig w0(String json) {
        try {
            org.json.JSONObject o = new org.json.JSONObject(json);
            model.ServerConfig config = new model.ServerConfig();
            org.json.JSONArray free = o.optJSONArray("freeServers");
            for (int i = 0; free != null && i < free.length(); i++) config.freeServers.add(v0(free.getJSONObject(i)));
            org.json.JSONArray premium = o.optJSONArray("premiumServers");
            for (int i = 0; premium != null && i < premium.length(); i++) config.premiumServers.add(v0(premium.getJSONObject(i)));
            config.servers.addAll(config.freeServers);
            config.servers.addAll(config.premiumServers);
            org.json.JSONObject map = o.optJSONObject("locationMap");
            if (map != null) config.locationMap = parser.LocationMapParser.parse(map.toString());
            config.tcpPorts = s0(String.valueOf(o.optJSONArray("tcpPorts")));
            config.udpPorts = s0(String.valueOf(o.optJSONArray("udpPorts")));
            org.json.JSONArray hosts = o.optJSONArray("proxyHosts");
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

    public static model.ServerInfo u0(String json) throws org.json.JSONException {
        return v0(new org.json.JSONObject(json));
    }

    public static model.ServerInfo v0(org.json.JSONObject o) {
        model.ServerInfo server = new model.ServerInfo();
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

    /** Inverse of v0; an empty object for null. */
    public static org.json.JSONObject P0(model.ServerInfo server) {
        org.json.JSONObject o = new org.json.JSONObject();
        if (server == null) return o;
        try {
            o.putOpt("ip", server.ip).putOpt("host", server.host).putOpt("domain", server.domain)
                    .putOpt("credential", server.credential).putOpt("account", server.account)
                    .putOpt("name", server.name).putOpt("countryCode", server.countryCode)
                    .putOpt("countryName", server.countryName).putOpt("rawCountryName", server.rawCountryName)
                    .putOpt("location", server.location).put("port", server.port).put("latency", server.latency)
                    .put("flag", server.flag);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return o;
    }

    /** A stored port list; empty for null or bad input. */
    public static java.util.ArrayList<Integer> s0(String json) {
        java.util.ArrayList<Integer> ports = new java.util.ArrayList<>();
        try {
            org.json.JSONArray array = new org.json.JSONArray(json);
            for (int i = 0; i < array.length(); i++) ports.add(array.getInt(i));
        } catch (Exception e) {
            ports.clear();
        }
        return ports;
    }

    public static String Q0(java.util.List<Integer> ports) {
        return ports == null ? "[]" : new org.json.JSONArray(ports).toString();
    }

    // androidx.core CamUtils (package-private there), used by app.color.Cam16Color.
    /** sRGB component 0..255 to linear 0..100. */
    public static float g0(int rgbComponent) {
        float normalized = rgbComponent / 255.0f;
        return normalized <= 0.04045f ? normalized / 12.92f * 100.0f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** sRGB (linear) to XYZ. */
    public static final float[][] A = {{0.41233894f, 0.35762063f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.95034478f}};
    /** XYZ to CAM16 cone responses. */
    public static final float[][] x = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    /** CAM16 cone responses back to XYZ. */
    public static final float[][] y = {{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};

    /** The built-in ad config, used until another is stored: each placement with its units in waterfall order. */
    public static String O() {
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

    /** The ad config (k_2.O's form). */
    public static remoteconfig.AdConfigList r0(String json) {
        return JSON.parseObject(json, remoteconfig.AdConfigList.class);
    }

    /** The promo (content ads) config. */
    public static ads.ContentAdsConfig t0(String json) {
        return JSON.parseObject(json, ads.ContentAdsConfig.class);
    }

    /**
     * Puts a loaded native ad into its container: the ad's layout bound through the SDK's ad view, which records
     * the impression. Full screen: the countdown views by the ad's show style, and a close button (listener) when
     * it has no countdown. False when the ad holds no native ad.
     */
    public static boolean Y(ads.AdObject ad, android.view.ViewGroup container, int style, boolean full,
                            callback.AdInflateListener listener) {
        if (!(ad instanceof ads.NativeAdObject) || ((ads.NativeAdObject) ad).nativeAd == null) {
            return false;
        }
        com.google.android.gms.ads.nativead.NativeAd nativeAd = ((ads.NativeAdObject) ad).nativeAd;
        com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView)
                android.view.LayoutInflater.from(container.getContext())
                        .inflate(R.layout.ad_native_content_layout, container, false);
        android.widget.TextView title = adView.findViewById(R.id.ad_native_title);
        android.widget.TextView body = adView.findViewById(R.id.ad_native_body);
        android.widget.TextView action = adView.findViewById(R.id.ad_native_call_to_action);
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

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

    public static int R(List<?> list) {
        return CollectionsKt.getLastIndex(list);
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
}

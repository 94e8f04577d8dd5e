// After the ui and libs branches are merged (SuccessFragment, IpFragment, HomeFragment and CallbackAdapter compile),
// this goes to src/test/java/app/ads3/ and k_2-Y.patch beside it is applied (git apply); see the ads report.
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.valtavo.free.fast.ads.nativead.full.FullNativeAd;
import com.valtavo.free.fast.ads.nativead.medium.NativeAdView;
import com.valtavo.free.fast.baselib.basic.report.param.AdRequestParam;
import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.speed.lifecycle.AppProcessLifeCycleObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adconfig.AdConfig;
import adconfig.AdItem;
import ads.AdObject;
import ads.ContentAdsConfig;
import ads.InterstitialAdObject;
import ads.NativeAdObject;
import app.config.AdRegionConfig;
import listener.AdsInitListener;
import remoteconfig.AdConfigList;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    static final String OPEN = "ca-app-pub-3940256099942544/9257395921";
    static final String INT = "ca-app-pub-3940256099942544/1033173712";
    static final String NATIVE = "ca-app-pub-3940256099942544/2247696110";
    static final String BAD = "not-a-unit";

    Application app;
    final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdManager.instance = null;
        AppOpenAdManager.instance = null;
        AppOpenAdManager.isShowing = false;
    }

    static AdItem item(String key, String format) {
        AdItem item = new AdItem();
        item.adKey = key;
        item.floor = "0";
        item.format = format;
        item.source = "admob";
        item.status = 1;
        return item;
    }

    static AdConfig place(String placeId, int showStyle, AdItem... items) {
        AdConfig config = new AdConfig();
        config.placeId = placeId;
        config.status = 1;
        config.showStyle = showStyle;
        config.showSeconds = 3;
        config.skipColor = "#80000000";
        config.items = new ArrayList<>(Arrays.asList(items));
        return config;
    }

    static void useConfig(AdConfig... configs) {
        AdConfigList list = new AdConfigList();
        list.configs = Arrays.asList(configs);
        AdManager.getInstance().config = list;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean logged(String event) {
        return ShadowLog.getLogsForTag("Flurry").stream().anyMatch(l -> l.msg.equals(event));
    }

    static FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    AppOpenAdManager.LoadCallback loadCallback() {
        return new AppOpenAdManager.LoadCallback() {
            public void onLoaded() { calls.add("loaded"); }
            public void onExhausted() { calls.add("exhausted"); }
            public void onReset() { calls.add("reset"); }
        };
    }

    @Test
    public void appOpenAdLoadsAfterInitAndShows() {
        MobileAds.initialize(app, new AdsInitListener());
        useConfig(place("vpn_open", 0, item(BAD, "open"), item(OPEN, "open")));
        AppOpenAdManager manager = AppOpenAdManager.getInstance(app);
        manager.showAd(loadCallback());
        idle();
        assertEquals(List.of("loaded"), calls);
        AppOpenAd ad = manager.appOpenAd;
        assertNotNull(ad);
        assertEquals(2, manager.requestParams.size());
        assertEquals("1", ((AdRequestParam) manager.requestParams.get(1)).getMatch());

        // A fresh ad is handed out again rather than loaded anew.
        manager.showAd(loadCallback());
        assertEquals(List.of("loaded", "reset"), calls);

        ad.setFullScreenContentCallback(new OpenAdFullScreenCallback(manager, new AppOpenAdManager.ShowCallback() {
            public void onShowFailed() { calls.add("showFailed"); }
            public void onShown() { calls.add("shown"); }
            public void onDismissed() { calls.add("dismissed"); }
        }));
        ad.show(activity());
        idle();
        assertEquals(List.of("loaded", "reset", "shown", "dismissed"), calls);
        assertTrue(logged("AdsShow_vpn_open"));
        assertFalse(AppOpenAdManager.isShowing);
        // Dismissing reloads silently.
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
    }

    @Test
    public void leavingTheAppWhileTheOpenAdShowsCountsAClick() {
        useConfig(place("vpn_open", 0, item(OPEN, "open")));
        AppOpenAdManager manager = AppOpenAdManager.getInstance(app);
        manager.showAd(loadCallback());
        idle();
        manager.showing = AppOpenAdManager.isShowing = true;
        AdRegionConfig.putLong("ll1l1111l", System.currentTimeMillis());
        AdRegionConfig.putInt(0, "llll11111");
        FragmentActivity owner = activity();
        LifecycleRegistry lifecycle = new LifecycleRegistry(owner);
        lifecycle.addObserver(new AppProcessLifeCycleObserver(app));
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals(1, AdRegionConfig.getInt(0, "llll11111"));
        assertFalse(manager.showing);
    }

    @Test
    public void appOpenAdWithNoWorkingUnitIsExhausted() {
        useConfig(place("vpn_open", 0, item(BAD, "open"), item(INT, "int")));
        AppOpenAdManager manager = AppOpenAdManager.getInstance(app);
        manager.showAd(loadCallback());
        idle();
        assertEquals(List.of("exhausted"), calls);
        assertFalse(manager.loading);
        assertNull(manager.appOpenAd);
    }

    @Test
    public void interstitialIsPreloadedThenShownOnceAndCounted() {
        useConfig(place("vpn_conn", 2, item(INT, "int")));
        AdManager manager = AdManager.getInstance();
        manager.preload("vpn_conn");
        idle();
        assertTrue(logged("AdsRequestSuccess_vpn_conn"));
        AdObject ad = manager.loadAd("vpn_conn");
        assertTrue(ad instanceof InterstitialAdObject);

        assertTrue(ad.show(activity()));
        idle();
        assertFalse(manager.adList.contains(ad));
        assertEquals(1, AdRegionConfig.getInt(0, "ad_place_vpn_conn"));
        assertTrue(logged("AdsImpression_vpn_conn_0"));
        assertTrue(logged("AdsClose_vpn_conn_0"));
    }

    @Test
    public void fullScreenNativeAdClosesOnlyAfterItsTimer() {
        for (int style : new int[]{1, 3}) {
            AdManager.instance = null;
            useConfig(place("vpn_conn", style, item(NATIVE, "adv_nav")));
            AdManager.getInstance().preload("vpn_conn");
            idle();
            FragmentActivity host = activity();
            assertTrue(AdManager.getInstance().loadAd("vpn_conn").show(host));
            Intent intent = shadowOf(host).getNextStartedActivity();
            FullNativeAd full = Robolectric.buildActivity(FullNativeAd.class, intent).create().get();
            View timer = full.findViewById(style == 1 ? R.id.ad_native_skip : R.id.ad_native_circle_progress_view);
            assertEquals(View.VISIBLE, timer.getVisibility());
            // Half way through the countdown a click does not close the ad.
            full.timerAnimator.setCurrentPlayTime(1500);
            timer.performClick();
            assertFalse(full.isFinishing());
            if (style == 1) {
                assertEquals("Skip in 2 s", ((TextView) timer).getText().toString());
            }

            full.timerAnimator.end();
            if (style == 1) {
                assertEquals("Skip", ((TextView) timer).getText().toString());
            }
            timer.performClick();
            assertTrue(full.isFinishing());
            assertTrue(logged("AdsClose_vpn_conn_0"));
        }
    }

    @Test
    public void nativeAdViewShowsTheAdOfALoadInFlight() {
        useConfig(place("vpn_shouye2", 0, item(NATIVE, "adv_nav")));
        AdManager.getInstance().preload("vpn_shouye2");
        Activity host = activity();
        NativeAdView view = new NativeAdView(host, null);
        host.setContentView(view);
        idle();
        // The view waited for the preload's event and shows its ad.
        assertTrue(view.isAdDisplayed);
        View title = view.container.findViewById(R.id.ad_native_title);
        assertEquals("Ad " + NATIVE, ((TextView) title).getText().toString());
        assertEquals(1, AdRegionConfig.getInt(0, "ad_place_vpn_shouye2"));
        assertTrue(logged("AdsInflated_vpn_shouye2_true"));

        title.performClick();
        assertTrue(logged("AdsClick_vpn_shouye2_0"));
    }

    @Test
    public void nativeAdViewLoadsItsOwnAdOrHidesOnFailure() {
        useConfig(place("vpn_shouye2", 0, item(NATIVE, "adv_nav")));
        Activity host = activity();
        NativeAdView view = new NativeAdView(host, null);
        host.setContentView(view);
        idle();
        assertTrue(view.isAdDisplayed);

        AdManager.instance = null;
        useConfig(place("vpn_shouye2", 0, item(BAD, "adv_nav")));
        NativeAdView failing = new NativeAdView(host, null);
        host.setContentView(failing);
        idle();
        assertFalse(failing.isAdDisplayed);
        assertEquals(View.GONE, failing.getVisibility());
    }

    @Test
    public void unitsOfAPlacementAreTriedInOrder() {
        AdConfig config = place("vpn_close", 2, item(BAD, "adv_nav"), item(INT, "int"));
        useConfig(config);
        SyncAdLoader loader = new SyncAdLoader(config).startLoad();
        idle();
        AdObject ad = AdManager.getInstance().findReadyAd("vpn_close");
        assertTrue(ad instanceof InterstitialAdObject);
        assertEquals(1, ad.showCount);
        assertEquals("0", ((AdRequestParam) loader.requestParams.get(0)).getMatch());
        assertEquals("1", ((AdRequestParam) loader.requestParams.get(1)).getMatch());
        assertFalse(AdManager.getInstance().closeEnabled);

        // Every unit failing ends the round and lets a new one start.
        AdConfig failing = place("vpn_close", 2, item(BAD, "int"), item("", "adv_nav"));
        new SyncAdLoader(failing).startLoad();
        idle();
        assertTrue(logged("AdResultFailed_vpn_close_1"));
        assertFalse(AdManager.getInstance().closeEnabled);
    }

    @Test
    public void poolDropsAdsOlderThan58Minutes() {
        AdManager manager = AdManager.getInstance();
        InterstitialAdObject fresh = new InterstitialAdObject("vpn_conn", item(INT, "int"));
        InterstitialAdObject old = new InterstitialAdObject("vpn_conn", item(INT, "int"));
        fresh.loaded = old.loaded = true;
        fresh.loadTime = System.currentTimeMillis();
        old.loadTime = fresh.loadTime - 58 * 60_000L;
        manager.adList.add(fresh);
        manager.adList.add(old);
        manager.removeExpiredAds();
        assertEquals(List.of(fresh), manager.adList);
    }

    @Test
    public void rotatingShowStyleFollowsThePlacesImpressions() {
        NativeAdObject ad = new NativeAdObject("vpn_qidong", item(NATIVE, "adv_nav"));
        List<Integer> styles = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ad.setShowStyle(4);
            styles.add(ad.showStyle);
            ad.handleImpression();
        }
        assertEquals(List.of(1, 2, 3, 1), styles);
        ad.setShowStyle(2);
        assertEquals(2, ad.showStyle);
    }

    @Test
    public void configsAreParsedFromStoreOrBuiltIn() {
        // Nothing stored: the built-in config.
        AdConfig open = AdManager.getInstance().findConfig("vpn_open");
        assertEquals("open", open.items.get(0).format);
        assertSame(AdManager.getInstance().config, AdManager.getInstance().getConfig());

        AdRegionConfig.putString("ll1111lll", "{\"app_status\":2,\"ads_list\":[{\"a\":\"Title\",\"b\":\"Desc\","
                + "\"c\":\"icon.png\",\"big_image\":\"big.png\",\"package_name\":\"com.example.app\"}]}");
        ContentAdsConfig promo = AdManager.loadCachedConfig();
        assertEquals(2, promo.appStatus);
        assertEquals("Title", promo.adsList.get(0).title);
        assertEquals("com.example.app", promo.adsList.get(0).packageName);
    }
}

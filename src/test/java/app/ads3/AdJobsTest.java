/*
 * Robolectric tests of the ad layer: app-open, interstitial and native ads, the splash that shows
 * them, and the pool and rotation rules. Each test builds placements with item and place and
 * installs them with useConfig on the AdManager singleton. It runs queued work by idling the
 * paused main looper, then checks state and the events logged under the Flurry tag. setUp clears
 * the static singletons first, so no manager, config or cached ad leaks from one test into the
 * next.
 */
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
import androidx.lifecycle.ProcessLifecycleOwner;
import com.valtavo.free.fast.speed.MainActivity;
import com.valtavo.free.fast.speed.ui.frag.LoadingFragment;
import org.robolectric.android.controller.ActivityController;
import java.time.Duration;
import app.listeners.OpenAdLoadListener;
import connect.Engines;
import stubs.server.LocalServers;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.Navigation;

import com.valtavo.free.fast.ads.nativead.full.FullNativeAd;
import com.valtavo.free.fast.ads.nativead.medium.NativeAdView;
import com.valtavo.free.fast.baselib.basic.report.param.AdRequestParam;
import com.valtavo.free.fast.combination.R;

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
import remoteconfig.AdConfigList;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * Unit keys stored as adKey. BAD is a key the tests expect to fail to load, so a placement
     * either moves on to its next unit or fails.
     */
    static final String OPEN = "ca-app-pub-3940256099942544/9257395921";
    static final String INT = "ca-app-pub-3940256099942544/1033173712";
    static final String NATIVE = "ca-app-pub-3940256099942544/2247696110";
    static final String BAD = "not-a-unit";

    Application app;

    /**
     * Nulls both managers and the static showing flag, so each test starts with no cached app-open
     * ad, no config and no ad marked on screen.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdManager.instance = null;
        AppOpenAdManager.instance = null;
        AppOpenAdManager.isShowing = false;
    }

    /**
     * An enabled unit (status 1) with floor "0". The format string ("open", "int", "adv_nav") is
     * what the tests vary to get app-open, interstitial or native ads.
     */
    static AdItem item(String key, String format) {
        AdItem item = new AdItem();
        item.adKey = key;
        item.floor = "0";
        item.format = format;
        item.source = "admob";
        item.status = 1;
        return item;
    }

    /**
     * An enabled placement with showSeconds 3. The items are copied into a new ArrayList because
     * Arrays.asList is fixed-size and the placement's list must stay mutable.
     */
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

    /**
     * Sets the config on whatever AdManager.getInstance() returns. A test that nulls
     * AdManager.instance must call this again, or the new manager has no test config.
     */
    static void useConfig(AdConfig... configs) {
        AdConfigList list = new AdConfigList();
        list.configs = Arrays.asList(configs);
        AdManager.getInstance().config = list;
    }

    /**
     * Runs every task already due on the paused main looper without moving the clock. idle(int)
     * below also advances time, so delayed posts such as timers fire.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True if any message logged under the Flurry tag equals the event name exactly, e.g.
     * "AdsShow_vpn_open".
     */
    static boolean logged(String event) {
        return ShadowLog.getLogsForTag("Flurry").stream().anyMatch(l -> l.msg.equals(event));
    }

    /**
     * A bare host activity, taken through create to resume and made visible, for ads to show over
     * or start activities from.
     */
    static FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The app as a user starts it after the consent: the splash with its ads, then Home. */
    static ActivityController<MainActivity> splash(AdConfig... configs) throws Exception {
        // The stub servers and Engines must be running before MainActivity is built, since the
        // splash works against them.
        LocalServers.start();
        new Engines();
        useConfig(configs);
        // Stores true under the key the consent screen's close button sets (see MainActivityTest),
        // so the app goes straight to the splash instead of the consent screen.
        AdRegionConfig.putBoolean("ll1111l1l", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1);
        return controller;
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Id of the destination shown in the main nav host, e.g. R.id.HomeFragment.
     */
    static int destination(ActivityController<MainActivity> controller) {
        return Navigation.findNavController(controller.get(), R.id.nav_host_fragment_content_main).getCurrentDestination().getId();
    }

    @Test
    public void splashShowsTheAppOpenAdAndTheCachedOneOnReturn() throws Exception {
        ActivityController<MainActivity> controller = splash(place("vpn_open", 0, item(OPEN, "open")));
        // Exactly one show event for the open placement after the first splash.
        assertEquals(1, ShadowLog.getLogsForTag("Flurry").stream().filter(l -> l.msg.equals("AdsShow_vpn_open")).count());
        assertEquals(R.id.HomeFragment, destination(controller));
        AppOpenAdManager manager = AppOpenAdManager.instance;
        assertFalse(AppOpenAdManager.isShowing);
        // Closing the ad loaded the next one, which the splash on return shows at once.
        assertNotNull(manager.appOpenAd);
        // Sends the activity to the background and brings it back. The splash runs again and is
        // expected to show the ad cached after the first close, making the count 2.
        controller.pause().stop().restart().resume();
        idle(3);
        assertEquals(2, ShadowLog.getLogsForTag("Flurry").stream().filter(l -> l.msg.equals("AdsShow_vpn_open")).count());
        assertEquals(R.id.HomeFragment, destination(controller));
    }

    @Test
    public void leavingTheAppWhileTheOpenAdShowsCountsAClick() {
        useConfig(place("vpn_open", 0, item(OPEN, "open")));
        AppOpenAdManager manager = AppOpenAdManager.getInstance(app);
        manager.loadAd(new OpenAdLoadListener(new LoadingFragment()));
        idle();
        // Marks an open ad as on screen, both on the instance and in the static flag. It also
        // stores today as the launch time with a launch count of 0, using the keys
        // AdRegionConfigTest uses for the launch counter. That way only the stop below can move
        // the count.
        manager.showing = AppOpenAdManager.isShowing = true;
        AdRegionConfig.putLong("ll1l1111l", System.currentTimeMillis());
        AdRegionConfig.putInt(0, "llll11111");
        // the process lifecycle that MyApp's observer watches
        LifecycleRegistry lifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // ON_START then ON_STOP while an ad shows: the count is expected to rise from 0 to 1 and
        // the instance's showing flag to clear.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals(1, AdRegionConfig.getInt(0, "llll11111"));
        assertFalse(manager.showing);
    }

    @Test
    public void splashLoadsTheStartupPlaceAndGoesOnAtOnceWhenNoOpenAdUnitWorks() throws Exception {
        // The open placement's first unit fails and its second is an interstitial. The expected
        // vpn_qidong request and success events show the splash loading that startup placement
        // instead.
        ActivityController<MainActivity> controller = splash(place("vpn_open", 0, item(BAD, "open"), item(INT, "int")),
                place("vpn_qidong", 0, item(INT, "int")));
        assertTrue(logged("AdsRequest_vpn_qidong"));
        assertTrue(logged("AdsRequestSuccess_vpn_qidong"));
        AppOpenAdManager manager = AppOpenAdManager.instance;
        assertEquals(R.id.HomeFragment, destination(controller));
        assertFalse(manager.loading);
        assertNull(manager.appOpenAd);
        // One request param is recorded for the round, although vpn_open lists two units.
        assertEquals(1, manager.requestParams.size());

        // a unit with no key fails at its request and leaves no round open
        useConfig(place("vpn_open", 0, item(null, "open")));
        // Called with a null listener. The check is only that the round with a null key is closed
        // again by the time the call returns.
        manager.loadAd(null);
        assertFalse(manager.loading);
    }

    @Test
    public void interstitialIsPreloadedThenShownOnceAndCounted() {
        // Style 2 with an "int" unit. The preload puts the loaded ad in the pool and loadAd then
        // returns it as an InterstitialAdObject.
        useConfig(place("vpn_conn", 2, item(INT, "int")));
        AdManager manager = AdManager.getInstance();
        manager.preload("vpn_conn");
        idle();
        assertTrue(logged("AdsRequestSuccess_vpn_conn"));
        AdObject ad = manager.loadAd("vpn_conn");
        assertTrue(ad instanceof InterstitialAdObject);

        assertTrue(ad.show(activity()));
        idle();
        // Showing takes the ad out of the pool and adds one to the per-place count under
        // "ad_place_" + placeId. The impression and close events carry the unit index, 0 here.
        assertFalse(manager.adList.contains(ad));
        assertEquals(1, AdRegionConfig.getInt(0, "ad_place_vpn_conn"));
        assertTrue(logged("AdsImpression_vpn_conn_0"));
        assertTrue(logged("AdsClose_vpn_conn_0"));
    }

    @Test
    public void fullScreenNativeAdClosesOnlyAfterItsTimer() {
        // Runs once for style 1, a skip label, and once for style 3, a circle progress view. The
        // manager is dropped each round so the earlier round's ad is not reused.
        for (int style : new int[]{1, 3}) {
            AdManager.instance = null;
            useConfig(place("vpn_conn", style, item(NATIVE, "adv_nav")));
            AdManager.getInstance().preload("vpn_conn");
            idle();
            FragmentActivity host = activity();
            assertTrue(AdManager.getInstance().loadAd("vpn_conn").show(host));
            // The native ad shows as a FullNativeAd activity. Robolectric only records the start,
            // so the test builds that activity from the recorded intent itself.
            Intent intent = shadowOf(host).getNextStartedActivity();
            FullNativeAd full = Robolectric.buildActivity(FullNativeAd.class, intent).create().get();
            View timer = full.findViewById(style == 1 ? R.id.ad_native_skip : R.id.ad_native_circle_progress_view);
            assertEquals(View.VISIBLE, timer.getVisibility());
            // Half way through the countdown a click does not close the ad.
            full.timerAnimator.setCurrentPlayTime(1500);
            timer.performClick();
            assertFalse(full.isFinishing());
            if (style == 1) {
                // With 1.5 of the 3 showSeconds left, the label reads "Skip in 2 s".
                assertEquals("Skip in 2 s", ((TextView) timer).getText().toString());
            }

            // end() jumps the countdown to its finish. The label then reads "Skip" and a click is
            // allowed to close the ad.
            full.timerAnimator.end();
            if (style == 1) {
                assertEquals("Skip", ((TextView) timer).getText().toString());
            }
            // Only after the countdown ends does a click finish the activity and log the close
            // event.
            timer.performClick();
            assertTrue(full.isFinishing());
            assertTrue(logged("AdsClose_vpn_conn_0"));
        }
    }

    @Test
    public void nativeAdViewShowsTheAdOfALoadInFlight() {
        // The preload starts before the view exists. Once attached and idled, the view is expected
        // to take that in-flight load's ad when it arrives.
        useConfig(place("vpn_shouye2", 0, item(NATIVE, "adv_nav")));
        AdManager.getInstance().preload("vpn_shouye2");
        Activity host = activity();
        NativeAdView view = new NativeAdView(host, null);
        host.setContentView(view);
        idle();
        // The view waited for the preload's event and shows its ad.
        assertTrue(view.isAdDisplayed);
        View title = view.container.findViewById(R.id.ad_native_title);
        // The stub ad's title is "Ad " followed by the unit key.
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
        // off the window and back: the released ad gives way to a new one at once
        AdObject shown = view.cachedAd;
        // Detaching the view by swapping the content and then reattaching it is expected to
        // release the old ad and show a different AdObject.
        host.setContentView(new View(host));
        host.setContentView(view);
        idle();
        assertTrue(view.isAdDisplayed);
        assertNotSame(shown, view.cachedAd);

        // A fresh manager whose only unit fails. The new view ends with no ad and is hidden with
        // GONE.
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
        // The first unit fails and the second is an interstitial. The ready ad has sourceIndex 1,
        // and the request params record match "0" then "1", in unit order.
        AdConfig config = place("vpn_close", 2, item(BAD, "adv_nav"), item(INT, "int"));
        useConfig(config);
        SyncAdLoader loader = new SyncAdLoader(config).startLoad();
        idle();
        AdObject ad = AdManager.getInstance().findReadyAd("vpn_close");
        assertTrue(ad instanceof InterstitialAdObject);
        assertEquals(1, ad.sourceIndex);
        assertEquals("0", ((AdRequestParam) loader.requestParams.get(0)).getMatch());
        assertEquals("1", ((AdRequestParam) loader.requestParams.get(1)).getMatch());
        assertFalse(AdManager.getInstance().closeLoading);

        // Every unit failing ends the round and lets a new one start.
        AdConfig failing = place("vpn_close", 2, item(BAD, "int"), item("", "adv_nav"));
        // Both units fail, the empty key included. The failed event names index 1, the last unit,
        // and closeLoading is false again so a new round may start.
        new SyncAdLoader(failing).startLoad();
        idle();
        assertTrue(logged("AdResultFailed_vpn_close_1"));
        assertFalse(AdManager.getInstance().closeLoading);
    }

    @Test
    public void poolDropsAdsOlderThan58Minutes() {
        AdManager manager = AdManager.getInstance();
        InterstitialAdObject fresh = new InterstitialAdObject("vpn_conn", item(INT, "int"));
        InterstitialAdObject old = new InterstitialAdObject("vpn_conn", item(INT, "int"));
        fresh.loaded = old.loaded = true;
        fresh.loadTime = System.currentTimeMillis();
        // Exactly 58 minutes old already counts as expired, so only fresh remains and the list
        // equals [fresh].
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
        // Style 4 follows the place's impression count: after 0, 1, 2 and 3 impressions it gives
        // 1, 2, 3 and then 1 again. A fixed style such as 2 is kept as given.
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
        // With nothing stored, findConfig falls back to the built-in config, whose vpn_open first
        // unit has format "open". getConfig must hand back the same object held in config.
        assertEquals("open", open.items.get(0).format);
        assertSame(AdManager.getInstance().config, AdManager.getInstance().getConfig());

        // A stored content-ads JSON with short keys. The assertions show "a" read as title and
        // package_name as packageName.
        AdRegionConfig.putString("ll1111lll", "{\"app_status\":2,\"ads_list\":[{\"a\":\"Title\",\"b\":\"Desc\","
                + "\"c\":\"icon.png\",\"big_image\":\"big.png\",\"package_name\":\"com.example.app\"}]}");
        ContentAdsConfig promo = AdManager.loadCachedConfig();
        assertEquals(2, promo.appStatus);
        assertEquals("Title", promo.adsList.get(0).title);
        assertEquals("com.example.app", promo.adsList.get(0).packageName);
    }
}

/*
 * Drives MainActivity under Robolectric from its Home screen. setUp builds the activity, closes
 * the privacy screen if that shows first, and waits until Home is the navigation destination. Each
 * test then taps views, lets time pass with engines.step or waits on a condition with
 * engines.await, and checks several results: the current destination, view states, values stored
 * through AdRegionConfig, and the intents and dialogs that Robolectric's shadows record.
 * Connection state is both observed and forced through VpnConnectManager, and the current server
 * is read from the ServerManager singleton. The helpers nav, destination, screen and view all look
 * up through the activity field, so that field has to be reassigned after controller.recreate
 * before they are used again.
 */
package com.valtavo.free.fast.speed.ui.frag;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.progressbar.MultiPartProgressbar;
import com.valtavo.free.fast.speed.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import app.config.AdRegionConfig;
import app.comment.CommentRunnable;
import app.listeners.DelayedFragmentTask;
import app.vpn.server.ServerManager;
import common.AppInfo;
import connect.ConnectionState;
import connect.Engines;
import connect.VpnConnectManager;
import stubs.server.LocalServers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's jobs and the screens around it, from MainActivity's Home with the engines' stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Shared by every test: await waits until its condition holds, and step lets the given span of
     * time pass so that posted work runs.
     */
    private Engines engines;
    /**
     * Kept so tests can pause, stop, start, resume and recreate the activity; get returns
     * whichever instance is in place now.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Reassigned after a recreate, since view, nav and screen all reach the views and fragments
     * through it.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // LocalServers are started and Engines created before the activity is built, so both exist
        // by the time the activity starts.
        LocalServers.start();
        engines = new Engines();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The first screen is either the privacy screen or Home; waiting for either keeps setup
        // from racing the start-up navigation.
        engines.await(() -> destination() == R.id.PrivacyFragment || destination() == R.id.HomeFragment);
        // Only the privacy screen is closed this way; closing it leads on to Home, which the next
        // await waits for.
        if (destination() == R.id.PrivacyFragment) {
            activity.findViewById(R.id.closeBtn).performClick();
        }
        engines.await(() -> destination() == R.id.HomeFragment);
        // Gives Home time to finish its own start-up work before any test taps.
        engines.step(1000);
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
    }

    private int destination() {
        // Yields 0 while the graph has no current destination; 0 matches no R.id, so an await on a
        // destination keeps waiting.
        return nav().getCurrentDestination() == null ? 0 : nav().getCurrentDestination().getId();
    }

    /**
     * The nav host's primary navigation fragment is the screen on show; its child fragment manager
     * is where the rating dialog is looked up by the tag CommentDialog.
     */
    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /** A star shows lit: its image is the lit star's. */
    private static boolean lit(View star) {
        // Compares the resource the star's drawable was created from with star_on, so a star
        // showing any other image counts as unlit.
        return shadowOf(((ImageView) star).getDrawable()).getCreatedFromResId() == R.drawable.star_on;
    }

    /**
     * Clicks, then steps 100 so that navigation and other work posted by the click have run before
     * the caller asserts.
     */
    private void tap(int id) {
        view(id).performClick();
        engines.step(100);
    }

    /** Home's connect button with the consent still to give: the system asks, the user allows. */
    private void connectFromHome() throws Exception {
        // A non-null prepare result means consent is not given yet, so the connect tap must launch
        // this intent for a result instead of connecting straight away.
        ShadowVpnService.setPrepareResult(new Intent("android.net.VpnService.PREPARE"));
        tap(R.id.btn_connect);
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.net.VpnService.PREPARE", consent.intent.getAction());
        // Answering RESULT_OK is the user allowing; the connect then proceeds, and the helper
        // returns only once VpnConnectManager reports connected.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
        engines.await(() -> VpnConnectManager.isConnected());
    }

    /** Connect with the chosen protocol, the connected look, then Success with server, location and uptime. */
    @Test
    public void connectFromHomeReachesConnectedThenSuccess() throws Exception {
        // The protocol stored here must come back as the last successful protocol once the
        // connection is up.
        AdRegionConfig.putString("pref_cur_protocol_key", "IKEv2");
        // Read before connecting, so the Success screen is checked against the server that was
        // current when the connect started.
        String server = ServerManager.getInstance().getCurrentServer().name;
        connectFromHome();
        assertEquals("IKEv2", AdRegionConfig.getString("pref_last_conn_success_protocol_key", null));
        assertTrue(view(R.id.btn_connect).isSelected());
        assertEquals(View.VISIBLE, view(R.id.textview_protected).getVisibility());

        // Success shows the server's name in the IP field and its location, under the uptime
        // title.
        engines.await(() -> destination() == R.id.SuccessFragment);
        assertEquals(server, ((TextView) view(R.id.textview_success_ip)).getText().toString());
        assertEquals(ServerManager.getInstance().getCurrentServer().location,
                ((TextView) view(R.id.textview_success_location)).getText().toString());
        assertEquals(activity.getString(R.string.uptime), ((TextView) view(R.id.textview_title)).getText().toString());
        // Real time passes as well as engine time before the uptime is read. It must then read as
        // three two-digit fields split by colons, such as 00:00:01.
        Thread.sleep(1500);
        engines.step(1000);
        assertTrue(((TextView) view(R.id.textview_success_time)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));

        // the stars: 1-4 thank the user, 5 opens the store page and marks this version rated
        String ratedKey = "pref_rate_app_" + AppInfo.getVersionName();
        // tapped while the stars light in turn, as they do when the strip shows: the chain ends at the tapped rating
        new CommentRunnable(activity.findViewById(R.id.comment_layout), 0).run();
        view(R.id.image_second_star).performClick();
        // Time for the lighting chain to run out. Only the second star then shows lit, so the
        // chain stopped at the tapped rating rather than running on to the fifth.
        engines.step(2000);
        assertTrue(lit(view(R.id.image_second_star)));
        assertFalse(lit(view(R.id.image_third_star)) || lit(view(R.id.image_fifth_star)));
        assertEquals(activity.getString(R.string.thank_you_for_your_feedback), ShadowToast.getTextOfLatestToast());
        // A rating of two gives only the thanks toast and leaves this version's rated flag false.
        assertFalse(AdRegionConfig.getBoolean(ratedKey, false));
        view(R.id.image_fifth_star).performClick();
        engines.step(1000);
        // The five-star tap sets the flag under pref_rate_app_ plus the version name. It also
        // opens an ACTION_VIEW page whose data ends with id= and this package name.
        assertTrue(AdRegionConfig.getBoolean(ratedKey, false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + activity.getPackageName()));

        // Back on Success returns to Home.
        tap(R.id.button_back);
        assertEquals(R.id.HomeFragment, destination());
    }

    /** The connect button's other branches: a refused consent connects nothing, a consent given before connects at
     * once, a tap while connecting stops the engines, a tap while disconnecting also forces DISABLED. */
    @Test
    public void connectButtonBranches() throws Exception {
        ShadowVpnService.setPrepareResult(new Intent("android.net.VpnService.PREPARE"));
        tap(R.id.btn_connect);
        // RESULT_CANCELED is the user refusing. After a step, ServerManager is not running and no
        // service was started.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        engines.step(1000);
        assertFalse(ServerManager.getInstance().running);
        assertNull(shadowOf(activity.getApplication()).peekNextStartedService());

        // A null prepare result means consent was given before. The click starts no consent
        // activity, and ServerManager is running straight after it, before any step.
        ShadowVpnService.setPrepareResult(null);
        view(R.id.btn_connect).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(ServerManager.getInstance().running);
        engines.await(() -> VpnConnectManager.isConnected());
        engines.await(() -> destination() == R.id.SuccessFragment);
        // Back to Home, so the clicks below hit Home's connect button.
        tap(R.id.button_back);

        VpnConnectManager manager = VpnConnectManager.getInstance();
        // Each state is forced on the manager. A click while in that state must start the
        // DISCONNECT action of CharonVpnService, and the state must then come to DISABLED.
        for (ConnectionState state : new ConnectionState[] {ConnectionState.CONNECTING, ConnectionState.DISCONNECTING}) {
            manager.switchState(state);
            engines.step(100);
            view(R.id.btn_connect).performClick();
            Intent stop = shadowOf(activity.getApplication()).peekNextStartedService();
            assertEquals("org.strongswan.android.CharonVpnService.DISCONNECT", stop.getAction());
            engines.await(() -> VpnConnectManager.getState() == ConnectionState.DISABLED);
        }
    }

    /** A promo status 2 blocks connecting behind its dialog; status 1 goes on to the consent once the dialog closes. */
    @Test
    public void promoDialogBeforeConnect() {
        // Status 2 runs first, then 1. Each round stores the promo JSON, taps connect with consent
        // still to give, and expects the promo dialog to be showing.
        for (int status : new int[] {2, 1}) {
            // The JSON stored under ll1111lll carries app_status and one ad entry; that entry's
            // package_name, promo.app, is what the dialog's enter button acts on.
            AdRegionConfig.putString("ll1111lll", "{\"app_status\":" + status + ",\"ads_list\":[{\"c\":\"http://127.0.0.1/icon.png\","
                    + "\"big_image\":\"http://127.0.0.1/big.png\",\"package_name\":\"promo.app\"}]}");
            ShadowVpnService.setPrepareResult(new Intent("android.net.VpnService.PREPARE"));
            tap(R.id.btn_connect);
            Dialog promo = ShadowDialog.getLatestDialog();
            assertTrue(promo.isShowing());
            if (status == 2) {
                // With nothing installed for promo.app, enter opens a page whose data ends with
                // id=promo.app.
                promo.findViewById(R.id.tv_enter).performClick();
                assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("id=promo.app"));
                // once the app is installed, the same tap opens it
                ResolveInfo launcher = new ResolveInfo();
                launcher.activityInfo = new ActivityInfo();
                launcher.activityInfo.packageName = "promo.app";
                launcher.activityInfo.name = "promo.app.Main";
                // Registering a launcher activity for promo.app lets its launch intent resolve, so
                // the same enter tap now starts promo.app.Main.
                shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("promo.app"), launcher);
                promo.findViewById(R.id.tv_enter).performClick();
                assertEquals("promo.app.Main", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
            // Closing the dialog is what lets status 1 go on to the consent request.
            promo.dismiss();
            engines.step(100);
            boolean asked = false;
            // Drains every intent started for a result and notes whether any was the VPN consent
            // request; only status 1 must have asked.
            for (ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                asked |= "android.net.VpnService.PREPARE".equals(started.intent.getAction());
            }
            assertEquals(status == 1, asked);
        }
    }

    /** Disconnect asks first; yes ends the connection, then the rating dialog comes once per version. */
    @Test
    public void disconnectAsksThenRatingOncePerVersion() throws Exception {
        // Round 0 sets this flag, so round 1 must find no rating dialog.
        String ratedKey = "pref_rate_app_" + AppInfo.getVersionName();
        // Each round connects, goes back from Success, then disconnects from Home.
        for (int round = 0; round < 2; round++) {
            connectFromHome();
            engines.await(() -> destination() == R.id.SuccessFragment);
            tap(R.id.button_back);

            // Tapping connect while connected asks first; the POSITIVE button of that
            // MaterialDialog is the yes.
            tap(R.id.btn_connect);
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            DialogActionExtKt.getActionButton((com.afollestad.materialdialogs.MaterialDialog) confirm, WhichButton.POSITIVE).performClick();
            engines.await(() -> VpnConnectManager.getState() == ConnectionState.DISABLED);
            assertFalse(view(R.id.btn_connect).isSelected());

            // The rating dialog appears only after the disconnect, so time passes before it is
            // looked up on the current screen.
            engines.step(400);
            DialogFragment rating = (DialogFragment) screen().getChildFragmentManager().findFragmentByTag("CommentDialog");
            if (round == 0) {
                // stars 1-4 thank the user and keep the dialog; 5 opens the store page and closes it
                assertNotNull(rating);
                // Here a single star already sets the rated flag along with the rate_thanks toast,
                // unlike the Success strip, where only five did.
                rating.getDialog().findViewById(R.id.image_first_star).performClick();
                assertEquals(activity.getString(R.string.rate_thanks), ShadowToast.getTextOfLatestToast());
                assertTrue(AdRegionConfig.getBoolean(ratedKey, false));
                rating.getDialog().findViewById(R.id.image_fifth_star).performClick();
                engines.step(400);
                // After the five-star tap and a step, the fragment has no dialog, the store page
                // was started, and the screen is still Home.
                assertNull(rating.getDialog());
                Intent store = shadowOf(activity).getNextStartedActivity();
                assertTrue(store.getDataString().endsWith("id=" + activity.getPackageName()));
                assertEquals(R.id.HomeFragment, destination());
            } else {
                // rated for this version: no dialog, on to the interstitial and the server list
                assertNull(rating);
                // A second step of 400: with no rating dialog to show, Home moves on to the server
                // list.
                engines.step(400);
                assertEquals(R.id.LocationsFragment, destination());
            }
        }

        // the rating's delayed task finding the screen left shows nothing; shown, the dialog outlives a rotation
        nav().navigateUp();
        engines.step(100);
        HomeFragment home = (HomeFragment) screen();
        // Stopped, with Home still the screen, the task run now must add no CommentDialog.
        controller.pause().stop();
        new DelayedFragmentTask(home, 2).run();
        assertNull(home.getChildFragmentManager().findFragmentByTag("CommentDialog"));
        controller.start().resume();
        // Time for the activity to settle after resuming, before the task runs again while Home is
        // started.
        engines.step(3000);
        engines.await(() -> destination() == R.id.HomeFragment);
        new DelayedFragmentTask((HomeFragment) screen(), 2).run();
        // Runs the queued commit now, so the CommentDialog can be found straight away.
        screen().getChildFragmentManager().executePendingTransactions();
        Dialog shown = ((DialogFragment) screen().getChildFragmentManager().findFragmentByTag("CommentDialog")).getDialog();
        // a star tapped before the stars have lit in turn: their chain ends at the tapped rating
        shown.findViewById(R.id.image_first_star).performClick();
        engines.step(2000);
        // Only the first star ends lit; the second stays off.
        assertTrue(lit(shown.findViewById(R.id.image_first_star)));
        assertFalse(lit(shown.findViewById(R.id.image_second_star)));
        // recreate builds a new activity, so the field is reassigned; the restored CommentDialog
        // fragment must show its dialog again.
        controller.recreate();
        activity = controller.get();
        engines.step(100);
        DialogFragment restored = (DialogFragment) screen().getChildFragmentManager().findFragmentByTag("CommentDialog");
        assertTrue(restored.getDialog().isShowing());
    }

    /** The Failed screen: back and try again return to Home, switch server goes on to the server list. */
    @Test
    public void failedScreenButtons() {
        // Each pair is a button on the Failed screen and the destination its tap must reach.
        int[][] taps = {{R.id.button_back, R.id.HomeFragment}, {R.id.button_try_again, R.id.HomeFragment},
                {R.id.button_switch_server, R.id.LocationsFragment}};
        for (int[] t : taps) {
            // Failed is entered through the graph action from Home every round, since each button
            // leaves Failed.
            nav().navigate(R.id.action_HomeFragment_to_FailedFragment);
            engines.step(100);
            assertEquals(R.id.FailedFragment, destination());
            tap(t[0]);
            assertEquals(t[1], destination());
        }
    }

    /** Settings and server open their screens; IP opens the web look-up; share offers the app's link. */
    @Test
    public void homeButtons() {
        tap(R.id.button_settings);
        assertEquals(R.id.SettingsFragment, destination());
        // navigateUp plus a step returns to Home, so each button is tapped on Home.
        nav().navigateUp();
        engines.step(100);
        tap(R.id.choose_server);
        assertEquals(R.id.LocationsFragment, destination());
        nav().navigateUp();
        engines.step(100);

        tap(R.id.button_ip);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://ipinfo.io", web.getDataString());
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        tap(R.id.button_share);
        // The started intent carries the SEND intent in EXTRA_INTENT, as a chooser does; the SEND
        // text ends with id= and the package name.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
    }

    /** Each state gets its look: busy states sweep the gauge up, DISCONNECTING sweeps it down, idle hides it, CONNECTED lights up. */
    @Test
    public void stateToLook() {
        VpnConnectManager manager = VpnConnectManager.getInstance();
        MultiPartProgressbar gauge = (MultiPartProgressbar) view(R.id.surroundProgressbar);
        // The gauge is built with five part colors.
        assertEquals(5, gauge.config.progressPartColors.size());

        // Each busy state is forced and given 1000 of time. The gauge must then show with some
        // progress, and of the three status texts only being-protected shows. The state's name
        // labels any failing check.
        for (ConnectionState busy : new ConnectionState[] {ConnectionState.CONNECTING, ConnectionState.LOADING, ConnectionState.SELECTING}) {
            manager.switchState(busy);
            engines.step(1000);
            assertEquals(busy.name(), View.VISIBLE, gauge.getVisibility());
            assertTrue(busy.name(), gauge.getProgress() > 0f);
            assertEquals(View.GONE, view(R.id.textview_exposed).getVisibility());
            assertEquals(View.VISIBLE, view(R.id.textview_being_protected).getVisibility());
            assertEquals(View.GONE, view(R.id.textview_protected).getVisibility());
        }

        // Progress reached after the busy states; DISCONNECTING must lower it, with exposed shown
        // and protected hidden.
        float swept = gauge.getProgress();
        manager.switchState(ConnectionState.DISCONNECTING);
        engines.step(2000);
        assertTrue(gauge.getProgress() < swept);
        assertEquals(View.VISIBLE, view(R.id.textview_exposed).getVisibility());
        assertEquals(View.GONE, view(R.id.textview_protected).getVisibility());

        // DISABLED clears the button and cloud selection, hides earth and space, makes the gauge
        // invisible and brings back the exposed text.
        manager.switchState(ConnectionState.DISABLED);
        engines.step(100);
        assertFalse(view(R.id.btn_connect).isSelected());
        assertFalse(view(R.id.bg_connect_cloud).isSelected());
        assertEquals(View.GONE, view(R.id.bg_connect_earth).getVisibility());
        assertEquals(View.GONE, view(R.id.bg_connect_space).getVisibility());
        assertEquals(View.INVISIBLE, gauge.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.textview_exposed).getVisibility());
        assertEquals(View.GONE, view(R.id.textview_being_protected).getVisibility());

        // last: a connection that is ready moves on to Success
        manager.switchState(ConnectionState.CONNECTED);
        engines.step(100);
        assertTrue(view(R.id.btn_connect).isSelected());
        assertTrue(view(R.id.bg_connect_cloud).isSelected());
        assertEquals(View.VISIBLE, view(R.id.bg_connect_earth).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.bg_connect_space).getVisibility());
        // CONNECTED also leaves the gauge invisible, but selects the button and cloud and shows
        // earth, space and the protected text.
        assertEquals(View.INVISIBLE, gauge.getVisibility());
        assertEquals(View.GONE, view(R.id.textview_being_protected).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.textview_protected).getVisibility());
    }
}

/*
 * Runs MainActivity under Robolectric and follows its navigation controller. With no consent
 * stored, it stops at PrivacyFragment until the close button is clicked, then moves to
 * LoadingFragment and HomeFragment. With consent stored, it starts at LoadingFragment. The main
 * looper is paused, so each step needs idle(seconds) to run posted and delayed work. The local
 * servers and Engines start before each test.
 */
package com.valtavo.free.fast.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.valtavo.free.fast.combination.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.AdRegionConfig;
import connect.Engines;
import stubs.server.LocalServers;

/** The start: the splash, the consent screen on a first start, Home after it; Up and back; the splash again on return. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void servers() throws Exception {
        LocalServers.start();
        new Engines();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Returns 0 when the graph has no current destination yet.
     */
    private static int destination(MainActivity activity) {
        NavDestination current = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).getCurrentDestination();
        return current == null ? 0 : current.getId();
    }

    @Test
    public void firstStartAsksForConsentThenGoesHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        // First start: nothing is stored under the consent key, so the privacy screen shows.
        assertEquals(R.id.PrivacyFragment, destination(activity));

        // Back does not leave the consent screen.
        activity.onBackPressed();
        idle(1);
        assertEquals(R.id.PrivacyFragment, destination(activity));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.closeBtn).performClick();
        // The close button stores true under the key that other tests set directly to skip
        // consent.
        assertTrue(AdRegionConfig.getBoolean("ll1111l1l", false));
        List<Integer> seen = new ArrayList<>();
        // The listener is added before idling so it records each destination in order.
        // NavController calls a new listener at once with the current destination, which is why
        // PrivacyFragment heads the list.
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).addOnDestinationChangedListener((controller, destination, arguments) -> seen.add(destination.getId()));
        idle(6);
        assertEquals(Arrays.asList(R.id.PrivacyFragment, R.id.LoadingFragment, R.id.HomeFragment), seen);
    }

    @Test
    public void laterStartGoesHomeAndUpAndBackReturnThere() {
        AdRegionConfig.putBoolean("ll1111l1l", true);
        // Only create() has run, yet the destination is already LoadingFragment.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        assertEquals(R.id.LoadingFragment, destination(activity));
        controller.start().resume().visible();
        idle(4);
        assertEquals(R.id.HomeFragment, destination(activity));

        activity.findViewById(R.id.button_settings).performClick();
        idle(1);
        assertEquals(R.id.SettingsFragment, destination(activity));
        // Up from Settings returns to Home, and so does back below.
        activity.onSupportNavigateUp();
        idle(1);
        assertEquals(R.id.HomeFragment, destination(activity));

        activity.findViewById(R.id.button_settings).performClick();
        idle(1);
        activity.onBackPressed();
        idle(1);
        assertEquals(R.id.HomeFragment, destination(activity));

        // Back in the foreground after the app was left: the splash runs again, then Home.
        List<Integer> seen = new ArrayList<>();
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).addOnDestinationChangedListener((c, destination, arguments) -> seen.add(destination.getId()));
        // Drops the current destination the listener reported when added, so only the return trip
        // is compared.
        seen.clear();
        controller.pause().stop();
        controller.restart().resume();
        idle(4);
        assertEquals(Arrays.asList(R.id.LoadingFragment, R.id.HomeFragment), seen);

        // Back at Home finishes the activity instead of navigating.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

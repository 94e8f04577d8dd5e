/*
 * Tests the per-app routing screen end to end. installApps registers three packages before each
 * test, two of them granted INTERNET. openAppRoute walks from Home through Settings to the routing
 * screen via the Screens helper. connect goes back, starts a UDP OpenVPN connection and returns
 * the active VpnProfile, so its excludeApps flag and excludedApps list can be checked against the
 * chosen mode. The selection is stored in AppSettings prefs.
 */
package com.valtavo.free.fast.speed.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.valtavo.free.fast.combination.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.config.AdRegionConfig;
import base.AppSettings;
import connect.VpnConnectManager;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ProfileManager;

@RunWith(RobolectricTestRunner.class)
public class AppRouteFragmentTest {
    @Before
    public void installApps() {
        // Drops the AppSettings singleton so a selection held by an earlier test is not read back.
        AppSettings.instance = null;
        install("alpha.browser", "Alpha Browser", 10101, true);
        install("beta.mail", "Beta Mail", 10102, true);
        install("gamma.notes", "Gamma Notes", 10103, false);
    }

    /**
     * Installs a package with the given label and uid into the shadow package manager. Only with
     * internet does it request and hold INTERNET, and the tests expect only such apps to be
     * listed.
     */
    private static void install(String packageName, String label, int uid, boolean internet) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.uid = uid;
        if (internet) {
            info.requestedPermissions = new String[] {Manifest.permission.INTERNET};
            info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Home -> Settings -> the App routing row, once the apps are listed. */
    private static Screens openAppRoute(Screens app) throws InterruptedException {
        app.tap(R.id.button_settings);
        // The Settings row with id btnRate opens the routing screen.
        app.tap(R.id.btnRate);
        assertTrue(app.at(R.id.AppRouteFragment));
        // Waits for the list load to hide the progress bar, then steps 500 ms more before rows are
        // read.
        app.engines.await(() -> app.activity.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        app.engines.step(500);
        return app;
    }

    private static boolean checked(int viewId, Screens app) {
        return ((CompoundButton) app.activity.findViewById(viewId)).isChecked();
    }

    /** Leaves the screen and connects over OpenVPN (UDP): the profile the engine gets; then back to Home. */
    private static VpnProfile connect(Screens app) throws InterruptedException {
        app.tap(R.id.button_back);
        assertTrue(app.at(R.id.SettingsFragment));
        AdRegionConfig.putString("pref_cur_protocol_key", "UDP");
        HomeFragment.connect();
        app.engines.await(VpnConnectManager::isConnected);
        // The profile is read while connected, before disconnectAll.
        VpnProfile profile = ProfileManager.activeProfile;
        VpnConnectManager.getInstance().disconnectAll();
        app.engines.await(() -> !VpnConnectManager.isConnected());
        // backBtn leaves Settings for Home, so the next openAppRoute starts from the screen it
        // expects.
        app.tap(R.id.backBtn);
        return profile;
    }

    @Test
    public void theSelectedAppsAreSavedRestoredAndAloneUseTheVpn() throws Exception {
        Screens app = openAppRoute(new Screens());
        // apps that may use the network, by label, without this app
        assertEquals(List.of("Alpha Browser", "Beta Mail"), app.rows());

        EditText query = app.activity.findViewById(R.id.edit_query);
        // The search ignores case: "MAIL" still finds Beta Mail.
        query.setText("MAIL");
        app.engines.await(() -> app.rows().size() == 1);
        assertEquals(List.of("Beta Mail"), app.rows());
        // Clearing the query brings both rows back.
        app.tap(R.id.button_clear);
        app.engines.await(() -> app.rows().size() == 2);

        // Choosing "selected apps" removes the mask over the list so rows can be ticked.
        app.tap(R.id.radio_proxy_selected);
        assertEquals(View.GONE, app.activity.findViewById(R.id.mask_view).getVisibility());
        app.tap(app.row("Beta Mail").findViewById(R.id.cb_checkbox));
        VpnProfile profile = connect(app);
        // The selection is saved as package names, each followed by a comma. In proxy-selected
        // mode excludeApps is false, so excludedApps holds the apps that do use the VPN.
        assertEquals("beta.mail,", AppSettings.getInstance().prefs.getString("lll11lll1", null));
        assertFalse(profile.excludeApps);
        assertEquals(List.of("beta.mail"), new ArrayList<>(profile.excludedApps));

        // Reopening restores the radio choice and the ticks from what was saved.
        openAppRoute(app);
        assertTrue(checked(R.id.radio_proxy_selected, app));
        assertTrue(((CompoundButton) app.row("Beta Mail").findViewById(R.id.cb_checkbox)).isChecked());
        assertFalse(((CompoundButton) app.row("Alpha Browser").findViewById(R.id.cb_checkbox)).isChecked());

        // the last app unchecked: none stays selected
        app.tap(app.row("Beta Mail").findViewById(R.id.cb_checkbox));
        app.tap(R.id.button_back);
        // Unticking the last app and leaving saves an empty string.
        assertEquals("", AppSettings.getInstance().prefs.getString("lll11lll1", null));
    }

    @Test
    public void allAppsMasksTheListAndBypassExcludesTheSelectedApps() throws Exception {
        Screens app = openAppRoute(new Screens());
        // All apps is the default, with the mask on top. Tapping the mask shows the tip toast
        // instead of reaching a row.
        assertTrue(checked(R.id.radio_proxy_all, app));
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.mask_view).getVisibility());
        app.tap(R.id.mask_view);
        assertEquals(app.activity.getString(R.string.route_all_apps_tip), ShadowToast.getTextOfLatestToast());
        VpnProfile all = connect(app);
        // In all-apps mode the profile still excludes this app's own package.
        assertTrue(all.excludeApps);
        assertTrue(all.excludedApps.contains(app.activity.getPackageName()));

        // straight from "all apps" to "bypass the selected apps"
        openAppRoute(app);
        // Bypass mode: the ticked app is excluded on top of everything all-apps mode excluded.
        app.tap(R.id.radio_bypass_selected);
        assertEquals(View.GONE, app.activity.findViewById(R.id.mask_view).getVisibility());
        app.tap(app.row("Alpha Browser").findViewById(R.id.cb_checkbox));
        VpnProfile bypass = connect(app);
        assertTrue(bypass.excludeApps);
        assertTrue(bypass.excludedApps.contains("alpha.browser"));
        assertTrue(bypass.excludedApps.containsAll(all.excludedApps));

        openAppRoute(app);
        // Back to all apps: the earlier bypass tick no longer reaches the profile.
        app.tap(R.id.radio_proxy_all);
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.mask_view).getVisibility());
        assertFalse(connect(app).excludedApps.contains("alpha.browser"));
    }
}

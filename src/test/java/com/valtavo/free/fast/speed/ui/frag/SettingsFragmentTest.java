/*
 * Checks the settings rows on a bare AppCompatActivity that hosts the app's navigation graph, not
 * on MainActivity, so none of the app's start-up runs. host builds that graph with Settings as its
 * start. The single test then taps each row in turn and reads the outcome from the NavController,
 * Robolectric's started-activity queue, the clipboard and the latest toast. Idling the main looper
 * after each navigating tap lets the fragment transaction finish before the next view lookup.
 */
package com.valtavo.free.fast.speed.ui.frag;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.valtavo.free.fast.combination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.device.DeviceId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Opens the graph directly at the given destination instead of at the graph's own start, so
     * any screen can be tested alone.
     */
    static NavController host(AppCompatActivity activity, int start) {
        NavHostFragment host = new NavHostFragment();
        // commitNow attaches the host synchronously, so its NavController exists on the next line;
        // making it the primary navigation fragment gives it the back and Up handling.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        NavController nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.nav_graph);
        graph.setStartDestination(start);
        nav.setGraph(graph);
        // Idling runs the pending navigation, so the start fragment's views exist before the test
        // looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return nav;
    }

    /** Each settings row does what it says: About (version, device id, copy), rate, share, feedback mail. */
    @Test
    public void rowsOpenWhatTheyName() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavController nav = host(activity, R.id.SettingsFragment);

        activity.findViewById(R.id.btnAccount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.AboutFragment, nav.getCurrentDestination().getId());
        // The About screen shows the same id that DeviceId returns, and the copy button must put
        // exactly that text on the clipboard before the toast confirms it.
        assertEquals(DeviceId.getDeviceId(), ((TextView) activity.findViewById(R.id.textview_app_uuid)).getText().toString());
        activity.findViewById(R.id.button_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(DeviceId.getDeviceId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
        // The expected text is version_name formatted with "1.0", so the test build's version name
        // must be 1.0.
        assertEquals(activity.getString(R.string.version_name, "1.0"), ((TextView) activity.findViewById(R.id.textview_app_ver)).getText().toString());
        activity.findViewById(R.id.button_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.SettingsFragment, nav.getCurrentDestination().getId());

        activity.findViewById(R.id.btnShare).performClick();
        // Tapping btnShare starts a view intent whose data ends with "id=" plus the package name.
        // getNextStartedActivity also removes that intent from the queue, so the next call sees
        // only the following tap's intent.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("id=" + activity.getPackageName()));

        activity.findViewById(R.id.btnAbout).performClick();
        // The intent btnAbout starts is a chooser, so the ACTION_SEND it wraps is read from
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // no mail app: a toast says so; with one, the mail goes through a chooser
        activity.findViewById(R.id.btnLang).performClick();
        assertEquals(activity.getString(R.string.error_please_check_email_config), ShadowToast.getTextOfLatestToast());
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        // Registering a resolver for ACTION_SEND with type message/rfc822 makes the package
        // manager find one mail app, so the second tap takes the chooser branch instead of the
        // toast.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("message/rfc822"), mailApp);
        activity.findViewById(R.id.btnLang).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
    }
}

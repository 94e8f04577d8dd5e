/*
 * Tests the server list screen, which is opened from Home's server selector through the shared
 * Screens helper. Each row is read as text and split into a country name and a latency number, and
 * the tests check the list after picking, sorting, searching, updating, pulling to refresh and
 * re-testing. Connecting goes through HomeFragment.connect with IKEv2 stored as the protocol. Each
 * test waits with engines.await on VpnConnectManager's state or on the refresh spinner. Results
 * are read back from the ServerManager singleton, from AdRegionConfig values, and from the toasts
 * and dialogs Robolectric records.
 */
package com.valtavo.free.fast.speed.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.valtavo.free.fast.combination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.config.AdRegionConfig;
import app.vpn.server.ServerManager;
import connect.ConnectionState;
import connect.VpnConnectManager;

@RunWith(RobolectricTestRunner.class)
public class LocationsFragmentTest {
    /** Home's server selector opens the list: the current server first, then the servers by country. */
    private static Screens openLocations() throws Exception {
        Screens app = new Screens();
        app.tap(R.id.choose_server);
        assertTrue(app.at(R.id.LocationsFragment));
        return app;
    }

    private static void connect(Screens app) throws InterruptedException {
        // IKEv2 is stored first, so HomeFragment.connect uses that protocol; the helper returns
        // once connected.
        AdRegionConfig.putString("pref_cur_protocol_key", "IKEv2");
        HomeFragment.connect();
        app.engines.await(VpnConnectManager::isConnected);
    }

    private static List<String> names(List<String> rows) {
        List<String> names = new ArrayList<>();
        // A row's name is everything before the last space ahead of its three trailing characters.
        // For a row such as "France 45 ms" (length 12), the search starts at index 8 and finds the
        // space at 6, giving "France".
        for (String row : rows) names.add(row.substring(0, row.lastIndexOf(' ', row.length() - 4)));
        return names;
    }

    private static long latency(String row) {
        // The latency is the text between that space and the last three characters. For "France 45
        // ms" that is index 7 up to 9, "45". Parsing throws if that text is not a number.
        return Long.parseLong(row.substring(row.lastIndexOf(' ', row.length() - 4) + 1, row.length() - 3));
    }

    private static boolean spinning(Screens app) {
        // The swipe layout's refreshing flag is how the tests see a fetch or re-test in progress.
        return ((SwipeRefreshLayout) app.activity.findViewById(R.id.swipe_refresh_layout)).isRefreshing();
    }

    @Test
    public void aPickedServerEndsTheConnectionIsStoredAndShownOnHome() throws Exception {
        Screens app = openLocations();
        String current = ServerManager.getInstance().getCurrentServer().countryName;
        // The current server's country leads, then United States, France and Germany in that
        // order.
        assertEquals(List.of(current, "United States", "France", "Germany"), names(app.rows()));

        connect(app);
        // Picking a server while connected must end the connection and return to Home, showing the
        // pick, FR 1.
        app.tap(app.row("France"));
        app.engines.await(() -> VpnConnectManager.getState() == ConnectionState.DISABLED);
        assertTrue(app.at(R.id.HomeFragment));
        assertEquals("FR 1", app.text(R.id.textview_choose_location));
        // Dropping the singleton makes getInstance build a new manager. That manager must still
        // find FR 1, so the pick was stored and not only held in memory.
        ServerManager.instance = null;
        assertEquals("FR 1", ServerManager.getInstance().getCurrentServer().name);
    }

    @Test
    public void sortPutsTheFastestCountriesFirstAndTogglesBack() throws Exception {
        Screens app = openLocations();
        List<String> plain = app.rows();

        app.tap(R.id.button_sort);
        List<String> sorted = app.rows();
        assertTrue(app.activity.findViewById(R.id.button_sort).isSelected());
        // The first row stays the current server, and sorting keeps the same set of rows.
        assertEquals(plain.get(0), sorted.get(0));
        assertEquals(new HashSet<>(plain), new HashSet<>(sorted));
        // Starts at 2 so the first row, which stays pinned, is skipped: latencies from index 1 on
        // must not decrease.
        for (int i = 2; i < sorted.size(); i++) {
            assertTrue(sorted.toString(), latency(sorted.get(i - 1)) <= latency(sorted.get(i)));
        }

        // A second tap restores the exact earlier order and unselects the sort button.
        app.tap(R.id.button_sort);
        assertEquals(plain, app.rows());
        assertFalse(app.activity.findViewById(R.id.button_sort).isSelected());
    }

    @Test
    public void searchShowsTheMatchingCountriesAndClearShowsAll() throws Exception {
        Screens app = openLocations();
        List<String> all = app.rows();
        EditText query = app.activity.findViewById(R.id.edit_query);

        // Upper-case ANCE still matches France, so the filter ignores case; exactly one row is
        // left and the clear button shows.
        query.setText("ANCE");
        app.engines.await(() -> app.rows().size() == 1);
        assertEquals(List.of("France"), names(app.rows()));
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.button_clear).getVisibility());

        // Clear empties the query, brings back every row in the earlier order and hides the clear
        // button.
        app.tap(R.id.button_clear);
        app.engines.await(() -> app.rows().size() == all.size());
        assertEquals(all, app.rows());
        assertEquals("", query.getText().toString());
        assertEquals(View.INVISIBLE, app.activity.findViewById(R.id.button_clear).getVisibility());
    }

    @Test
    public void updateWhileConnectedAsksThenDisconnectsAndFetchesTheListAgain() throws Exception {
        Screens app = openLocations();
        connect(app);
        // Emptied so that finding fasts there afterwards shows the fetch wrote it.
        AdRegionConfig.putString("lll1l111l", "");

        // Updating while connected asks first. Yes disconnects, and the update button stays
        // disabled until the fetch is done.
        app.tap(R.id.button_update);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        app.engines.await(() -> VpnConnectManager.getState() == ConnectionState.DISABLED);
        assertFalse(app.activity.findViewById(R.id.button_update).isEnabled());

        // two seconds later the list is fetched again
        app.engines.await(() -> spinning(app));
        app.engines.await(() -> !spinning(app));
        assertEquals("fasts", AdRegionConfig.getString("lll1l111l", null));
        assertTrue(app.activity.findViewById(R.id.button_update).isEnabled());
        assertTrue(app.at(R.id.LocationsFragment));
    }

    @Test
    public void pullToRefreshFetchesAndRefusesAPickMeanwhile() throws Exception {
        Screens app = openLocations();
        AdRegionConfig.putString("lll1l111l", "");
        SwipeRefreshLayout layout = app.activity.findViewById(R.id.swipe_refresh_layout);
        // SwipeRefreshLayout keeps its OnRefreshListener in the private field mListener with no
        // getter, so reflection reads it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);

        // what the layout does when the list is pulled down past its threshold: it calls its listener at the
        // end of the spinner's view animation, which Robolectric never draws, so the test calls it
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        assertTrue(layout.isRefreshing());
        // A pick during the refresh only shows the server_waiting_for_refreshing toast; the screen
        // and the current server stay unchanged.
        app.row("France").performClick();
        assertEquals(app.activity.getString(R.string.server_waiting_for_refreshing), ShadowToast.getTextOfLatestToast());
        assertTrue(app.at(R.id.LocationsFragment));
        assertNotEquals("FR 1", ServerManager.getInstance().getCurrentServer().name);

        // Once the spinner stops, the fetched list has been stored and sorting is enabled again.
        app.engines.await(() -> !layout.isRefreshing());
        assertEquals("fasts", AdRegionConfig.getString("lll1l111l", null));
        assertTrue(app.activity.findViewById(R.id.button_sort).isEnabled());
    }

    @Test
    public void retestMeasuresTheCachedListAgainAndPicksTheFastest() throws Exception {
        Screens app = openLocations();
        // Picking France returns to Home; reopening the list shows France first, as the current
        // server.
        app.tap(app.row("France"));
        app.tap(R.id.choose_server);
        assertEquals("France", names(app.rows()).get(0));

        // France does not answer: the re-test moves the current server to one that does
        app.activity.findViewById(R.id.button_ping).performClick();
        // The re-test starts the spinner at once, with no step needed.
        assertTrue(spinning(app));
        app.engines.await(() -> !spinning(app));
        // After it stops, neither the current server nor the first row is France.
        assertNotEquals("FR 1", ServerManager.getInstance().getCurrentServer().name);
        assertNotEquals("France", names(app.rows()).get(0));
    }
}

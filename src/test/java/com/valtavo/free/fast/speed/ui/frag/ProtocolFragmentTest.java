/*
 * Tests the Protocol screen, reached from Home through Settings by tapping btnPrivacy, after a
 * value is stored under lll1l1111. With NL the NUT row is hidden; with RU it shows. The three
 * arrays are parallel: index i gives a row, the icon that shows that row highlighted, and the
 * protocol name stored when the row is tapped. highlighted fails on more than one selected icon.
 * Its answer is compared with pref_cur_protocol_key, with ServerManager's selected protocol, and
 * with the profile the next connect builds.
 */
package com.valtavo.free.fast.speed.ui.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valtavo.free.fast.combination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.AdRegionConfig;
import app.vpn.server.ServerManager;
import connect.VpnConnectManager;
import de.blinkt.openvpn.core.Connection;
import de.blinkt.openvpn.core.ProfileManager;

@RunWith(RobolectricTestRunner.class)
public class ProtocolFragmentTest {
    /**
     * All three arrays share this order, with NUT last.
     */
    private static final int[] ROWS = {R.id.btnAuto, R.id.btnIkev2, R.id.btnUdp, R.id.btnTcp, R.id.btnNut};
    private static final int[] ICONS = {R.id.btnAutoIcon, R.id.btnIkev2Icon, R.id.btnUdpIcon, R.id.btnTcpIcon, R.id.btnNutIcon};
    private static final String[] NAMES = {"AUTO", "IKEv2", "UDP", "TCP", "NUT"};

    /** Home -> Settings -> the Protocol row. */
    private static Screens openProtocol(String country) throws Exception {
        Screens app = new Screens();
        AdRegionConfig.putString("lll1l1111", country);
        app.tap(R.id.button_settings);
        app.tap(R.id.btnPrivacy);
        assertTrue(app.at(R.id.ProtocolFragment));
        return app;
    }

    /** The name of the one highlighted row. */
    private static String highlighted(Screens app) {
        String shown = null;
        for (int i = 0; i < ICONS.length; i++) {
            if (app.activity.findViewById(ICONS[i]).isSelected()) {
                // A second selected icon fails the test; null comes back when none is selected.
                assertEquals(null, shown);
                shown = NAMES[i];
            }
        }
        return shown;
    }

    @Test
    public void eachRowStoresItsProtocolAndTheNextConnectUsesIt() throws Exception {
        Screens app = openProtocol("NL");
        assertEquals("AUTO", highlighted(app));
        assertEquals(View.GONE, app.activity.findViewById(R.id.btnNut).getVisibility());
        // Taps UDP, IKEv2, AUTO, then TCP, so the stored choice is TCP when the connect starts.
        for (int i : new int[] {2, 1, 0, 3}) {
            app.tap(ROWS[i]);
            assertEquals(NAMES[i], AdRegionConfig.getString("pref_cur_protocol_key", null));
            assertEquals(NAMES[i], highlighted(app));
        }

        // TCP chosen: the next connect starts OpenVPN over TCP alone
        HomeFragment.connect();
        app.engines.await(VpnConnectManager::isConnected);
        // The active OpenVPN profile must hold a single remote connection, not over UDP.
        Connection[] remotes = ProfileManager.activeProfile.protocols;
        assertEquals(1, remotes.length);
        assertFalse(remotes[0].udp);
        // Disconnects so the connection started here does not outlast the test.
        VpnConnectManager.getInstance().disconnectAll();
    }

    @Test
    public void nutIsOfferedInRussiaOnlyAndAProtocolNotOfferedThereFallsBackToAuto() throws Exception {
        Screens app = openProtocol("RU");
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.btnNut).getVisibility());
        app.tap(R.id.btnNut);
        // On RU, the selected protocol follows the stored NUT.
        assertEquals("NUT", ServerManager.getInstance().getSelectedProtocol());
        assertEquals("NUT", highlighted(app));

        // RU offers NUT, IKEv2 and TCP: UDP is stored but AUTO is what the connect gets
        app.tap(R.id.btnUdp);
        assertEquals("UDP", AdRegionConfig.getString("pref_cur_protocol_key", null));
        assertEquals("AUTO", ServerManager.getInstance().getSelectedProtocol());
        assertEquals("AUTO", highlighted(app));

        // and NUT is not offered elsewhere
        app.tap(R.id.btnNut);
        // With NUT still stored but the value switched to NL, the selected protocol falls back to
        // AUTO.
        AdRegionConfig.putString("lll1l1111", "NL");
        assertEquals("AUTO", ServerManager.getInstance().getSelectedProtocol());
    }
}

/*
 * Fills a VpnProfile from saved settings and from a request Bundle. applyDefaultProtocols sets up
 * the excluded-app list. applyProtocolsFromBundle builds the ordered list of OpenVPN connections
 * (UDP, TCP or both) and stores the chosen order in preferences. Both are static and change only
 * the profile passed in, apart from protocolConfig, shared static state that only the
 * single-protocol branches overwrite.
 */
package app.vpn.protocol;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import app.config.AdRegionConfig;

import base.AppSettings;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.Connection;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that fill a VpnProfile. protocolConfig holds host, port and udp of the last
 * single-protocol choice.
 */
public final class VpnProtocolSelector {

    public static VpnProtocolSelector instance;
    public static Connection protocolConfig;

    /**
     * 根据设置填充需要排除的应用列表
     */
    public static void applyDefaultProtocols(VpnProfile defaultConfig) {

        // The first flag defaults to true, so with no saved value the first branch is taken.
        boolean isSameWithExcludeList = AppSettings.getInstance().prefs.getBoolean("llll11l1l", true);
        boolean isExcludeLaunchPackages = AppSettings.getInstance().prefs.getBoolean("ll11l11l1", false);

        // There are three outcomes. The first flag excludes the loadPackageList set; otherwise the
        // second flag excludes the filtered packages; otherwise excludeApps is false, yet the
        // saved packages are still added to excludedApps. Packages are appended to what the list
        // already holds and are never cleared here.
        if (isSameWithExcludeList) {
            defaultConfig.excludeApps = true;
            defaultConfig.excludedApps.addAll(AdRegionConfig.ExcludedApps.loadPackageList());
        } else {
            try {
                if (isExcludeLaunchPackages) {
                    defaultConfig.excludeApps = true;
                    defaultConfig.excludedApps.addAll(AdRegionConfig.ExcludedApps.getFilteredPackages());
                } else {
                    defaultConfig.excludeApps = false;
                    defaultConfig.excludedApps.addAll(AdRegionConfig.ExcludedApps.getSavedPackages());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * protocolType 1 gives UDP only and 2 gives TCP only. Any other value gives both, with TCP
     * first when the last successful protocol is "open_vpn_tcp" and UDP first otherwise, including
     * when nothing is saved. Only the first port of each list is used, and every connection gets 5
     * retries.
     */
    public static void applyProtocolsFromBundle(VpnProfile config, Bundle requirementBundle, int protocolType) {
        String serverAddress = requirementBundle.getString("lll1111l1");
        List<Integer> tcpPortList = requirementBundle.getIntegerArrayList("ll1ll111l");
        List<Integer> udpPortList = requirementBundle.getIntegerArrayList("lll111111");

        // Raw list collecting the connections in the order they will be tried.
        ArrayList vpnProfileList = new ArrayList();
        try {
            if (protocolType == 1) {
                Connection protocolConfig0 = new Connection();
                protocolConfig0.host = serverAddress;
                protocolConfig0.port = String.valueOf(udpPortList.get(0));
                protocolConfig0.udp = true;
                protocolConfig0.retries = 5;
                // Keeps host, port and udp only; retries is not copied.
                protocolConfig = new Connection();
                protocolConfig.host = protocolConfig0.host;
                protocolConfig.port = protocolConfig0.port;
                protocolConfig.udp = protocolConfig0.udp;

                vpnProfileList.add(protocolConfig0);
                AdRegionConfig.putString("pref_current_open_vpn_protocol_orders", "open_vpn_udp");
            } else if (protocolType == 2) {
                Connection protocolConfig0= new Connection();
                protocolConfig0.host = serverAddress;
                protocolConfig0.port = String.valueOf(tcpPortList.get(0));
                protocolConfig0.udp = false;
                protocolConfig0.retries = 5;

                protocolConfig = new Connection();
                protocolConfig.host = protocolConfig0.host;
                protocolConfig.port = protocolConfig0.port;
                protocolConfig.udp = protocolConfig0.udp;

                vpnProfileList.add(protocolConfig0);
                AdRegionConfig.putString("pref_current_open_vpn_protocol_orders", "open_vpn_tcp");
            } else if (TextUtils.equals(AdRegionConfig.getString("pref_last_open_vpn_success_protocol", null), "open_vpn_tcp")) {
                Connection tempProtocolConfig0 = new Connection();
                tempProtocolConfig0.host = serverAddress;
                tempProtocolConfig0.port = String.valueOf(tcpPortList.get(0));
                tempProtocolConfig0.udp = false;
                tempProtocolConfig0.retries = 5;
                vpnProfileList.add(tempProtocolConfig0);
                Connection tempProtocolConfig1 = new Connection();
                tempProtocolConfig1.host = serverAddress;
                tempProtocolConfig1.port = String.valueOf(udpPortList.get(0));
                tempProtocolConfig1.udp = true;
                tempProtocolConfig1.retries = 5;
                vpnProfileList.add(tempProtocolConfig1);
                AdRegionConfig.putString("pref_current_open_vpn_protocol_orders", "open_vpn_tcp,open_vpn_udp");
            } else {
                Connection tempProtocolConfig0 = new Connection();
                tempProtocolConfig0.host = serverAddress;
                tempProtocolConfig0.port = String.valueOf(udpPortList.get(0));
                tempProtocolConfig0.udp = true;
                tempProtocolConfig0.retries = 5;
                vpnProfileList.add(tempProtocolConfig0);
                Connection tempProtocolConfig1 = new Connection();
                tempProtocolConfig1.host = serverAddress;
                tempProtocolConfig1.port = String.valueOf(tcpPortList.get(0));
                tempProtocolConfig1.udp = false;
                tempProtocolConfig1.retries = 5;
                vpnProfileList.add(tempProtocolConfig1);
                AdRegionConfig.putString("pref_current_open_vpn_protocol_orders", "open_vpn_udp,open_vpn_tcp");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            JSON.toJSONString(vpnProfileList);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Copies into the array form the profile takes, keeping the trying order.
        Connection[] connections = new Connection[vpnProfileList.size()];
        for (int i = 0; i < vpnProfileList.size(); i++) {
            connections[i] = (Connection) vpnProfileList.get(i);
        }
        config.protocols = connections;
        // Both mode values are set no matter which branch ran or whether it failed.
        config.protocolMode = "1";
        config.cipherMode = "1";
    }
}

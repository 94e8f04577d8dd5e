/*
 * Reports the SIM operator name and the current network generation as strings. Each method first
 * returns a non-empty value stored in AdRegionConfig and otherwise detects the value. The operator
 * comes from the SIM's operator code, looked up in a fixed table, or else from the SIM's own
 * operator name. The generation is "WIFI" when Wi-Fi is connected, or else the telephony network
 * type mapped to 2G through 5G. Both return the string "NULL" when nothing is found or a call
 * throws.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.config.AdRegionConfig;

import util.AppContext;

import java.util.HashMap;
import java.util.Map;

public final class NetworkTypes {

    public NetworkTypes() {
    }

    public static String getOperatorName() {
        String operatorName = AdRegionConfig.getString("lll11ll11", (String) null);
        if (!TextUtils.isEmpty(operatorName)) {
            return operatorName;
        } else {
            // Keys are five-digit operator codes as returned by getSimOperator; a code not listed
            // falls through to the name the SIM reports.
            Map<String, String> numberToOperator = new HashMap<String, String>() {
                {
                    this.put("46000", "中国移动");
                    this.put("46002", "中国移动");
                    this.put("46007", "中国移动");
                    this.put("46008", "中国移动");
                    this.put("46001", "中国联通");
                    this.put("46006", "中国联通");
                    this.put("46009", "中国联通");
                    this.put("46003", "中国电信");
                    this.put("46005", "中国电信");
                    this.put("46011", "中国电信");
                    this.put("46004", "中国卫通");
                    this.put("46020", "中国铁通");
                }
            };

            try {
                // Any exception from here on, such as a missing telephony service, is caught below
                // and leads to "NULL".
                TelephonyManager telephonyManager = (TelephonyManager) AppContext.get().getSystemService(Context.TELEPHONY_SERVICE);
                String operator = telephonyManager.getSimOperator();
                if (!TextUtils.isEmpty(operator) && numberToOperator.containsKey(operator)) {
                    operatorName = numberToOperator.get(operator);
                } else {
                    // Used for empty or unlisted codes; this name may itself be empty, for example
                    // with no SIM, which also ends in "NULL".
                    operatorName = telephonyManager.getSimOperatorName();
                }

                // The detected name is not written back to AdRegionConfig, so each call detects it
                // again.
                if (!TextUtils.isEmpty(operatorName)) {
                    return operatorName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "NULL";
        }
    }

    public static String getNetworkGeneration() {
        String networkType = AdRegionConfig.getString("lllllllll", (String) null);
        if (!TextUtils.isEmpty(networkType)) {
            return networkType;
        }else{
            // Default result if detection throws before the switch assigns a value.
            networkType = "NULL";
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // Wi-Fi is checked first, so a device connected to both Wi-Fi and mobile data
                // reports "WIFI".
                if (wifiInfo != null && wifiInfo.isConnectedOrConnecting()) {
                    networkType = "WIFI";
                    return networkType;
                }
            }

            TelephonyManager telephonyManager = (TelephonyManager) AppContext.get().getSystemService(Context.TELEPHONY_SERVICE);
            // 0 is the unknown network type; it stays 0 when the telephony service is missing or
            // getNetworkType throws.
            int networkTypeSys = 0;
            if (telephonyManager != null) {
                try {
                    networkTypeSys = telephonyManager.getNetworkType();
                } catch (Exception ignored) {
                }
            }
            // Falls back to the active connection's subtype, which for mobile connections uses the
            // same network type codes.
            if (networkTypeSys == 0 && connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    networkTypeSys = activeNetworkInfo.getSubtype();
                }
            }

            // Codes are TelephonyManager network types: for example 13 (LTE) gives "4G", 20 (NR)
            // gives "5G", and 1 (GPRS) gives "2G".
            switch (networkTypeSys) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    networkType = "2G";
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    networkType = "3G";
                    break;
                case 13:
                case 18:
                case 19:
                    networkType = "4G";
                    break;
                case 20:
                    networkType = "5G";
                    break;
                // Any unlisted code, including 0, yields "NULL".
                default:
                    networkType = "NULL";
                    break;
            }
        } catch (Exception ignored) {
        }

        // Like the operator name, the result is not stored, so every call repeats detection.
        return networkType;
    }
}

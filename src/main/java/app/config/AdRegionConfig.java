/*
 * Works out the device's country, ISP and IP address from several sources, keeps key-value
 * settings, decides whether ads show, counts daily launches and builds package lists. Every static
 * getter and putter goes through getStorage, so all of them share one MMKV store. getCountry is
 * the hub: shouldShowAds, ExcludedApps.loadPackageList and QueryParams all call it. Wherever
 * cached IP records are used, the record from loadSecondaryInfo is tried before the one from
 * loadPrimaryInfo. The singleton instance only carries the showAds flag that shouldShowAds reads.
 */
package app.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.valtavo.free.fast.tunnel.TunnelLib;

import util.AppContext;
import util.AppUtils;
import common.AppInfo;
import base.AppSettings;
import util.TimeUtil;

import ipinfo.IpDetails;
import ipinfo.IpInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public final class AdRegionConfig {
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH);
    public static AdRegionConfig instance;
    public String country;

    public boolean showAds;

    /**
     * Creates the single instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each building their own instance.
     */
    public static AdRegionConfig getInstance() {
        if (instance == null) {
            synchronized (AdRegionConfig.class) {
                if (instance == null) {
                    instance = new AdRegionConfig();
                }
            }
        }

        return instance;
    }

    // Countries in the stored list follow the showAds flag; every other country always gets ads.
    public static boolean shouldShowAds() {
        String country2 = getCountry();
        // The stored value is a JSON array of country codes. If it is absent, empty or fails to
        // parse, the list stays empty and ads are shown. A parse error partway through keeps the
        // entries added before it.
        String adsConnectedString = getString("ll11111ll", null);
        List<String> connectedAds = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(adsConnectedString)) {
                JSONArray jaConnectedAds = new JSONArray(adsConnectedString);
                for (int i = 0; i < jaConnectedAds.length(); i++) {
                    connectedAds.add(jaConnectedAds.optString(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.log("connectedAds = " + connectedAds + " cur country = " + country2);
        boolean res = getInstance().showAds;
        // The match is exact and case-sensitive against getCountry. For example, with a list of
        // ["US","DE"], a country of "US" returns showAds, while "FR" returns true.
        if (connectedAds.contains(country2)) {
            return res;
        }
        return true;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getStorage().decodeBool(key, defValue);
    }

    public static void putString(String key, String value) {
        getStorage().encode(key, value);
    }

    /**
     * Returns a two-letter upper-case code, or null when telephony is unavailable, the value is
     * not exactly two characters, or any exception occurs. Upper-casing with Locale.ENGLISH keeps
     * the result independent of the device language's case rules.
     */
    public static String getSimCountry() {
        try {
            String simCountry = null;
            TelephonyManager tm = (TelephonyManager) AppContext.get().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                simCountry = tm.getSimCountryIso();
                if (!TextUtils.isEmpty(simCountry) && simCountry.length() == 2) {
                    return simCountry.toUpperCase(Locale.ENGLISH);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getNetworkCountry() {
        try {
            String networkCountry = null;
            TelephonyManager tm = (TelephonyManager) AppContext.get().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // CDMA phones always get null here, so getCountry falls through to the cached IP
                // records.
                if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    return null;
                }
                networkCountry = tm.getNetworkCountryIso();
                if (!TextUtils.isEmpty(networkCountry) && networkCountry.length() == 2) {
                    return networkCountry.toUpperCase(Locale.ENGLISH);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The arguments are the default first and then the key, the reverse of getString and
     * getBoolean.
     */
    public static int getInt(int defValue, String key) {
        return getStorage().decodeInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getStorage().decodeString(key, defValue);
    }

    /**
     * The arguments are the value first and then the key, unlike putString, putLong and
     * putBoolean.
     */
    public static void putInt(int value, String key) {
        getStorage().encode(key, value);
    }

    public static MMKV getStorage() {
        // Each call asks MMKV for the store whose ID TunnelLib.INSTANCE.s75 returns for the app
        // context. Every read and write in this class, including the launch counter and cached
        // lookups, lands in that one store.
        return MMKV.mmkvWithID(TunnelLib.INSTANCE.s75(AppContext.get()));
    }

    public static void putLong(String key, long value) {
        getStorage().encode(key, value);
    }

    /**
     * Returns the ip from the secondary record if it is non-empty, otherwise the primary record's
     * ip, and null when neither has one.
     */
    public static String getIpAddress() {
        IpInfo ipInfoSecondary = loadSecondaryInfo();
        if (ipInfoSecondary != null && !TextUtils.isEmpty(ipInfoSecondary.ip)) {
            return ipInfoSecondary.ip;
        } else {
            IpDetails primaryInfo = loadPrimaryInfo();
            if (primaryInfo != null && !TextUtils.isEmpty(primaryInfo.ip)) {
                return primaryInfo.ip;
            } else {
                return null;
            }
        }
    }

    /**
     * Sources are tried in order until one is non-empty: the stored value, the network country,
     * the secondary record's country, the primary record's countryCode, the SIM country, then the
     * default locale. For example, with no stored value, a CDMA phone, no IP records and a SIM
     * reporting "gb", the result is "GB". The locale step can still give an empty string.
     */
    public static String getCountry() {
        String country = getString("lll1l1111", null);
        if (TextUtils.isEmpty(country)) {
            country = getNetworkCountry();
        }

        if (TextUtils.isEmpty(country)) {
            IpInfo ipInfoSecondary = loadSecondaryInfo();
            if (ipInfoSecondary != null) {
                country = ipInfoSecondary.country;
            }

            if (TextUtils.isEmpty(country)) {
                IpDetails primaryInfo = loadPrimaryInfo();
                if (primaryInfo != null) {
                    country = primaryInfo.countryCode;
                }
            }
        }

        if (TextUtils.isEmpty(country)) {
            country = getSimCountry();
        }

        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }

        return country;
    }

    /**
     * The counter is reset whenever the last launch time is not today, then incremented, so
     * a reset followed by this launch stores 1.
     */
    public static void recordLaunch() {
        // The key "ll1l1111l" holds the last launch time in milliseconds, defaulting to 0 when it
        // has never been written.
        if (!TimeUtil.isToday(getStorage().decodeLong("ll1l1111l", 0L))) {
            putInt(0, "llll11111");
        }

        int oldOpens = getInt(0, "llll11111");

        if (!TimeUtil.isToday(getStorage().decodeLong("ll1l1111l", 0L))) {
            oldOpens = 0;
        }

        // For example, if the last launch was yesterday and the counter held 5, it is reset to 0
        // and this call stores 1.
        oldOpens++;
        putInt(oldOpens, "llll11111");
        // The timestamp is written after the counter, so the next call's "is today" check sees
        // this launch.
        putLong("ll1l1111l", System.currentTimeMillis());
    }

    /**
     * Parses the stored string under "ll1lll1l1" with AppUtils.parseIpDetails. It returns null
     * when the value is absent or empty, when parsing gives null, or when parsing throws.
     */
    public static IpDetails loadPrimaryInfo() {
        try {
            String str = getString("ll1lll1l1", null);
            if (!TextUtils.isEmpty(str)) {
                IpDetails details = AppUtils.parseIpDetails(str);
                if (details != null) {
                    return details;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same pattern as loadPrimaryInfo, but it reads "ll111llll" and parses with
     * AppUtils.parseIpInfo.
     */
    public static IpInfo loadSecondaryInfo() {
        try {
            String str = getString("ll111llll", null);
            if (!TextUtils.isEmpty(str)) {
                IpInfo res = AppUtils.parseIpInfo(str);
                if (res != null) {
                    return res;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void putBoolean(String key, boolean value) {
        getStorage().encode(key, value);
    }

    /**
     * The key includes AppInfo.getVersionName(), so the flag is kept separately for each value of it.
     */
    public static void markAppRated() {
        putBoolean("pref_rate_app_" + AppInfo.getVersionName(), true);
    }

    /**
     * A stored value under "ll1ll1111" wins. Otherwise the secondary record's org is used, then
     * the primary record's isp, and null if none is non-empty.
     */
    public static String getIsp() {
        String isp = getString("ll1ll1111", null);
        if (!TextUtils.isEmpty(isp)) {
            return isp;
        }
        IpInfo ipInfoSecondary = loadSecondaryInfo();
        if (ipInfoSecondary != null && !TextUtils.isEmpty(ipInfoSecondary.org)) {
            return ipInfoSecondary.org;
        }
        IpDetails primaryInfo = loadPrimaryInfo();
        if (primaryInfo == null || TextUtils.isEmpty(primaryInfo.isp)) {
            return null;
        }

        return primaryInfo.isp;
    }


    /**
     * Builds package lists from a bundled asset plus a comma-separated string saved in AppSettings
     * prefs under "lll11lll1".
     */
    public static final class ExcludedApps {
        /**
         * Reads the asset "p_c.dat" as a JSON array of strings. If reading fails, jsonData stays
         * null and the list starts empty. Two entries are then appended: "com.google.android.gms",
         * unless the country equals the code decoded from the Base64 literal, and always the app's
         * own package.
         */
        public static List<String> loadPackageList() {
            String jsonData = null;
            List<String> excludedPackages = new ArrayList<>();

            try {
                InputStream inputStream = AppContext.get().getAssets().open("p_c.dat");
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, length);
                }
                jsonData = byteArrayOutputStream.toString();
                inputStream.close();
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (!TextUtils.isEmpty(jsonData)) {
                    excludedPackages = JSON.parseArray(jsonData, String.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String countryCode = new String(Base64.decode("Q04=", 2));
            String country = getCountry();
            if (!TextUtils.equals(country, countryCode)) {
                excludedPackages.add("com.google.android.gms");
            }

            excludedPackages.add(AppInfo.getPackageName());

            return excludedPackages;
        }

        public static ArrayList<String> getFilteredPackages() {
            List<String> initialPackages = loadPackageList();
            ArrayList<String> filteredPackages = new ArrayList<>(initialPackages);

            ArrayList<String> excludedPackages = new ArrayList<>();
            String excludedString = AppSettings.getInstance().prefs.getString("lll11lll1", "");
            if (!TextUtils.isEmpty(excludedString)) {
                // String.split drops trailing empty strings, but empty entries in the middle, as
                // in "a,,b", are kept.
                excludedPackages.addAll(Arrays.asList(excludedString.split(",")));
            }

            String selfPackage = AppInfo.getPackageName();
            Iterator<String> iterator = excludedPackages.iterator();
            while (iterator.hasNext()) {
                String pkg = iterator.next();
                // The app's own package is already in the list from loadPackageList, so removing
                // it from the saved entries avoids adding it twice. For example, a saved value of
                // "a.b,<own package>" contributes only "a.b". Other duplicates between the two
                // sources are kept.
                if (TextUtils.equals(pkg, selfPackage)) {
                    iterator.remove();
                }
            }

            filteredPackages.addAll(excludedPackages);

            return filteredPackages;
        }


        /**
         * Returns the saved entries as split. Unlike getFilteredPackages, it does not remove the
         * app's own package.
         */
        public static ArrayList<String> getSavedPackages() {
            ArrayList<String> list = new ArrayList<>();
            String saved = AppSettings.getInstance().prefs.getString("lll11lll1", "");
            if (!TextUtils.isEmpty(saved)) {
                list.addAll(Arrays.asList(saved.split(",")));
            }
            return list;
        }
    }
}

/*
 * Builds a query string of "&key=value" pairs, with every pair including the first starting with
 * "&". It covers locale language and region, version, package, device id, the country from
 * AdRegionConfig, SDK level, optional ISP, operator and network generation, and the first install
 * time. The result is logged and returned.
 */
package app.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.device.DeviceId;
import app.device.NetworkTypes;

import util.AppContext;
import util.AppUtils;
import common.AppInfo;

import util.StringUtils;

import java.net.URLEncoder;

public final class QueryParams {
    public static String buildQueryString() {
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append(TextUtils.concat("&lang=", AppContext.get().getResources().getConfiguration().locale.getLanguage()));
        queryBuilder.append(TextUtils.concat("&region=", AppContext.get().getResources().getConfiguration().locale.getCountry()));
        queryBuilder.append(TextUtils.concat("&ver=", String.valueOf(AppInfo.getVersionName())));
        queryBuilder.append(TextUtils.concat("&pk=", AppInfo.getPackageName()));
        queryBuilder.append(TextUtils.concat("&uuid=", DeviceId.getDeviceId()));
        queryBuilder.append(TextUtils.concat("&country=", AdRegionConfig.getCountry()));
        queryBuilder.append(TextUtils.concat("&sdk=", String.valueOf(Build.VERSION.SDK_INT)));

        String isp = AdRegionConfig.getIsp();
        // Only isp, operator and network_type are URL-encoded, and each is added only when
        // non-empty. URLEncoder turns a space into "+", so an ISP of "A B" is sent as "A+B". The
        // other values are appended as they are.
        if (!TextUtils.isEmpty(isp)) {
            queryBuilder.append(TextUtils.concat("&isp=", URLEncoder.encode(isp)));
        }

        String operator = NetworkTypes.getOperatorName();
        if (!TextUtils.isEmpty(operator)) {
            queryBuilder.append(TextUtils.concat("&operator=", URLEncoder.encode(operator)));
        }

        String networkType = NetworkTypes.getNetworkGeneration();
        if (!TextUtils.isEmpty(networkType)) {
            queryBuilder.append(TextUtils.concat("&network_type=", URLEncoder.encode(networkType)));
        }

        queryBuilder.append(TextUtils.concat("&firstInstallTime=", String.valueOf(getFirstInstallTime(AppContext.get(), AppInfo.getPackageName()))));

        String queryString = queryBuilder.toString();
        AppUtils.log(StringUtils.concat("q = ", queryString));
        return queryString;
    }

    /**
     * Returns the package's first install time in milliseconds, or -1 when the lookup throws, for
     * example when the package is not found.
     */
    private static long getFirstInstallTime(Context context, String pkg) {
        long firstInstallTime;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
            firstInstallTime = packageInfo.firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
            firstInstallTime = -1;
        }

        return firstInstallTime;
    }
}

/*
 * Builds analytics events and hands them to ReportSender as JSON. createBaseEvent fills the fields
 * that every ad event shares: device id, package, version code, language, IP, country, ISP and SDK
 * level. The ad methods add placement data and an event id, log a line, then post the event.
 * logConnection also sends the connection to Flurry under a success or failure event name before
 * posting the same object. sendReport catches its own exceptions, so a failed post does not reach
 * the caller.
 */
package report;

import android.os.Build;
import android.text.TextUtils;

import common.AppInfo;
import app.config.AdRegionConfig;
import app.device.DeviceId;

import com.alibaba.fastjson.JSON;
import com.flurry.android.FlurryAgent;
import com.valtavo.free.fast.baselib.basic.report.param.AdEventParam;
import com.valtavo.free.fast.baselib.basic.report.param.ConnParam;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import util.AppUtils;

public final class AnalyticsReporter {
    public static AdEventParam createBaseEvent() {
        AdEventParam event = new AdEventParam();
        event.setUuid(DeviceId.getDeviceId());
        event.setPk(AppInfo.getPackageName());
        event.setVer(String.valueOf(AppInfo.getVersionCode()));
        event.setLang(Locale.getDefault().getLanguage());
        event.setIp(AdRegionConfig.getIpAddress());
        event.setCountry(AdRegionConfig.getCountry());
        event.setIsp(AdRegionConfig.getIsp());
        // Read from the config instance's country field, not from getCountry() used above; an
        // empty or null value becomes "0".
        String country = AdRegionConfig.getInstance().country;
        if (TextUtils.isEmpty(country)) {
            country = "0";
        }
        event.setEnConnIp(country);
        event.setAndroidSdk(String.valueOf(Build.VERSION.SDK_INT));
        return event;
    }

    public static void logConnection(ConnParam conn) {
        HashMap<String, String> map = new HashMap<>();
        try {
            // Every field declared on the runtime class becomes a map entry keyed by field name;
            // inherited fields are not included.
            for (Field f : conn.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                // The cast expects every field to hold a String or null; any other type throws,
                // and the catch skips the Flurry event.
                String value = (String) f.get(conn);
                map.put(f.getName(), value);
            }
            // A connResult of "1" picks the success event name; anything else, including null,
            // picks failure.
            String prefix = TextUtils.equals(conn.getConnResult(), "1") ? "Connect_VPS_Success" : "Connect_VPS_Failed";
            FlurryAgent.logEvent(prefix, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the JSON report still goes out when the Flurry step failed.
        String json = JSON.toJSONString(conn);
        sendReport(json);
    }

    public static void sendReport(String json) {
        try {
            // A new sender is made for each report, so retry counts are never shared between
            // reports; the first attempt targets the HTTPS URL.
            ReportSender sender = new ReportSender(json);
            sender.send(sender.httpsUrl);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    public static void reportAdClick(String adPlaceId, String adProvider, String floor) {
        try {
            AdEventParam event = createBaseEvent();
            event.setAdPlace(adPlaceId);
            event.setAdKey(adProvider);
            event.setAdFloor(floor);
            event.setEventId("ad_click");
            String json = JSON.toJSONString(event);
            // showAds only chooses the log wording; the report is sent either way.
            if (AdRegionConfig.getInstance().showAds) {
                StringBuilder sb = new StringBuilder();
                sb.append("report ads ev connected adPlaceId = ");
                sb.append(event.getAdPlace());
                sb.append(" event = ");
                sb.append(event.getEventId());
                sb.append(" json = ");
                sb.append(json);
                AppUtils.logAds(sb.toString());
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("report ads ev disconnect adPlaceId = ");
                sb2.append(event.getAdPlace());
                sb2.append(" event = ");
                sb2.append(event.getEventId());
                sb2.append(" json = ");
                sb2.append(json);
                AppUtils.logAds(sb2.toString());
            }
            sendReport(json);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    public static void reportAdRequest(String adPlaceId, ArrayList result, String costedMs) {
        try {
            AdEventParam event = createBaseEvent();
            event.setAdPlace(adPlaceId);
            event.setAdRequestList(result);
            event.setEventId("ad_request");
            // costedMs is passed through unchanged, as text, as the request time.
            event.setAdRequestTime(costedMs);
            String json = JSON.toJSONString(event);
            if (AdRegionConfig.getInstance().showAds) {
                event.getAdPlace();
            } else {
                event.getAdPlace();
            }
            event.getEventId();
            sendReport(json);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Same flow as reportAdClick, with the event id ad_show.
     */
    public static void reportAdShow(String adPlaceId, String adProvider, String floor) {
        try {
            AdEventParam event = createBaseEvent();
            event.setAdPlace(adPlaceId);
            event.setAdKey(adProvider);
            event.setAdFloor(floor);
            event.setEventId("ad_show");
            String json = JSON.toJSONString(event);
            if (AdRegionConfig.getInstance().showAds) {
                StringBuilder sb = new StringBuilder();
                sb.append("report ads ev connected adPlaceId = ");
                sb.append(event.getAdPlace());
                sb.append(" event = ");
                sb.append(event.getEventId());
                sb.append(" json = ");
                sb.append(json);
                AppUtils.logAds(sb.toString());
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("report ads ev disconnect adPlaceId = ");
                sb2.append(event.getAdPlace());
                sb2.append(" event = ");
                sb2.append(event.getEventId());
                sb2.append(" json = ");
                sb2.append(json);
                AppUtils.logAds(sb2.toString());
            }
            sendReport(json);
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}

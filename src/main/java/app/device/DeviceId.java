/*
 * Returns a device identifier: the system ANDROID_ID when it is available, else a value saved in
 * AdRegionConfig, else a new random UUID that is saved there so later calls return the same value.
 */
package app.device;

import android.content.ContentResolver;
import android.provider.Settings;
import android.text.TextUtils;

import app.config.AdRegionConfig;

import util.AppContext;

import java.util.UUID;

/**
 * 获取设备id
 *
 */
public final class DeviceId {

    public static String getDeviceId() {
        ContentResolver contentResolver;
        contentResolver = AppContext.get().getContentResolver();
        String deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
        if (deviceId == null) deviceId = "";
        if (TextUtils.isEmpty(deviceId)) {
            // Reuses an id saved by an earlier call under this key, keeping the value stable
            // across runs when ANDROID_ID is empty.
            deviceId = AdRegionConfig.getString("ll11lll11", null);
        }
        if (TextUtils.isEmpty(deviceId)) {
            // A 36-character UUID string becomes 32 hex characters once its four dashes are
            // removed.
            deviceId = UUID.randomUUID().toString().replaceAll("-", "");
            AdRegionConfig.putString("ll11lll11", deviceId);
        }
        return deviceId;
    }
}

/*
 * Static helpers that read this app's package name, version name, version code and label through
 * the context AppContext returns, plus a holder type that describes one installed package. Both
 * version getters go through a single package-manager lookup and fall back to null or 0 when it
 * fails.
 */
package common;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import util.AppContext;

/** Facts about this app's package, read from the package manager. */
public final class AppInfo {
    public static String getPackageName() {
        return AppContext.get().getPackageName();
    }

    /** The installed package's info, or null when the lookup fails. */
    private static PackageInfo packageInfo() {
        try {
            // Flags 0 asks for the basic package info only, which is enough for the version
            // fields.
            return AppContext.get().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package is caught here, so the getters below get
            // null instead of an exception.
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        // Null when the package info could not be read.
        return info == null ? null : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // Returns 0 as the version code when the lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    public static boolean isEmpty(String value) {
        // True for both null and the empty string.
        return TextUtils.isEmpty(value);
    }

    public static String getNotificationChannelName() {
        // The channel is named after the app's label as the package manager resolves it from the
        // application info.
        return AppContext.get().getApplicationInfo().loadLabel(AppContext.get().getPackageManager()).toString();
    }

    /** One installed package as the settings screen lists it. */
    public static final class PackageDetails {
        public final String packageName;
        public final String label;
        public final Drawable icon;
        public final String sourceDir;
        public final String versionName;
        public final int versionCode;
        public final boolean isSystem;

        public PackageDetails(String packageName, String label, Drawable icon, String sourceDir, String versionName,
                              int versionCode, boolean isSystem) {
            this.packageName = packageName;
            this.label = label;
            this.icon = icon;
            this.sourceDir = sourceDir;
            this.versionName = versionName;
            this.versionCode = versionCode;
            this.isSystem = isSystem;
        }
    }
}

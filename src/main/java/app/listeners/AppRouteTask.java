/*
 * Loads the per-app routing screen in two steps chosen by index. Index 0 builds the list of apps
 * that may use the network, sorted by label, and fills the fragment's adapter with it and with the
 * package names saved under "lll11lll1". It then queues adapter work and a new AppRouteTask with
 * index 1 onto the UI thread. Index 1, or any index other than 0, swaps the loading view for the
 * list and shows the option row only when the fragment's switchEnabled is set. Because that step
 * touches views, it has to run on the UI thread.
 */
package app.listeners;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import common.AppInfo;
import base.AppSettings;
import databinding.AppRouteBinding;
import app.config.AdRegionConfig;
import app.picker.AppListAdapter;

import com.valtavo.free.fast.speed.ui.frag.AppRouteFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public final class AppRouteTask implements Runnable {
    public final int index;
    public final AppRouteFragment self;

    public AppRouteTask(AppRouteFragment self, int index) {
        this.index = index;
        this.self = self;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                AppListAdapter adapter = this.self.packageAdapter;
                Activity activity = this.self.requireActivity();

                PackageManager pm = adapter.packageManager;

                List<ApplicationInfo> installedPackages = pm.getInstalledApplications(128);

                // Lists apps that may use the network, excluding this app and the system uid.
                Vector apps = new Vector();
                // Stays 0 if the "android" package is not found, and the filter below then drops
                // every app whose uid is 0.
                int android_uid = 0;
                try {
                    ApplicationInfo androidApplicationInfo = pm.getApplicationInfo("android", 128);
                    android_uid = androidApplicationInfo.uid;
                    // The platform package itself goes into the list, even though the loop below
                    // excludes its uid.
                    apps.add(androidApplicationInfo);
                } catch (PackageManager.NameNotFoundException ignored) {

                }

                for (ApplicationInfo packageInfo : installedPackages) {
                    if (!TextUtils.equals(packageInfo.packageName, AppInfo.getPackageName())
                            && pm.checkPermission("android.permission.INTERNET", packageInfo.packageName) == PackageManager.PERMISSION_GRANTED
                            && packageInfo.uid != android_uid) {
                        apps.add(packageInfo);
                    }
                }

                // Sorts by each app's label as the package manager loads it, so the "android"
                // entry ends up placed by its label and not first.
                Collections.sort(apps, new ApplicationInfo.DisplayNameComparator(pm));
                adapter.allApps = apps;
                // Both fields point at the same list, so visibleApps starts as the full set.
                adapter.visibleApps = adapter.allApps;

                ArrayList appList = new ArrayList();
                try {
                    String value = AppSettings.getInstance().prefs.getString("lll11lll1", "");

                    if (!TextUtils.isEmpty(value)) {
                        // split drops trailing empty strings, so a value of "," gives a
                        // zero-length array and the length check skips it, while "a,b" gives two
                        // names.
                        String[] split = value.split(",");
                        if (split.length > 0) {
                            appList.addAll(Arrays.asList(split));

                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("route app list = ");
                            stringBuilder.append(appList);
                            SimpleDateFormat dateFormat = AdRegionConfig.dateFormat;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when reading the pref failed; in that case an empty list is added.
                adapter.checkedPackages.addAll(appList);
                // Posted before the index 1 step, so it runs first on the UI thread.
                activity.runOnUiThread(new MainThreadTask(adapter, 10));
                // getActivity is checked here instead of requireActivity, so a fragment detached
                // during the scan skips the view update instead of throwing.
                Activity activity2 = this.self.getActivity();
                if (activity2 != null) {
                    activity2.runOnUiThread(new AppRouteTask(this.self, 1));
                    return;
                }
                return;
            default:
                AppRouteBinding appRouteBinding = this.self.binding;
                appRouteBinding.loadingView.setVisibility(8);
                AppRouteBinding appRouteBinding2 = this.self.binding;
                appRouteBinding2.appList.setVisibility(0);
                AppRouteBinding appRouteBinding3 = this.self.binding;
                // The row is shown (0) only in the mode that sets switchEnabled and hidden (8)
                // otherwise.
                appRouteBinding3.optionRow.setVisibility(this.self.switchEnabled ? 0 : 8);
                return;
        }
    }
}

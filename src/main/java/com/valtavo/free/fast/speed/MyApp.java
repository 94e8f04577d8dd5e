/*
 * Sets up the application process. In every process it registers a process lifecycle observer,
 * builds the analytics agent and adds an AppCallback to the callback registry. It then finds the
 * running process with this pid and treats the process as main only if that name equals the
 * package name. Only the main process initializes mobile ads with test devices, creates the VPN
 * connect manager if none exists and resets the ad manager fields. While a stored flag is true
 * (default true), the main process also writes default ad configuration and install-time data into
 * AdRegionConfig, then clears the flag.
 */
package com.valtavo.free.fast.speed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.speed.lifecycle.AppProcessLifeCycleObserver;

import app.ads3.AdManager;
import app.BaseApplication;
import callback.CallbackRegistry;
import app.config.AdRegionConfig;
import listener.AdsInitListener;
import util.AppContext;
import util.AppUtils;
import util.TimeUtil;
import connect.VpnConnectManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MyApp extends BaseApplication {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        AppProcessLifeCycleObserver observer = new AppProcessLifeCycleObserver(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);

        // Runs in every process, with uncaught exceptions captured, background sessions counted
        // and all performance metrics on, while the agent's own logging is off.
        new FlurryAgent.Builder().withCaptureUncaughtExceptions(true).withIncludeBackgroundSessionsInMetrics(true).withLogLevel(Log.VERBOSE).withLogEnabled(false).withPerformanceMetrics(FlurryPerformance.ALL).build(this, "YOUR_FLURRY_API_KEY");

        CallbackRegistry.INSTANCE.callbacks.add(new AppCallback());

        boolean isMainProcess = false;
        String packageName = AppContext.get().getPackageName();
        // Stays null if the activity service or the process list is unavailable.
        String processName = null;

        ActivityManager activityManager = (ActivityManager) AppContext.get().getSystemService(Context.ACTIVITY_SERVICE);

        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
            if (runningProcesses != null && runningProcesses.size() != 0) {
                for (ActivityManager.RunningAppProcessInfo appProcess : runningProcesses) {
                    if (appProcess.pid == android.os.Process.myPid() && appProcess.processName != null) {
                        processName = appProcess.processName;
                        break;
                    }
                    // Set after each non-matching entry, so a scan with no match ends with an
                    // empty name rather than null.
                    processName = "";
                }
            }
        }

        // equals returns false for both null and empty names, so a process whose name was not
        // found counts as non-main.
        if (packageName.equals(processName)) {
            isMainProcess = true;
        }

        if (isMainProcess) {
            MobileAds.initialize(this, new AdsInitListener());

            List<String> devices = CollectionsKt.listOf("YOUR_TEST_DEVICE_ID");
            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(devices).build();
            Intrinsics.checkNotNullExpressionValue(requestConfiguration, "Builder().setTestDeviceIds(testDeviceIds).build()");
            MobileAds.setRequestConfiguration(requestConfiguration);

            // Created only if no instance exists yet, so an existing manager is kept.
            if (VpnConnectManager.instance == null) {
                VpnConnectManager.instance = new VpnConnectManager(this);
            }

            AdManager adManager = AdManager.getInstance();
            int colorResId = R.color.ad_background;
            Context context = this;
            int color = ContextCompat.getColor(context, colorResId);
            // Ad manager state is reset on every main-process start: not initialized, default
            // native ad style, color from resources.
            adManager.initialized = false;
            adManager.nativeAdStyle = DEFAULT_VALUE;
            adManager.backgroundColor = color;

            // The block runs only while this flag is true; the flag is cleared afterwards, so
            // later starts skip it.
            if (AdRegionConfig.getBoolean("ll1l11lll", true)) {
                try {
                    AdRegionConfig.putString("llll111ll", AppUtils.defaultAdConfig());
                    AdRegionConfig.putLong("lll11llll", -1L);

                    AdRegionConfig.putString("lll111l11", "local_ads_config");

                    Context appContext = AppContext.get();
                    PackageManager packageManager = appContext.getPackageManager();
                    // The exception is kept and printed after the try; on failure, installTime
                    // stays 0 and 0 is stored.
                    Exception exception = null;
                    long installTime = 0;
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                        installTime = packageInfo.firstInstallTime;
                    } catch (Exception e) {
                        exception = e;
                    }
                    if (exception != null) exception.printStackTrace();

                    AdRegionConfig.putLong("llll1ll1l", installTime);

                    // Looked up again for the day count; a failure leaves 0.
                    long firstInstallTime = 0L;
                    try {
                        firstInstallTime = packageManager.getPackageInfo(packageName, 0).firstInstallTime;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Whole days since the install; a failed lookup above passes 0 here.
                    long daysSinceInstall = TimeUtil.elapsed(DateUtils.DAY_IN_MILLIS, firstInstallTime);
                    AdRegionConfig.putLong("ll1l1l111", daysSinceInstall);

                    AdRegionConfig.putBoolean("ll11ll1l1", false);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Cleared even when writing the defaults failed, so the block is not retried on
                // later starts.
                AdRegionConfig.putBoolean("ll1l11lll", false);
            }
            AdManager.getInstance();
            // Set to false on every main-process start.
            AdRegionConfig.putBoolean("ll1l111ll", false);

        }
    }
}

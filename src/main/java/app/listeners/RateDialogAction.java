/*
 * Positive-button action of the home disconnect dialog. It disconnects every connection first.
 * Then, if the per-version rate flag is not yet true, it posts the rating dialog through
 * DelayedFragmentTask code 2 after 300 ms; otherwise it only schedules the home refresh.
 */
package app.listeners;

import com.valtavo.free.fast.speed.ui.frag.HomeFragment;

import java.text.SimpleDateFormat;

import app.config.AdRegionConfig;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import common.AppInfo;
import connect.VpnConnectManager;

public final class RateDialogAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public RateDialogAction(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MaterialDialog materialDialog = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(materialDialog, "dialog");
        HomeFragment homeFragment = this.fragment;
        homeFragment.getClass();
        // Disconnecting happens before the flag check, so it takes place on both paths.
        VpnConnectManager.getInstance().disconnectAll();
        SimpleDateFormat simpleDateFormat = AdRegionConfig.dateFormat;
        // The key is a fixed prefix plus AppInfo.getVersionName, so a new version name reads an
        // unset key. With the default false, the rating dialog is posted again.
        if (!AdRegionConfig.getBoolean("pref_rate_app_" + AppInfo.getVersionName(), false)) {
            homeFragment.handler.postDelayed(new DelayedFragmentTask(homeFragment, 2), 300L);
        } else {
            homeFragment.scheduleRefresh();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}

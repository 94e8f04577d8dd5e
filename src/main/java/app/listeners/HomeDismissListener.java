/*
 * Dismiss listener attached to the home promo dialog only when the cached config's appStatus is 1.
 * Closing that dialog in any way continues the connect flow by calling requestVpnPermission on the
 * fragment.
 */
package app.listeners;

import android.content.DialogInterface;

import com.valtavo.free.fast.speed.ui.frag.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDismissListener implements DialogInterface.OnDismissListener {
    public final HomeFragment fragment;

    public HomeDismissListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.requestVpnPermission();
    }
}

/*
 * Handles home-screen clicks; most of the logic is in the connect button. That branch reads the
 * connection state from VpnConnectManager and then does one of four things: asks to confirm a
 * disconnect, cancels a pending connect or disconnect, shows a cross-promotion dialog from the
 * cached content-ads config, or calls requestVpnPermission to carry on connecting. Follow-up work
 * goes to RateDialogAction (from the disconnect dialog) and HomeDismissListener (from the promo
 * dialog), and both call back into the same HomeFragment. AdManager.loadCachedConfig is called
 * again before each decision rather than held in one variable.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.ads3.AdManager;
import ads.ContentAdsBean;
import ads.ContentAdsConfig;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.squareup.picasso.Picasso;
import kotlin.jvm.internal.Intrinsics;
import app.ui.views.ActionClickListener;
import util.AppContext;
import common.AppInfo;
import util.ScreenUtils;
import connect.ConnectionState;
import connect.VpnConnectManager;

import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.speed.ui.frag.HomeFragment;

import java.util.Iterator;

/**
 * One listener shared by several home views. Action 0 and 1 navigate, 2 opens a web page in
 * another app, 3 shares the app, and any other value runs the connect button logic.
 */
public final class HomeClickHandler implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    public HomeClickHandler(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HomeFragment homeFragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                NavHostFragment.findNavController(homeFragment).navigate(R.id.action_HomeFragment_to_SettingsFragment);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                NavHostFragment.findNavController(homeFragment).navigate(R.id.action_HomeFragment_to_LocationsFragment);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Context context = homeFragment.getActivity();
                // getActivity returns null once the fragment is detached, and the click is then
                // ignored.
                if (context != null) {
                    try {
                        Uri parse = Uri.parse("https://ipinfo.io");
                        // Implicit view intent for a fixed web address. The system chooses the app
                        // that handles it; if none exists, the ActivityNotFoundException is caught
                        // and only printed.
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        intent.addFlags(268435456);
                        context.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            }

            case 3: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.onShareClick();
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Nothing is torn down here. The disconnect button hands off to RateDialogAction,
                // which does the disconnect, and cancel runs NoOpDialogAction.
                if (VpnConnectManager.isConnected()) {
                    Context requireContext = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Unlike the getActivity check in the web-page branch, requireContext throws
                    // if the fragment is not attached.
                    MaterialDialog materialDialog = new MaterialDialog(requireContext, ModalDialog.INSTANCE);
                    materialDialog.title(R.string.disconnect_dialog_title, null);
                    Integer valueOf = Integer.valueOf(2131951966);
                    String str = "message";
                    if (valueOf == null) {
                        throw new IllegalArgumentException(str.concat(": You must specify a resource ID or literal value"));
                    }
                    materialDialog.message(valueOf, null, null);
                    materialDialog.positiveButton(R.string.action_disconnect, null, new RateDialogAction(homeFragment));
                    materialDialog.negativeButton(R.string.action_cancel, null, NoOpDialogAction.INSTANCE);
                    materialDialog.show();
                    return;
                } else if (VpnConnectManager.getState() != ConnectionState.CONNECTING) {
                    if (VpnConnectManager.getState() != ConnectionState.DISCONNECTING) {
                        AdManager instance = AdManager.getInstance();
                        instance.getClass();
                        ContentAdsConfig loadCachedConfig = AdManager.loadCachedConfig();
                        boolean showPromo = false;
                        // Promo mode is on only for appStatus 1 or 2. A null config or any other
                        // status, for example 0, skips straight to requestVpnPermission.
                        if ((loadCachedConfig != null && loadCachedConfig.appStatus == 2) || (loadCachedConfig != null && loadCachedConfig.appStatus == 1)) {
                            showPromo = true;
                        }
                        if (showPromo) {
                            Context context2 = homeFragment.getContext();
                            AdManager instance2 = AdManager.getInstance();
                            instance2.getClass();
                            ContentAdsConfig loadCachedConfig2 = AdManager.loadCachedConfig();
                            ContentAdsBean contentAdsBean = null;
                            AlertDialog dialog = null;
                            // A null config here leaves contentAdsBean null, so no dialog is
                            // built.
                            if (loadCachedConfig2 != null) {
                                // If adsList is null or iteration throws, the exception is printed
                                // and no dialog follows when contentAdsBean is still null.
                                try {
                                    // first non-null entry of the promo list
                                    Iterator<ContentAdsBean> it = loadCachedConfig2.adsList.iterator();
                                    while (true) {
                                        if (it.hasNext()) {
                                            contentAdsBean = it.next();
                                            if (contentAdsBean != null) {
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Without a promo entry the click reaches the return below with
                            // nothing shown and no permission request.
                            if (contentAdsBean != null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context2);
                                // The new FrameLayout is passed as root, so the layout is attached
                                // to it and inflate returns that FrameLayout; the findViewById
                                // calls below search inside it.
                                View inflate = LayoutInflater.from(context2).inflate(R.layout.dialog_shift_layout, new FrameLayout(context2));
                                ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_content);
                                final ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iv_icon);
                                View findViewById = inflate.findViewById(R.id.tv_enter);
                                // Picasso loads both images asynchronously, so the dialog can
                                // appear before they arrive.
                                Picasso.get().load(contentAdsBean.icon).into(imageView2);
                                Picasso.get().load(contentAdsBean.bigImage).into(imageView);
                                findViewById.setOnClickListener(new ActionClickListener(contentAdsBean, 2));
                                builder.setView(inflate);
                                AdManager instance3 = AdManager.getInstance();
                                instance3.getClass();
                                ContentAdsConfig loadCachedConfig3 = AdManager.loadCachedConfig();
                                if (loadCachedConfig3 != null) {
                                    String packageName = contentAdsBean.packageName;
                                    boolean installed = true;
                                    // The promoted package counts as installed only if
                                    // AppInfo.isEmpty rejects its name as non-empty and the
                                    // package manager returns a launch intent for it.
                                    if (AppInfo.isEmpty(packageName) || !(AppContext.get().getPackageManager().getLaunchIntentForPackage(packageName) != null)) {
                                        installed = false;
                                    }
                                    // Back and outside taps close the dialog only when the
                                    // promoted app is installed and appStatus is 1. Otherwise it
                                    // stays modal: appStatus 2 with the app installed keeps it
                                    // modal, and so does appStatus 1 without the app. If the
                                    // config is null at this point, the builder keeps its default
                                    // of cancelable.
                                    builder.setCancelable(installed && loadCachedConfig3.appStatus == 1);
                                }
                                dialog = builder.show();
                                dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_transparent);
                                // Width comes from ScreenUtils.getDialogWidth, and -2 is the
                                // platform's wrap-content height.
                                dialog.getWindow().setLayout(ScreenUtils.getDialogWidth(), -2);
                                dialog.getWindow().clearFlags(131088);
                            }
                            AdManager.getInstance().getClass();
                            ContentAdsConfig loadCachedConfig4 = AdManager.loadCachedConfig();
                            // Only with appStatus 1 does closing the promo lead on to the VPN
                            // permission request. With appStatus 2, dismissing it ends the connect
                            // attempt here.
                            if (loadCachedConfig4 != null && loadCachedConfig4.appStatus == 1 && dialog != null) {
                                dialog.setOnDismissListener(new HomeDismissListener(homeFragment));
                            }
                            return;
                        }
                        // Normal path when no promo applies: the fragment continues connecting by
                        // asking for VPN permission.
                        homeFragment.requestVpnPermission();
                        return;
                    }
                    ConnectionState connectionState = ConnectionState.DISABLED;
                    // Reached only in the DISCONNECTING state; the state is set before
                    // disconnectAll runs below.
                    VpnConnectManager.getInstance().switchState(connectionState);
                }
                VpnConnectManager.getInstance().disconnectAll();
                return;
            }
        }
    }
}

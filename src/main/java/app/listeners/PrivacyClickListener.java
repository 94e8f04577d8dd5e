/*
 * Handles clicks on the privacy screen: code 0 closes the hosting activity, and any other code
 * records agreement and starts app startup. Agreeing disables both buttons, shows the loading view
 * and stores a boolean flag. It then starts an IP lookup on ServerManager and an InitThread, and
 * two seconds later posts MainThreadTask code 12 to the main looper.
 */
package app.listeners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.valtavo.free.fast.speed.ui.frag.PrivacyFragment;

import app.ads3.AdManager;
import app.config.AdRegionConfig;
import app.vpn.server.ServerManager;
import databinding.PrivacyBinding;
import kotlin.jvm.internal.Intrinsics;
import startup.InitThread;

public final class PrivacyClickListener implements View.OnClickListener {
    public final PrivacyFragment fragment;
    public final int action;

    public PrivacyClickListener(PrivacyFragment privacyFragment, int action) {
        this.action = action;
        this.fragment = privacyFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PrivacyFragment privacyFragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(privacyFragment, "this$0");
                Activity activity = privacyFragment.getActivity();
                // A detached fragment has no activity, so the click does nothing in that case.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(privacyFragment, "this$0");
                PrivacyBinding binding = privacyFragment.binding;
                // checkNotNull throws if the view binding has been cleared, so this branch needs
                // the fragment's view to still exist.
                Intrinsics.checkNotNull(binding);
                // Both buttons are disabled, so no further tap can start this startup work a
                // second time during the two-second wait.
                binding.agreeButton.setEnabled(false);
                PrivacyBinding binding2 = privacyFragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.disagreeButton.setEnabled(false);
                PrivacyBinding binding3 = privacyFragment.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.loadingView.setVisibility(0);
                AdRegionConfig.putBoolean("ll1111l1l", true);
                ServerManager.getInstance().fetchIpInfo();
                AdManager instance = AdManager.getInstance();
                instance.getClass();
                new InitThread().start();
                // A new main-looper Handler runs the delayed task on the UI thread, whichever
                // thread this click code runs on.
                new Handler(Looper.getMainLooper()).postDelayed(new MainThreadTask(privacyFragment, 12), 2000L);
                return;
            }
        }
    }
}

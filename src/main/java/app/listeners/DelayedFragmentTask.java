/*
 * Deferred home-screen work chosen by an integer action code. Code 0 navigates to the success
 * screen, code 1 may show the connection ad and then navigates to the locations screen, and any
 * other code opens the rating dialog wired to CommentConfirmAction and CommentDismissAction. Tasks
 * are posted to a handler and run later; RateDialogAction, for example, posts code 2 after 300 ms.
 */
package app.listeners;

import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.speed.ui.frag.HomeFragment;

import java.text.SimpleDateFormat;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import adconfig.AdConfig;
import ads.AdObject;
import analytics.Analytics;
import app.ads3.AdManager;
import app.config.AdRegionConfig;
import app.ui.rating.RatingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedFragmentTask implements Runnable {
    public final HomeFragment fragment;
    /**
     * Picks the branch in run; every value other than 0 and 1 falls to the rating dialog.
     */
    public final int action;

    public DelayedFragmentTask(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        HomeFragment homeFragment = this.fragment;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // isResumed is false while the fragment is paused or stopped, so a task that fires
                // late ends here without navigating.
                if (homeFragment.isResumed()) {
                    NavHostFragment.findNavController(homeFragment).navigate(R.id.action_HomeFragment_to_SuccessFragment);
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (homeFragment.isResumed()) {
                    AdManager instance = AdManager.getInstance();
                    FragmentActivity activity = homeFragment.getActivity();
                    instance.getClass();
                    // The "vpn_conn" slot needs ads enabled overall and a config with a nonzero
                    // status. A missing config, status 0 or an exception during the lookup all
                    // count as unavailable, and the ad step is skipped.
                    if (AdManager.isAdEnabled()) {
                        boolean adAvailable;
                        try {
                            AdConfig findConfig = AdManager.getInstance().findConfig("vpn_conn");
                            adAvailable = findConfig != null && findConfig.status != 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                            adAvailable = false;
                        }
                        if (adAvailable) {
                            // None of the ad outcomes returns early: shown, failed to show, no
                            // fill or ad unavailable all reach the navigation below, so the
                            // locations screen opens in each case.
                            AdObject loadAd = AdManager.getInstance().loadAd("vpn_conn");
                            // Shown ad logs a show, a loaded ad that fails to show logs
                            // AdsCacheInvalid_vpn_conn, and no ad logs vpn_conn_ plus the loading
                            // state, e.g. vpn_conn_true.
                            if (loadAd != null) {
                                if (loadAd.show(activity)) {
                                    SimpleDateFormat simpleDateFormat = AdRegionConfig.dateFormat;
                                    Analytics.logAdShow("vpn_conn");
                                } else {
                                    SimpleDateFormat simpleDateFormat2 = AdRegionConfig.dateFormat;
                                    Analytics.logEvent("AdsCacheInvalid_".concat("vpn_conn"));
                                }
                            } else {
                                Analytics.logNoFill("vpn_conn_" + instance.isLoading("vpn_conn"));
                            }
                        }
                    }
                    // Uses the same navigation action as HomeClickHandler code 1, so both routes
                    // end on the locations screen.
                    NavHostFragment.findNavController(homeFragment).navigate(R.id.action_HomeFragment_to_LocationsFragment);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Like actions 0 and 1, nothing is shown once the screen was left: its state may be saved.
                if (homeFragment.isResumed()) {
                    // Confirm leads to onCommentConfirmed and dismiss to scheduleRefresh. The
                    // child fragment manager ties the dialog to this fragment, which finds it
                    // there under the "CommentDialog" tag.
                    RatingDialogFragment ratingDialogFragment = new RatingDialogFragment(new CommentConfirmAction(homeFragment), new CommentDismissAction(homeFragment));
                    ratingDialogFragment.show(homeFragment.getChildFragmentManager(), "CommentDialog");
                }
                return;
            }
        }
    }
}

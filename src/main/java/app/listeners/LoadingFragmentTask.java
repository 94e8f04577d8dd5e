/*
 * Deferred step in the loading screen's open-ad sequence, chosen by action code. Code 0 calls
 * onOpenAdShown, code 1 finishes loading unless an ad is showing, and any other code calls
 * showOpenAd. OpenAdStateListener posts code 0 600 ms after an ad shows, and OpenAdLoadListener
 * posts code 2 one second after onReset.
 */
package app.listeners;

import com.valtavo.free.fast.speed.ui.frag.LoadingFragment;

import java.text.SimpleDateFormat;

import app.config.AdRegionConfig;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingFragmentTask implements Runnable {
    public final LoadingFragment fragment;
    public final int action;

    public LoadingFragmentTask(LoadingFragment loadingFragment, int action) {
        this.action = action;
        this.fragment = loadingFragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        LoadingFragment loadingFragment = this.fragment;
        switch (action) {
            case 0: {
                int initialValue = LoadingFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(loadingFragment, "this$0");
                loadingFragment.onOpenAdShown();
                return;
            }
            case 1: {
                int initialValue = LoadingFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(loadingFragment, "this$0");
                loadingFragment.isResumed();
                boolean isAdShowing = loadingFragment.isAdShowing;
                SimpleDateFormat simpleDateFormat = AdRegionConfig.dateFormat;
                // OpenAdStateListener sets and clears isAdShowing. While it is true the finish is
                // skipped, so loading does not end beneath a visible ad.
                if (!isAdShowing) {
                    loadingFragment.finishLoading();
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(loadingFragment, "this$0");
                LoadingFragment.showOpenAd(loadingFragment);
                return;
            }
        }
    }
}

/*
 * Load callback for the loading screen's open ad, with three outcomes. onLoaded shows the ad at
 * once through showOpenAd. onReset, logged as a cache success, shows it one second later through
 * LoadingFragmentTask code 2. onExhausted skips the ad and calls proceed.
 */
package app.listeners;

import com.valtavo.free.fast.speed.ui.frag.LoadingFragment;

import app.ads3.AppOpenAdManager;

import util.AppUtils;

public final class OpenAdLoadListener implements AppOpenAdManager.LoadCallback {
    public final LoadingFragment fragment;

    public OpenAdLoadListener(LoadingFragment loadingFragment) {
        this.fragment = loadingFragment;
    }

    @Override
    public final void onExhausted() {
        AppUtils.log("loading frg load open ad failed");
        LoadingFragment.proceed(this.fragment);
    }

    @Override
    public final void onLoaded() {
        AppUtils.log("loading frg load open ad success");
        LoadingFragment.showOpenAd(this.fragment);
    }

    @Override
    public final void onReset() {
        AppUtils.log("loading frg load open ad cache success");
        LoadingFragment loadingFragment = this.fragment;
        // The fragment's handler runs the task after the delay, not within this callback.
        loadingFragment.handler.postDelayed(new LoadingFragmentTask(loadingFragment, 2), 1000L);
    }
}

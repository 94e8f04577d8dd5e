/*
 * Listener for the loading screen's start ad in which two outcomes end the same way. An error,
 * whatever its code, and a successful load both call finishLoading; onReady only logs.
 */
package app.listeners;

import com.valtavo.free.fast.speed.ui.frag.LoadingFragment;

import ads.AdObject;
import app.ads.AdStateListener;

import util.AppUtils;

public final class StartAdLoadListener implements AdStateListener {
    public final LoadingFragment fragment;

    public StartAdLoadListener(LoadingFragment loadingFragment) {
        this.fragment = loadingFragment;
    }

    @Override
    public final void onError(int errorCode) {
        AppUtils.log("loading frg load start ad error");
        this.fragment.finishLoading();
    }

    @Override
    public final void onReady() {
        AppUtils.log("loading frg load start ad start");
    }

    @Override
    public final void onLoaded(AdObject adObject) {
        AppUtils.log("loading frg load start ad success");
        this.fragment.finishLoading();
    }
}

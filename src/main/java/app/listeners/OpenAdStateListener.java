/*
 * Show callback for the open ad that keeps the fragment's isAdShowing flag in step with it. The
 * flag is set when the ad is shown and cleared when it is dismissed or fails to show.
 */
package app.listeners;

import com.valtavo.free.fast.speed.ui.frag.LoadingFragment;

import app.ads3.AppOpenAdManager;

public final class OpenAdStateListener implements AppOpenAdManager.ShowCallback {
    public final LoadingFragment fragment;

    public OpenAdStateListener(LoadingFragment loadingFragment) {
        this.fragment = loadingFragment;
    }

    @Override
    public final void onDismissed() {
        // Dismissal only clears the flag; nothing here moves the screen on.
        this.fragment.isAdShowing = false;
    }

    @Override
    public final void onShowFailed() {
        LoadingFragment loadingFragment = this.fragment;
        loadingFragment.isAdShowing = false;
        // Only a failed show calls proceed directly.
        LoadingFragment.proceed(loadingFragment);
    }

    @Override
    public final void onShown() {
        LoadingFragment loadingFragment = this.fragment;
        // After an ad appears, onOpenAdShown is scheduled 600 ms later instead of being called
        // here.
        loadingFragment.handler.postDelayed(new LoadingFragmentTask(loadingFragment, 0), 600L);
        loadingFragment.isAdShowing = true;
    }
}

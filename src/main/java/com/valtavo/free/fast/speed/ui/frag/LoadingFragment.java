package com.valtavo.free.fast.speed.ui.frag;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.valtavo.free.fast.combination.R;

import app.ads3.AdManager;
import app.ads3.AppOpenAdManager;
import app.ads3.OpenAdFullScreenCallback;
import app.ads3.SyncAdLoader;
import app.config.AdRegionConfig;
import app.listeners.LoadingFragmentTask;
import app.listeners.OpenAdLoadListener;
import app.listeners.OpenAdStateListener;
import app.listeners.StartAdLoadListener;

/**
 * The splash: before consent it goes to Privacy; after it, the app-open ad is shown when one loads
 * in time, then Home. LoadingFragmentTask(1) ends the wait when no ad comes.
 */
public final class LoadingFragment extends Fragment {
    public static final int INITIAL_VALUE = 0;
    /** How long the splash waits for the app-open ad. */
    public static final long TIMEOUT_MS = 3000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isAdShowing = false;
    public boolean finished = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!AdRegionConfig.getBoolean("ll1111l1l", false)) {
            handler.post(this::finishLoading);
            return;
        }
        handler.postDelayed(new LoadingFragmentTask(this, 1), TIMEOUT_MS);
        try {
            AppOpenAdManager.getInstance((Application) requireContext().getApplicationContext())
                    .loadAd(new OpenAdLoadListener(this));
            // the startup place loads here, not in AdManager.preloadAll; its end also ends the wait
            AdManager ads = AdManager.getInstance();
            if (ads.hasAvailableAd("vpn_qidong")) {
                SyncAdLoader loader = new SyncAdLoader(ads.findConfig("vpn_qidong"));
                loader.adListener = new StartAdLoadListener(this);
                loader.startLoad();
            }
        } catch (Exception e) {
            e.printStackTrace();
            proceed(this);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    /** The open ad is loaded: show it over the splash. */
    public static void showOpenAd(LoadingFragment fragment) {
        if (fragment.finished || fragment.getActivity() == null) {
            return;
        }
        AppOpenAdManager manager = AppOpenAdManager.getInstance(fragment.requireActivity().getApplication());
        AppOpenAd ad = manager.appOpenAd;
        if (ad == null) {
            proceed(fragment);
            return;
        }
        ad.setFullScreenContentCallback(new OpenAdFullScreenCallback(manager, new OpenAdStateListener(fragment)));
        ad.show(fragment.requireActivity());
    }

    /** No open ad to show: go on at once. */
    public static void proceed(LoadingFragment fragment) {
        fragment.finishLoading();
    }

    /** The ad is on screen: move on underneath it, so that closing it shows Home. */
    public final void onOpenAdShown() {
        moveOn();
    }

    public final void finishLoading() {
        if (isAdShowing) {
            return;
        }
        moveOn();
    }

    public final void moveOn() {
        if (finished || !isAdded()) {
            return;
        }
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination current = navController.getCurrentDestination();
        if (current == null || current.getId() != R.id.LoadingFragment) {
            return;
        }
        finished = true;
        handler.removeCallbacksAndMessages(null);
        navController.navigate(AdRegionConfig.getBoolean("ll1111l1l", false)
                ? R.id.action_LoadingFragment_forwardTo_HomeFragment : R.id.action_LoadingFragment_to_PrivacyFragment);
    }
}

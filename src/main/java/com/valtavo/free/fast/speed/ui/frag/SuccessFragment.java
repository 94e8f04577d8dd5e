/*
 * Shows the current server's name and location, an uptime clock, a native ad and a rating widget,
 * all read from the host activity's shared ConnectionViewModel and the ServerManager singleton.
 * onCreateView builds the binding by looking up each required child by hand, and onViewCreated
 * fills in the text once. While the state is CONNECTED, onStart starts a one-second Timer that
 * updates the uptime, and onStop cancels it. The binding exists only between onCreateView and
 * onDestroyView, and every use of it is checked for null first.
 */
package com.valtavo.free.fast.speed.ui.frag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;

import app.ads3.AdManager;
import app.ui.views.ActionClickListener;
import app.vpn.server.ServerManager;

import com.valtavo.free.fast.ads.nativead.medium.NativeAdView;
import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.speed.ui.view.CommentView;
import com.valtavo.free.fast.tunnel.TunnelLib;

import viewmodel.ConnectionViewModel;

import util.AppContext;
import util.AppUtils;

import connect.ConnectionState;

import model.ServerInfo;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import base.BaseFragment;

import databinding.FragmentSuccessBinding;

@SuppressWarnings("Convert2Lambda")
public final class SuccessFragment extends BaseFragment {
    /**
     * The view model is created lazily on the first getValue(), using the store, creation extras
     * and factory from the host activity. Because each supplier calls requireActivity(), that
     * first getValue() must happen while the fragment is attached, or it throws
     * IllegalStateException.
     */
    public final ViewModelLazy<ConnectionViewModel> viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(ConnectionViewModel.class),
        () -> {
            // Use requireActivity() for a shared ViewModel instance
            ViewModelStore viewModelStore = requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");

            return viewModelStore;
        },
        () -> {
            return requireActivity().getDefaultViewModelCreationExtras();
        },
        () -> {
            ViewModelProvider.Factory factory = requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");

            return factory;
        }
    );

    /**
     * Set in onCreateView and cleared in onDestroyView. Each use goes through checkNotNull, which
     * throws NullPointerException if the view has already been destroyed.
     */
    public FragmentSuccessBinding binding;
    /**
     * A new Timer is created on each onStart while connected. onStop cancels it but does not clear
     * this field.
     */
    public Timer uptimeTimer;

    public final void updateUptime() {
        ServerManager serverManager = ServerManager.getInstance();
        // If no start time is recorded (zero or negative), the current time is stored on the
        // shared ServerManager. The first reading is then 0:0:0, and later calls count from that
        // moment.
        if (serverManager.startTime <= 0) serverManager.startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        long elapsedMillis = now - serverManager.startTime;

        // Example: 3,725,000 ms gives 1 hour, (3,725,000 - 3,600,000) / 60,000 = 2 minutes, and
        // (125,000 - 120,000) / 1,000 = 5 seconds. Hours are not wrapped at 24.
        long hours = elapsedMillis / (1000 * 60 * 60);
        long minutes = (elapsedMillis - hours * 3600000) / 60000;
        long seconds = (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000;

        FragmentSuccessBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        String uptimeText = getString(R.string.uptime_format, hours, minutes, seconds);
        binding.uptime.setText(uptimeText);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131492946, container, false);
        // Holds the resource id named in the exception if a lookup fails. Each lookup is nested
        // inside the previous one, so the first missing child ends the chain.
        int id = 2131296468;
        AppCompatImageView backButton = ViewBindings.findChildViewById(view, R.id.button_back);
        if (backButton != null) {
            id = 2131296509;
            CommentView commentView = ViewBindings.findChildViewById(view, R.id.comment_layout);
            if (commentView != null) {
                id = 2131296512;
                ConstraintLayout content = ViewBindings.findChildViewById(view, R.id.connect_info);
                if (content != null) {
                    id = 2131296770;
                    NativeAdView adView = ViewBindings.findChildViewById(view, R.id.native_ad_view);
                    if (adView != null) {
                        id = 2131297039;
                        AppCompatTextView serverName = ViewBindings.findChildViewById(view, R.id.textview_success_ip);
                        if (serverName != null) {
                            id = 2131297040;
                            AppCompatTextView location = ViewBindings.findChildViewById(view, R.id.textview_success_location);
                            if (location != null) {
                                id = 2131297041;
                                AppCompatTextView uptime = ViewBindings.findChildViewById(view, R.id.textview_success_time);
                                if (uptime != null) {
                                    id = 2131297042;
                                    TextView status = ViewBindings.findChildViewById(view, R.id.textview_title);
                                    if (status != null) {
                                        // Casting the root requires the inflated layout's top
                                        // element to be a ConstraintLayout.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        this.binding = new FragmentSuccessBinding(root, backButton, commentView, content, adView, serverName, location, uptime, status);

                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required children was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentSuccessBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The ad reloads on every resume, including when the user returns from another screen.
        binding.adView.refreshAd();

        AdManager.getInstance().preloadAll();
    }

    @Override
    public void onStart() {
        super.onStart();

        // A LiveData with no value yet counts as DISABLED, so no timer is started.
        ConnectionState state = this.viewModel.getValue().state.getValue();
        if (state == null) state = ConnectionState.DISABLED;
        if (state == ConnectionState.CONNECTED) {
            // Timer(false) runs on a non-daemon thread. A delay of 0 makes the first tick fire at
            // once, then one follows every 1000 ms.
            Timer uptimeTimer = this.uptimeTimer = new Timer(false);
            uptimeTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // The timer thread must not touch views, so each tick is posted to the UI
                    // thread. A tick is dropped when the fragment is detached and getActivity()
                    // returns null.
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(() -> {
                        // Ticks that arrive between onPause and onStop, or after the view is gone,
                        // are ignored, so the binding is only read while the fragment is resumed.
                        if (isResumed()) updateUptime();
                    });
                }
            }, 0, 1000);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentSuccessBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        ActionClickListener actionListener = new ActionClickListener(this, 4);
        binding.backButton.setOnClickListener(actionListener);

        ConnectionViewModel viewModel = this.viewModel.getValue();
        viewModel.getClass();
        ServerManager serverManager = ServerManager.getInstance();
        ServerInfo server = serverManager.getCurrentServer();

        // Throws NullPointerException when ServerManager has no current server.
        Intrinsics.checkNotNullExpressionValue(server, "getInstance().currentServer");

        FragmentSuccessBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);

        // When AppUtils.isPlain rejects the name, the result of s23 is written back into the
        // ServerInfo object itself, not just shown on screen.
        if (!AppUtils.isPlain(server.name)) {
            TunnelLib instance = TunnelLib.INSTANCE;
            Context appContext = AppContext.get();
            server.name = instance.s23(appContext, server.name);
        }

        String name = server.name;
        binding2.serverName.setText(name);

        FragmentSuccessBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);

        String location = server.location;
        binding3.location.setText(location);

        ConnectionState state = this.viewModel.getValue().state.getValue();
        if (state == null) state = ConnectionState.DISABLED;
        // When connected, the ticking uptime is labelled with the uptime string. Otherwise the
        // status label is used and the uptime is computed once here, so it stays frozen because no
        // timer runs.
        if (state == ConnectionState.CONNECTED) {
            FragmentSuccessBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);

            String uptime = getString(R.string.uptime);
            binding4.status.setText(uptime);
        }
        else {
            FragmentSuccessBinding binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);

            String statusText = getString(R.string.status);
            binding5.status.setText(statusText);
            updateUptime();
        }

        FragmentSuccessBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);

        binding6.commentView.setOnCommentListener(new CommentView.OnCommentListener() {
            @Override
            public void onStarSelected() {
                rateApp();
            }

            @Override
            public void onCommentClosed() {
                AppUtils.toast(getActivity(), R.string.thank_you_for_your_feedback);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped so the destroyed view hierarchy is not kept alive.
        this.binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();

        Timer uptimeTimer = this.uptimeTimer;
        // cancel() stops future ticks. A tick already posted to the UI thread can still run, but
        // the isResumed check makes it do nothing.
        if (uptimeTimer != null) uptimeTimer.cancel();
    }
}

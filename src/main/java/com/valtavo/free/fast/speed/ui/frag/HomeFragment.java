/*
 * Drives the home screen of a VPN client: it builds the view binding by hand, wires the buttons
 * and a five-part progress bar, and redraws the screen from the connection state held in an
 * activity-scoped ConnectionViewModel. A state observer registered for each view swaps
 * visibilities and runs one looping ValueAnimator, kept in animator, while connecting or
 * disconnecting. To connect, requestVpnPermission asks VpnService for consent and then calls the
 * static connect. That method reads the current server from ServerManager and either queues server
 * and protocol candidates for AUTO or starts one protocol directly through VpnConnectManager.
 * binding is usable only between onCreateView and onDestroyView.
 */
package com.valtavo.free.fast.speed.ui.frag;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.ads3.AdManager;

import base.ConnectionStatusFragment;

import app.syromex.CallbackAdapter;

import connbean.ServerConfig;

import com.valtavo.free.fast.ads.nativead.medium.NativeAdView;
import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.progressbar.MultiPartProgressbar;

import app.config.AdRegionConfig;

import connect.ConnectionState;
import connect.VpnStateRunnable;
import connect.VpnConnectManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import databinding.HomeBinding;

import app.device.CountryFlags;

import kotlin.jvm.functions.Function1;

import app.listeners.DelayedFragmentTask;
import app.listeners.FunctionObserver;
import app.listeners.HomeClickHandler;
import app.listeners.HomeAnimatorUpdateListener;
import app.listeners.SpeedRange20k;
import app.listeners.SpeedRange40k;
import app.listeners.SpeedRange60k;
import app.listeners.SpeedRange80k;
import app.listeners.SpeedRangeMax;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import model.ServerInfo;

import app.progress.ProgressPartAttributes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.vpn.server.ServerManager;

import selector.ServerSelector;

import viewmodel.ConnectionViewModel;

public final class HomeFragment extends ConnectionStatusFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; every read goes through
     * Intrinsics.checkNotNull, so touching it while no view exists throws NullPointerException
     * instead of silently doing nothing.
     */
    public HomeBinding binding;
    /**
     * The single looping sweep animation; each state change cancels the old one before storing a
     * new one, so at most one animator drives the update listeners at a time.
     */
    public ValueAnimator animator;
    /**
     * Resolved lazily on the first getValue call; the store, creation extras and factory all come
     * from the host activity, so the ConnectionViewModel is shared with that activity instead of
     * belonging to this fragment alone.
     */
    public final ViewModelLazy viewModel;
    /**
     * Bound to the main looper, so the delayed tasks posted from refreshStatus, onStatusChanged
     * and scheduleRefresh run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment reaches the created state; launching it later from requestVpnPermission is then
     * allowed.
     */
    public final ActivityResultLauncher<Intent> vpnPermissionLauncher;

    public HomeFragment() {
        // None of the three getters runs here; ViewModelLazy calls them on first access, so
        // requireActivity is not reached while the fragment is still detached.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConnectionViewModel.class), new ViewModelStoreGetter(this), new CreationExtrasGetter(this), new ViewModelFactoryGetter(this));
        // The consent dialog's result is handed to CallbackAdapter with code 10.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 10));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026)\n            }\n        }");
        vpnPermissionLauncher = launcher;
    }

    /**
     * Asks the system for VPN consent before connecting: VpnService.prepare returns an Intent when
     * the user still has to agree and null when consent is already held. A throw from prepare or a
     * failed launch both leave the manager switched to DISABLED with every connection torn down,
     * so no attempt is left half started.
     */
    public final void requestVpnPermission() {
        ConnectionState connectionState = ConnectionState.DISABLED;
        Intent vpnIntent;
        try {
            vpnIntent = VpnService.prepare(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            VpnConnectManager.getInstance().switchState(connectionState);
            VpnConnectManager.getInstance().disconnectAll();
            return;
        }
        if (vpnIntent != null) {
            try {
                // The outcome arrives later through the launcher's callback, so nothing after this
                // call connects.
                vpnPermissionLauncher.launch(vpnIntent);
            } catch (Exception e) {
                e.printStackTrace();
                VpnConnectManager.getInstance().switchState(connectionState);
                VpnConnectManager.getInstance().disconnectAll();
            }
        } else {
            // Consent is already granted, so the connection starts at once with no dialog.
            connect();
        }
    }

    @Override
    public final void refreshStatus() {
        SimpleDateFormat simpleDateFormat = AdRegionConfig.dateFormat;
        if (isResumed()) {
            scheduleRefresh();
        }
    }

    @Override
    public final void onStatusChanged() {
        SimpleDateFormat simpleDateFormat = AdRegionConfig.dateFormat;
        if (isResumed()) {
            handler.postDelayed(new DelayedFragmentTask(this, 0), 300L);
        }
    }

    /**
     * Unlike refreshStatus, this posts code 1 without checking isResumed, so any caller that needs
     * that check must make it first.
     */
    public final void scheduleRefresh() {
        handler.postDelayed(new DelayedFragmentTask(this, 1), 300L);
    }

    /** The share button. */
    public final void onShareClick() {
        shareApp();
    }

    /** Five stars in the rating dialog: on to the store page. */
    public final void onCommentConfirmed() {
        rateApp();
    }

    /** The system granted the VPN consent: connect now. */
    public static void onActivityResultOk() {
        connect();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment manager rather than the inflater adds the view to
        // container.
        View view = inflater.inflate(2131492939, container, false);
        int id = 2131296448;
        AppCompatImageView imageView = ViewBindings.findChildViewById(view, R.id.bg_connect_cloud);
        if (imageView != null) {
            id = 2131296449;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(view, R.id.bg_connect_earth);
            if (imageView2 != null) {
                id = 2131296450;
                AppCompatImageView imageView3 = ViewBindings.findChildViewById(view, R.id.bg_connect_space);
                if (imageView3 != null) {
                    id = 2131296465;
                    AppCompatImageView imageView4 = ViewBindings.findChildViewById(view, R.id.btn_connect);
                    if (imageView4 != null) {
                        id = 2131296473;
                        AppCompatImageButton appCompatImageButton = ViewBindings.findChildViewById(view, R.id.button_ip);
                        if (appCompatImageButton != null) {
                            id = 2131296475;
                            AppCompatImageButton appCompatImageButton2 = ViewBindings.findChildViewById(view, R.id.button_settings);
                            if (appCompatImageButton2 != null) {
                                id = 2131296476;
                                AppCompatImageButton appCompatImageButton3 = ViewBindings.findChildViewById(view, R.id.button_share);
                                if (appCompatImageButton3 != null) {
                                    id = 2131296498;
                                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.choose_server);
                                    if (constraintLayout != null) {
                                        id = 2131296499;
                                        if (ViewBindings.findChildViewById(view, R.id.choose_server_arrow) != null) {
                                            id = 2131296513;
                                            if (ViewBindings.findChildViewById(view, R.id.connect_layout) != null) {
                                                id = 2131296604;
                                                if (ViewBindings.findChildViewById(view, R.id.guidelineEnd) != null) {
                                                    id = 2131296605;
                                                    if (ViewBindings.findChildViewById(view, R.id.guidelineStart) != null) {
                                                        id = 2131296610;
                                                        NativeAdView nativeAdView = ViewBindings.findChildViewById(view, R.id.homeNativeAdView);
                                                        if (nativeAdView != null) {
                                                            id = 2131296648;
                                                            AppCompatImageView imageView6 = ViewBindings.findChildViewById(view, R.id.imageview_choose_location);
                                                            if (imageView6 != null) {
                                                                id = 2131296946;
                                                                if (ViewBindings.findChildViewById(view, R.id.state_layout) != null) {
                                                                    id = 2131296955;
                                                                    MultiPartProgressbar multiPartProgressbar = ViewBindings.findChildViewById(view, R.id.surroundProgressbar);
                                                                    if (multiPartProgressbar != null) {
                                                                        id = 2131297008;
                                                                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.textview_being_protected);
                                                                        if (appCompatTextView != null) {
                                                                            id = 2131297009;
                                                                            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, R.id.textview_choose_location);
                                                                            if (appCompatTextView2 != null) {
                                                                                id = 2131297017;
                                                                                Group group = ViewBindings.findChildViewById(view, R.id.textview_exposed);
                                                                                if (group != null) {
                                                                                    id = 2131297018;
                                                                                    if (ViewBindings.findChildViewById(view, R.id.textview_exposed_1) != null) {
                                                                                        id = 2131297019;
                                                                                        if (ViewBindings.findChildViewById(view, R.id.textview_exposed_2) != null) {
                                                                                            id = 2131297034;
                                                                                            AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(view, R.id.textview_protected);
                                                                                            if (appCompatTextView5 != null) {
                                                                                                id = 2131297042;
                                                                                                if (ViewBindings.findChildViewById(view, R.id.textview_title) != null) {
                                                                                                    // The layout's root must be a ConstraintLayout, or
                                                                                                    // this cast throws ClassCastException.
                                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                                    // Arguments are positional, so their order has to
                                                                                                    // follow HomeBinding's constructor exactly; swapping
                                                                                                    // two views of the same type would still compile and
                                                                                                    // bind the wrong widget.
                                                                                                    binding = new HomeBinding(root, imageView, imageView2, imageView3, imageView4, appCompatImageButton, appCompatImageButton2, appCompatImageButton3, constraintLayout, nativeAdView, imageView6, multiPartProgressbar, appCompatTextView, appCompatTextView2, group, appCompatTextView5);
                                                                                                    return root;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views. The state observer is tied to the view lifecycle and has
        // already stopped by this point; the endless sweep stops with them, and a new view's
        // observer starts it again.
        if (animator != null) {
            animator.cancel();
        }
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ServerInfo info = ServerManager.getInstance().getCurrentServer();
        if (info != null) {
            info.getName();
            SimpleDateFormat simpleDateFormat = AdRegionConfig.dateFormat;
            HomeBinding homeBinding = binding;
            Intrinsics.checkNotNull(homeBinding);
            homeBinding.serverNameText.setText(info.getName());
            HomeBinding homeBinding2 = binding;
            Intrinsics.checkNotNull(homeBinding2);
            ServerManager serverManager = ServerManager.getInstance();
            ConnectionState connectionState = serverManager.state;
            // The connected flag is read from ServerManager's state field, while the observer in
            // onViewCreated reads VpnConnectManager.
            boolean connected = connectionState == ConnectionState.CONNECTED;
            // Stays in use when the flag is hidden or when the lookup below throws.
            int flagResId = R.drawable.default_flag;
            // The country flag is shown unless the server hides it while disconnected
            if (!info.flag || connected) {
                try {
                    // A failed lookup is only logged; flagResId keeps default_flag.
                    flagResId = CountryFlags.getFlagResId(info.countryCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            homeBinding2.flagImage.setImageResource(flagResId);
        }
        HomeBinding homeBinding3 = binding;
        Intrinsics.checkNotNull(homeBinding3);
        // Runs even when no server is selected, so the ad is refreshed on every resume.
        homeBinding3.nativeAdView.refreshAd();
        AdManager.getInstance();
        AdManager.preloadAll();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HomeBinding homeBinding = binding;
        Intrinsics.checkNotNull(homeBinding);
        HomeClickHandler homeClickHandler = new HomeClickHandler(this, 0);
        homeBinding.secondActionButton.setOnClickListener(homeClickHandler);
        HomeBinding homeBinding2 = binding;
        Intrinsics.checkNotNull(homeBinding2);
        HomeClickHandler homeClickHandler2 = new HomeClickHandler(this, 1);
        homeBinding2.serverSelector.setOnClickListener(homeClickHandler2);
        HomeBinding homeBinding3 = binding;
        Intrinsics.checkNotNull(homeBinding3);
        HomeClickHandler homeClickHandler3 = new HomeClickHandler(this, 2);
        homeBinding3.firstActionButton.setOnClickListener(homeClickHandler3);
        HomeBinding homeBinding5 = binding;
        Intrinsics.checkNotNull(homeBinding5);
        HomeClickHandler homeClickHandler4 = new HomeClickHandler(this, 3);
        homeBinding5.thirdActionButton.setOnClickListener(homeClickHandler4);
        HomeBinding homeBinding6 = binding;
        Intrinsics.checkNotNull(homeBinding6);
        // Five ProgressPartAttributes are handed to the progress bar in ascending range order, 20k
        // through max.
        List parts = CollectionsKt.listOf(new ProgressPartAttributes[]{new SpeedRange20k(this), new SpeedRange40k(this), new SpeedRange60k(this), new SpeedRange80k(this), new SpeedRangeMax(this)});
        homeBinding6.progressbar.setupProgressParts(parts);
        HomeBinding homeBinding7 = binding;
        Intrinsics.checkNotNull(homeBinding7);
        HomeClickHandler homeClickHandler5 = new HomeClickHandler(this, 4);
        homeBinding7.connectButton.setOnClickListener(homeClickHandler5);
        // First access to viewModel creates or fetches the activity-scoped ConnectionViewModel
        // here if nothing reached it earlier.
        LiveData liveData = ((ConnectionViewModel) viewModel.getValue()).state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Updates the connect button, progress bar and status texts for each connection state
        final class StatusCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ConnectionState state = (ConnectionState) o;
                state.name();
                state.ordinal();
                SimpleDateFormat simpleDateFormat = AdRegionConfig.dateFormat;
                boolean connecting = VpnConnectManager.getState() == ConnectionState.CONNECTING;
                HomeFragment fragment = HomeFragment.this;
                if (connecting || VpnConnectManager.getState() == ConnectionState.LOADING
                        || VpnConnectManager.getState() == ConnectionState.SELECTING) {
                    HomeBinding homeBinding = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding);
                    homeBinding.progressbar.setVisibility(0);
                    // Cancelling first keeps two animators from driving the update listener at
                    // once when these states follow each other.
                    Animator previous = fragment.animator;
                    if (previous != null) {
                        previous.cancel();
                    }
                    // Sweeps 0 to 1 over 4000 ms and restarts from 0 forever (repeat count -1 is
                    // INFINITE, mode 1 is RESTART). With DecelerateInterpolator the value at 2000
                    // ms is 1 - (1 - 0.5)^2 = 0.75, so the sweep moves fast at first and slows
                    // near the end.
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    valueAnimator.setInterpolator(new DecelerateInterpolator());
                    valueAnimator.setDuration(4000L);
                    valueAnimator.setRepeatCount(-1);
                    valueAnimator.setRepeatMode(1);
                    // Code 1 is used for this forward sweep and code 0 for the reverse one.
                    valueAnimator.addUpdateListener(new HomeAnimatorUpdateListener(fragment, 1));
                    fragment.animator = valueAnimator;
                    valueAnimator.start();
                    HomeBinding homeBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding2);
                    // Visibility 8 is GONE and 0 is VISIBLE: the idle group hides and only the
                    // connecting text shows.
                    homeBinding2.idleGroup.setVisibility(8);
                    HomeBinding homeBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding3);
                    homeBinding3.connectingText.setVisibility(0);
                    HomeBinding homeBinding5 = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding5);
                    homeBinding5.connectedText.setVisibility(8);
                } else if (VpnConnectManager.isConnected()) {
                    Animator previous = fragment.animator;
                    if (previous != null) {
                        previous.cancel();
                    }
                    HomeBinding homeBinding = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding);
                    homeBinding.connectButton.setSelected(true);
                    HomeBinding homeBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding2);
                    homeBinding2.connectedIndicator.setVisibility(0);
                    HomeBinding homeBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding3);
                    homeBinding3.statusIcon.setSelected(true);
                    HomeBinding homeBinding5 = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding5);
                    homeBinding5.connectedIndicator.setVisibility(0);
                    HomeBinding homeBinding6 = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding6);
                    homeBinding6.connectedOverlay.setVisibility(0);
                    HomeBinding homeBinding7 = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding7);
                    // INVISIBLE (4) hides the bar but keeps its space, so the layout around it
                    // does not shift.
                    homeBinding7.progressbar.setVisibility(4);
                    HomeBinding homeBinding8 = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding8);
                    homeBinding8.idleGroup.setVisibility(8);
                    HomeBinding homeBinding9 = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding9);
                    homeBinding9.connectingText.setVisibility(8);
                    HomeBinding homeBinding10 = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding10);
                    homeBinding10.connectedText.setVisibility(0);
                } else {
                    // Only the animator is replaced here; the connected views from the previous
                    // state stay as they are, and the shared lines below switch the texts to idle.
                    if (VpnConnectManager.getState() == ConnectionState.DISCONNECTING) {
                        Animator previous = fragment.animator;
                        if (previous != null) {
                            previous.cancel();
                        }
                        // Same timing as the forward sweep but from 1 down to 0, so at 2000 ms the
                        // value is 1 - 0.75 = 0.25.
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
                        valueAnimator.setInterpolator(new DecelerateInterpolator());
                        valueAnimator.setDuration(4000L);
                        valueAnimator.setRepeatCount(-1);
                        valueAnimator.setRepeatMode(1);
                        valueAnimator.addUpdateListener(new HomeAnimatorUpdateListener(fragment, 0));
                        fragment.animator = valueAnimator;
                        valueAnimator.start();
                    } else {
                        // Idle: the selected flags are cleared and the connected indicator,
                        // overlay and progress bar are hidden.
                        HomeBinding homeBinding = fragment.binding;
                        Intrinsics.checkNotNull(homeBinding);
                        homeBinding.connectButton.setSelected(false);
                        HomeBinding homeBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(homeBinding2);
                        homeBinding2.connectedIndicator.setVisibility(8);
                        HomeBinding homeBinding3 = fragment.binding;
                        Intrinsics.checkNotNull(homeBinding3);
                        homeBinding3.statusIcon.setSelected(false);
                        HomeBinding homeBinding5 = fragment.binding;
                        Intrinsics.checkNotNull(homeBinding5);
                        homeBinding5.connectedIndicator.setVisibility(8);
                        HomeBinding homeBinding6 = fragment.binding;
                        Intrinsics.checkNotNull(homeBinding6);
                        homeBinding6.connectedOverlay.setVisibility(8);
                        HomeBinding homeBinding7 = fragment.binding;
                        Intrinsics.checkNotNull(homeBinding7);
                        homeBinding7.progressbar.setVisibility(4);
                    }
                    // Runs for both the disconnecting and the idle case: idle group shown, both
                    // status texts hidden.
                    HomeBinding homeBinding = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding);
                    homeBinding.idleGroup.setVisibility(0);
                    HomeBinding homeBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding2);
                    homeBinding2.connectingText.setVisibility(8);
                    HomeBinding homeBinding3 = fragment.binding;
                    Intrinsics.checkNotNull(homeBinding3);
                    homeBinding3.connectedText.setVisibility(8);
                }
                // Function1 must return a value; Unit.INSTANCE stands for none.
                return Unit.INSTANCE;
            }

            public StatusCallback() {
                super(1);
            }
        }

        StatusCallback statusCallback = new StatusCallback();
        // FunctionObserver with code 0 adapts the Kotlin function to a LiveData observer; LiveData
        // delivers the latest state as soon as the view becomes active, so a recreated view is
        // redrawn without waiting for a change.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(0, statusCallback));
        HomeBinding homeBinding8 = binding;
        Intrinsics.checkNotNull(homeBinding8);
        // Ad events from the native ad view go to HomeAdsCallback.
        homeBinding8.nativeAdView.setOnAdsCallback(new HomeAdsCallback());
    }

    /**
     * Starts a connection to ServerManager's current server and does nothing when there is none.
     * The pending server list is rebuilt from filterServers, the server is packed into a Bundle
     * for VpnConnectManager, the timing and attempt fields are reset, and the selected protocol
     * decides the route: AUTO queues every server and protocol pair for connectNext, while NUT,
     * IKEv2, UDP and TCP start one tunnel directly.
     */
    public static void connect() {
        SimpleDateFormat simpleDateFormat = AdRegionConfig.dateFormat;
        ServerInfo current = ServerManager.getInstance().getCurrentServer();
        if (current != null) {
            ArrayList it = ServerManager.getInstance().filterServers(current);
            List pendingServers = ServerManager.getInstance().pendingServers;
            // Clear then addAll replaces the shared pendingServers list in place, so the AUTO
            // branch below reads this attempt's servers and no leftovers.
            pendingServers.clear();
            pendingServers.addAll(it);
            Bundle bundle = ServerManager.toBundle(current);
            VpnConnectManager manager = VpnConnectManager.getInstance();
            if (!TextUtils.equals("com.free.vpn.proxy.master.app.ACTION_STOP", null)) {
                if (TextUtils.equals("com.free.vpn.proxy.master.app.ACTION_STOP_DELAY", null)) {
                    ServerManager.getInstance().setRunning(false);
                    manager.switchState(ConnectionState.DISCONNECTING);
                    VpnStateRunnable task = new VpnStateRunnable(manager, 2);
                    manager.handler.postDelayed(task, 500L);
                    return;
                }
                // Every protocol branch below starts from pendingBundle, so it is stored before
                // the protocol is read.
                manager.pendingBundle = bundle;
                String protocol = ServerManager.getInstance().getSelectedProtocol();
                // Start times, the report flag, connIndex and the timeout flag are reset on each
                // attempt so nothing carries over from the previous one.
                manager.connectStartMillis = System.currentTimeMillis();
                manager.connectReportPending = true;
                manager.connIndex = 0;
                manager.startTimeMillis = System.currentTimeMillis();
                manager.connectTimedOut = false;
                if (TextUtils.equals("AUTO", protocol)) {
                    ServerManager.getInstance().paused = true;
                    ServerManager serverManager = ServerManager.getInstance();
                    // Protocols are taken for the country AdRegionConfig reports.
                    ArrayList protocols = serverManager.getProtocols(AdRegionConfig.getCountry());
                    List servers = ServerManager.getInstance().pendingServers;
                    // An empty pending list gets the current server alone, so get(0) below has an
                    // element.
                    if (servers.isEmpty()) {
                        servers.add(ServerManager.getInstance().getCurrentServer());
                    }
                    ServerSelector.sortServers(servers);
                    // When the best pending server is too slow, fall back to servers of the fastest region
                    if (((ServerInfo) servers.get(0)).latency >= 1000L) {
                        // Example: if the first pending server after sorting has latency 1200,
                        // every server from ServerManager is sorted instead and the location of
                        // its first entry is used; if that entry is also at 1000 or above, the
                        // list is shuffled and a random entry's location is used.
                        List<ServerInfo> allServers = ServerManager.getInstance().getServers();
                        ServerSelector.sortServers(allServers);
                        ServerInfo best = allServers.get(0);
                        if (best.latency >= 1000L) {
                            Collections.shuffle(allServers);
                            best = allServers.get(0);
                        }
                        // pendingServers is then replaced by all servers in that location, so the
                        // queue below is built from them.
                        List<ServerInfo> regionServers = ServerSelector.filterByRegion(best.location, allServers);
                        servers.clear();
                        servers.addAll(regionServers);
                    }
                    // One candidate for every server and protocol pair
                    LinkedList candidates = manager.serverQueue;
                    candidates.clear();
                    ArrayList candidateList = new ArrayList<>();
                    if (!servers.isEmpty()) {
                        // Servers form the outer loop, so with servers A and B and protocols P and
                        // Q the order is A-P, A-Q, B-P, B-Q: every protocol of one server is
                        // queued before the next server.
                        for (ServerInfo server : (List<ServerInfo>) servers) {
                            for (String item : (ArrayList<String>) protocols) {
                                candidateList.add(new ServerConfig(item, server));
                            }
                        }
                    }
                    candidates.addAll(candidateList);
                    candidates.toString();
                    SimpleDateFormat format = AdRegionConfig.dateFormat;
                    // connectNext takes over from here; the method returns without reaching the
                    // fixed-protocol branches.
                    manager.connectNext();
                    return;
                }
                if (TextUtils.equals("NUT", protocol)) {
                    manager.startFastVpn(manager.pendingBundle);
                    return;
                }
                if (TextUtils.equals("IKEv2", protocol)) {
                    manager.startIkev2Vpn(manager.pendingBundle);
                    return;
                }
                if (TextUtils.equals("UDP", protocol)) {
                    // startSocketVpn takes 1 for UDP and 2 for TCP as its first argument.
                    manager.startSocketVpn(1, manager.pendingBundle);
                    return;
                }
                if (TextUtils.equals("TCP", protocol)) {
                    manager.startSocketVpn(2, manager.pendingBundle);
                    return;
                }
            }
            // A protocol name that matches none of the branches above ends here, and all
            // connections are dropped.
            manager.disconnectAll();
        }
    }
}

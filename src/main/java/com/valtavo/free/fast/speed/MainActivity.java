/*
 * Hosts the navigation graph under a toolbar and connects lifecycle callbacks to one connection
 * view model. onCreate inflates the layout and sets the toolbar as the action bar. It ties the
 * toolbar to the nav controller, with the start destination as the only top-level screen. It then
 * builds a single ViewModelLazy from three provider lambdas and shares it with three callbacks
 * given to MainLifeCycleObserver, so all of them reach the same view model. Back is ignored on the
 * loading and privacy screens. onStart posts a task when the foreground tracker counts no
 * activities.
 */
package com.valtavo.free.fast.speed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.speed.lifecycle.MainLifeCycleObserver;

import app.ads3.AdManager;
import base.BaseActivity;
import app.config.AdRegionConfig;
import app.listeners.MainThreadTask;
import layout.ActivityMainBinding;
import app.vpn.server.ServerManager;
import listener.NavigateUpListenerAdapter;
import startup.InitThread;
import tracker.ForegroundTracker;
import viewmodel.ConnectionViewModel;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import util.AppUtils;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_ID = 0;

    /**
     * Assigned in onCreate; holds the inflated root and the toolbar.
     */
    public ActivityMainBinding binding;
    /**
     * Built in onCreate and read by onSupportNavigateUp, so Up depends on onCreate having run.
     */
    public AppBarConfiguration appBarConfiguration;
    /**
     * Bound to the main looper, so tasks posted from onStart run on the UI thread after onStart
     * returns.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onBackPressed() {
        // If the controller lookup throws, the error is printed and navController stays null,
        // which leads to the default back handling below.
        NavController navController = null;
        try {
            navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            // A null controller or destination matches neither screen, so back reaches the
            // superclass; on the loading or privacy screen, back does nothing.
            NavDestination destination = navController != null ? navController.getCurrentDestination() : null;
            boolean onLoading = destination != null && destination.getId() == R.id.LoadingFragment;
            boolean onPrivacy = destination != null && destination.getId() == R.id.PrivacyFragment;

            if (!onLoading && !onPrivacy) {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while checking the destination still performs the default back action.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root must be a CoordinatorLayout, since it is cast when
        // the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        Toolbar toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
        // The toolbar is required, and its absence aborts creation with an exception that names
        // the missing view.
        if (toolbarView == null) {
            String resourceName = view.getResources().getResourceName(2131297048);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ActivityMainBinding((CoordinatorLayout) view, toolbarView);
        setContentView(binding.rootView);

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        // This lookup searches the activity's views for the nav host, so it must run after
        // setContentView.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);

        // Only one id goes into this set: the graph's start destination, which shows no Up arrow.
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        topLevelDestinations.add(androidx.navigation.NavGraph.findStartDestination(navController.getGraph()).getId());

        // When the controller cannot handle Up, the fallback listener built from FalseProvider is
        // asked.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations)
                .setFallbackOnNavigateUpListener(new NavigateUpListenerAdapter(FalseProvider.INSTANCE)).build();
        this.appBarConfiguration = appBarConfiguration;

        // The toolbar's title and Up arrow follow the current destination from now on.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        ComponentActivity activity = this;

        // Resolves the view model from the activity's store, factory and extras on first getValue;
        // the three callbacks below share this one holder.
        final ViewModelLazy viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ConnectionViewModel.class),
                new ViewModelStoreProvider(activity),
                new DefaultFactoryProvider(activity),
                new CreationExtrasProvider(activity)
        );

        MainLifeCycleObserver observer = new MainLifeCycleObserver(
                new StatusObserver(viewModel),
                new FirstTrigger(viewModel),
                new SecondTrigger(viewModel));
        getLifecycle().addObserver(observer);

        // Only when this stored flag is true (default false) does startup fetch server IP info,
        // create the ad manager singleton and start the init thread.
        if (AdRegionConfig.getBoolean("ll1111l1l", false)) {
            ServerManager.getInstance().fetchIpInfo();

            AdManager.getInstance();

            new InitThread().start();
        }
    }

    @Override
    public final void onStart() {
        try {
            // The count is read before super.onStart() runs.
            boolean isForeground = ForegroundTracker.activityCount > 0;
            String logMessage = "nav to loading...fore = " + isForeground;
            AppUtils.log(logMessage);
            if (!isForeground) {
                // With no activity counted in the foreground, the task is posted instead of run
                // inline, so it runs after this start completes.
                handler.post(new MainThreadTask(this, 9));
            }
        } catch (Exception exception) {
            // A failure here is only printed, and super.onStart() below still runs.
            exception.printStackTrace();
        }

        super.onStart();
    }

    /** Up goes back one screen; the fallback listener and the superclass are asked only when it does not. */
    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Throws if the system passes a null menu.
        Intrinsics.checkNotNullParameter(menu, "menu");

        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // The settings item is consumed here without further action; other items go to the
        // superclass.
        return item.getItemId() == R.id.action_settings || super.onOptionsItemSelected(item);
    }
}

package com.valtavo.free.fast.speed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.k_2;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.c_2;
import androidx.lifecycle.ViewModelLazy;

import com.valtavo.free.fast.speed.lifecycle.MainLifeCycleObserver;

import app.ads3.AdManager;
import base.BaseActivity;
import app.config.AdRegionConfig;
import connection.ConnectionManager;
import layout.AdConfigList;
import listener.NavigateUpListenerAdapter;
import task.WorkerThread;
import tracker.ForegroundTracker;
import viewmodel.ConnectionViewModel;

import j4.e_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import t4.h_2;
import t4.s_2;

import w0.i_2;
import w0.r_2;
import w0.u_2;
import w0.v_2;

import y0.b_2;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_ID = 0;

    public AdConfigList binding;
    public b_2 appBarConfiguration;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onBackPressed() {
        i_2 navController = null;
        try {
            navController = k_2.F(this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            u_2 destination = navController != null ? navController.f() : null;
            // If the controller lookup failed, destination is null, both checks are false and back
            // proceeds normally.
            boolean exitQuery = destination != null && destination.h == 2131296270;
            boolean historyQuery = destination != null && destination.h == 2131296274;

            if (!exitQuery && !historyQuery) {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root is cast to CoordinatorLayout below, so the layout's
        // root must be one.
        View view = getLayoutInflater().inflate(2131492892, null, false);
        Toolbar toolbarView = (Toolbar) k_2.E(2131297048, view);
        // Fail at once and name the missing resource, rather than crashing later on a null
        // toolbar.
        if (toolbarView == null) {
            String resourceName = view.getResources().getResourceName(2131297048);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new AdConfigList((CoordinatorLayout) view, toolbarView);
        setContentView((CoordinatorLayout) binding.rootView);

        Toolbar toolbar = (Toolbar) binding.toolbar;
        q().v(toolbar);

        i_2 navController = k_2.F(this);

        v_2 currentDestination = navController.h();
        // Only one id goes into this set, the one derived from the graph at creation time.
        HashSet<Integer> planets = new HashSet<>();
        planets.add(v_2.a_2.a(currentDestination).h);

        b_2 appBarConfiguration = new b_2(planets, null, new NavigateUpListenerAdapter(FalseProvider.INSTANCE));
        this.appBarConfiguration = appBarConfiguration;

        y0.a_2 listener = new y0.a_2(this, appBarConfiguration);
        navController.p.add(listener);

        // Besides reacting to later changes, the listener is called once now with the last
        // back-stack entry; skipped when the stack is empty.
        e_2<w0.f_2> backQueue = navController.g_3;
        if (!backQueue.isEmpty()) {
            w0.f_2 backStackEntry = backQueue.last();
            listener.a(navController, backStackEntry.b, backStackEntry.c);
        }

        ComponentActivity activity = this;

        // The view model is created lazily from this activity's store, factory and extras the
        // first time any observer reads it.
        final ViewModelLazy viewModel$delegate = new ViewModelLazy(
                s_2.a(ConnectionViewModel.class),
                new ViewModelStoreProvider(activity),
                new DefaultFactoryProvider(activity),
                new CreationExtrasProvider(activity)
        );

        // All three callbacks share the same lazy view model, so they all act on one instance.
        MainLifeCycleObserver observer = new MainLifeCycleObserver(
                new StatusObserver(viewModel$delegate),
                new FirstTrigger(viewModel$delegate),
                new SecondTrigger(viewModel$delegate));
        e.a(observer);

        // IP lookup, ad manager and worker thread start only when stored flag "ll1111l1l" is true;
        // it defaults to false.
        if (AdRegionConfig.getBoolean("ll1111l1l", false)) {
            ConnectionManager.getInstance().fetchIpInfo();

            AdManager manager = AdManager.getInstance();
            manager.getClass();

            new WorkerThread().start();
        }
    }

    @Override
    public final void onStart() {
        try {
            // The count is read before super.onStart(); when it is zero the posted task runs later
            // on the main thread, after this start finishes.
            boolean isForeground = ForegroundTracker.activityCount > 0;
            String logMessage = "nav to loading...fore = " + isForeground;
            k_2.V(logMessage);
            if (!isForeground) {
                handler.post(new androidx.activity.b_2(this, 9));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        super.onStart();
    }

    /**
     * Up navigation, tried in order: open the drawer-like layout on a top-level destination,
     * rebuild a deep-linked stack, climb to a parent graph, pop the stack, then the fallback
     * listener and the superclass.
     */
    @Override
    public final boolean s() {
        i_2 navController = k_2.F(this);

        b_2 appBarConfiguration = this.appBarConfiguration;

        u_2 currentDestination = navController.f();
        c_2 openableLayout = appBarConfiguration.b;

        boolean handled = true;
        if (openableLayout != null && currentDestination != null
                && y0.c_2.g(currentDestination, appBarConfiguration.a)) {
            openableLayout.a();
            return true;
        }

        if (navController.g() == 1) {
            Activity activity = navController.b;
            Bundle data;
            if (activity == null) {
                data = null;
            } else {
                Intent intent = activity.getIntent();
                data = intent == null ? null : intent.getExtras();
            }

            Bundle bundle = data;
            // A deep-link launch is recognised by the id array in the launching intent's extras.
            if (bundle != null && bundle.getIntArray("android-support-nav:controller:deepLinkIds") != null) {
                if (navController.f) {
                    h_2.c(activity);
                    Intent intent = activity.getIntent();
                    Bundle extras = intent.getExtras();
                    h_2.c(extras);
                    int[] intArray = extras.getIntArray("android-support-nav:controller:deepLinkIds");
                    h_2.c(intArray);
                    List<Integer> asList = new ArrayList<>(intArray.length);
                    for (int id : intArray) {
                        asList.add(id);
                    }
                    ArrayList parcelableArrayList = extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");

                    // An empty id array throws here rather than returning false.
                    if (asList.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    // The last id and its args bundle are removed together, so the remaining ids
                    // and args stay aligned by position.
                    int intValue = asList.remove(k_2.R(asList));
                    if (parcelableArrayList != null) {
                        if (parcelableArrayList.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        Bundle bundle2 = (Bundle) parcelableArrayList.remove(k_2.R(parcelableArrayList));
                    }

                    // With only one id there is no parent to go up to, so up is not handled here.
                    if (!asList.isEmpty()) {
                        u_2 node = i_2.d(navController.h(), intValue);
                        if (node instanceof v_2) {
                            intValue = v_2.a_2.a((v_2) node).h;
                        }

                        u_2 current = navController.f();
                        // The stack is rebuilt only when the removed id matches the current
                        // destination; a graph id is first replaced by the id derived from it.
                        if (current != null && intValue == current.h) {
                            r_2 navOptions = new r_2(navController);
                            Bundle bundle3 = new Bundle();
                            Intent intent2 = intent;
                            bundle3.putParcelable("android-support-nav:controller:deepLinkIntent", intent2);
                            Bundle extrasBundle = extras.getBundle("android-support-nav:controller:deepLinkExtras");
                            if (extrasBundle != null) {
                                bundle3.putAll(extrasBundle);
                            }
                            navOptions.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle3);
                            Iterator<Integer> iterator = asList.iterator();

                            for (int index = 0; iterator.hasNext(); ++index) {

                                int intValue2 = iterator.next();
                                ArrayList<Bundle> arrayList = parcelableArrayList;
                                // Args are matched to ids by index, so a non-null args list needs
                                // at least as many entries as the remaining ids.
                                Bundle bundle4 = arrayList != null ? arrayList.get(index) : null;
                                navOptions.d.add(new r_2.a_2(intValue2, bundle4));
                                if (navOptions.c != null) navOptions.c();
                            }

                            // This activity is finished once the rebuilt stack is launched.
                            navOptions.a().b();
                            activity.finish();
                            handled = true;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
            } else {
                u_2 destination = navController.f();
                h_2.c(destination);

                // Climb to the first parent graph that does not start at the destination below it
                int destinationId;
                v_2 parent;
                do {
                    destinationId = destination.h;
                    parent = destination.b;
                    destination = parent;
                } while (parent != null && parent.l == destinationId);

                // No such parent means the destination sits at the graph root, so up is not
                // handled.
                if (parent != null) {
                    Bundle bundle3 = new Bundle();
                    // Intent and matched deep-link args are carried only when the launching intent
                    // has a data URI.
                    if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                        bundle3.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                        v_2 graph = navController.c_4;
                        h_2.c(graph);
                        Intent intent3 = activity.getIntent();
                        h_2.e(intent3, "activity!!.intent");
                        u_2.b_2 match = graph.f(new w0.s_2(intent3));
                        if (match != null) {
                            bundle3.putAll(match.a.b(match.b));
                        }
                    }
                    r_2 deepLinkBuilder = new r_2(navController);
                    int value = parent.h;
                    // Clearing first makes the parent the only destination in the rebuilt stack.
                    deepLinkBuilder.d.clear();
                    deepLinkBuilder.d.add(new r_2.a_2(value, null));
                    if (deepLinkBuilder.c != null) deepLinkBuilder.c();

                    deepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle3);
                    deepLinkBuilder.a().b();
                    if (activity != null) activity.finish();
                    handled = true;
                } else {
                    handled = false;
                }
            }
        } else {
            handled = navController.m();
        }

        // The fallback listener is asked only when no navigation happened, and the superclass only
        // after that.
        if (!handled) {
            b_2.a_2 fallbackListener = appBarConfiguration.c;
            handled = fallbackListener != null && fallbackListener.b();
        }

        return handled || super.s();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        h_2.f(menu, "menu");

        getMenuInflater().inflate(2131623937, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        h_2.f(item, "item");

        // Item 2131296367 is consumed here without further action; other items go to the
        // superclass.
        return item.getItemId() == 2131296367 || super.onOptionsItemSelected(item);
    }
}

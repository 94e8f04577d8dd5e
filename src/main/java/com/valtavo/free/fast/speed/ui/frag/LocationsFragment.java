/*
 * Shows servers grouped by country in a searchable RecyclerView and lets the user pick one.
 * onCreateView builds a LocationsFragmentBinding by hand, and onViewCreated fills a
 * CountryListAdapter from loadLocations and wires the search box, buttons and swipe-to-refresh.
 * refresh and startRefresh start a background fetch through app.connect.ServerManager and register
 * a listener. That listener's onLoaded rebuilds the adapter's visible list from
 * app.vpn.server.ServerManager. While a fetch is outstanding, the refreshing flag blocks server
 * selection, and the button helpers act only while the fragment is resumed, because binding is
 * null once the view is destroyed.
 */
package com.valtavo.free.fast.speed.ui.frag;

import app.picker.CountryClickListener;
import app.picker.CountryListAdapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import base.BaseListFragment;

import app.device.Country;
import model.ServerInfo;

import app.syromex.CallbackAdapter;

import app.config.AdRegionConfig;

import app.connect.CacheFetchThread;
import app.connect.ServerFetchThread;
import app.connect.ServerManager;

import databinding.LocationsFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.listeners.LocationsClickListener;
import app.listeners.MainThreadTask;

import connect.VpnConnectManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.valtavo.free.fast.combination.R;

import util.AppUtils;

/**
 * Lists the available servers grouped by country and lets the user
 * pick one of them.
 */
public class LocationsFragment extends BaseListFragment {

    public static final int REQUEST_CODE = 0;

    /**
     * Non-null only between onCreateView and onDestroyView; the fetch listeners check isResumed
     * before reading it because they can fire after the view is gone.
     */
    public LocationsFragmentBinding binding;
    /**
     * Assigned in onViewCreated; reaching it earlier ends in
     * throwUninitializedPropertyAccessException.
     */
    public CountryListAdapter locationAdapter;

    public boolean pendingReload = false;
    /**
     * True from the start of refresh or startRefresh until a listener's onLoaded runs; while it is
     * set, tapping a server only shows a toast.
     */
    public boolean refreshing = false;
    public boolean autoRefresh = true;

    /**
     * Static counterpart of disableControls, called from onLoaded. It re-enables the same three
     * buttons but leaves the menu button's selected state as disableControls left it.
     */
    public static final void updateControlsEnabled(LocationsFragment fragment) {
        if (fragment.isResumed()) {
            LocationsFragmentBinding actionBinding = fragment.binding;
            Intrinsics.checkNotNull(actionBinding);
            actionBinding.actionButton.setEnabled(true);
            LocationsFragmentBinding deleteBinding = fragment.binding;
            Intrinsics.checkNotNull(deleteBinding);
            deleteBinding.deleteButton.setEnabled(true);
            LocationsFragmentBinding menuBinding = fragment.binding;
            Intrinsics.checkNotNull(menuBinding);
            menuBinding.menuButton.setEnabled(true);
        }
    }

    /**
     * Builds the country list shown in the UI.
     *
     * <p>When there is a current server, it comes first in its own entry
     * marked as selected. The remaining entries are all the servers
     * returned by {@link app.vpn.server.ServerManager}, grouped by country.</p>
     */
    public static ArrayList<Country> loadLocations() {
        ArrayList<Country> result = new ArrayList<>();
        Country currentCountry = new Country();
        currentCountry.selected = true;
        // Read from app.vpn.server.ServerManager; when it is null, only the grouped list is
        // returned and no entry is marked selected.
        ServerInfo currentServer = app.vpn.server.ServerManager.getInstance().getCurrentServer();
        if (currentServer != null) {
            currentCountry.countryName = currentServer.countryName;
            currentCountry.countryCode = currentServer.getCountryCode();
            currentCountry.flag = currentServer.flag;
            currentCountry.addSubItem(currentServer);
            result.add(0, currentCountry);
        }
        // The full list is not filtered against the current server. If that server is in the list,
        // it also appears inside its country's group: a current server in country X gives a first
        // selected X entry and a later X entry holding it among the rest.
        List<ServerInfo> serverList = app.vpn.server.ServerManager.getInstance().getServers();
        Intrinsics.checkNotNullExpressionValue(serverList, "getInstance().serverList");
        result.addAll(groupByCountry(serverList));
        return (ArrayList<Country>) CollectionsKt.toMutableList(result);
    }

    /** Servers with the same non-empty raw country name share one entry. */
    public static ArrayList<Country> groupByCountry(List list) {
        // Groups keep the order in which their country first appears, and each group takes its
        // name, code and flag from its first server.
        ArrayList<Country> groups = new ArrayList<>();
        for (ServerInfo server : (Iterable<ServerInfo>) list) {
            String rawCountryName = server.rawCountryName;
            // A null raw name throws here. An empty one skips the search below, so each such
            // server gets an entry of its own.
            Intrinsics.checkNotNullExpressionValue(rawCountryName, "serverBean.rawCountryName");
            Country match = null;
            if (!TextUtils.isEmpty(rawCountryName)) {
                // Linear search comparing against each group's first sub-item. For example, raw
                // names US, DE, US and empty give three groups: US with servers one and three, DE
                // with server two, and a lone entry for the fourth.
                Iterator iterator = groups.iterator();
                while (iterator.hasNext()) {
                    Country candidate = (Country) iterator.next();
                    if (TextUtils.equals(rawCountryName, candidate.getSubItem(0).rawCountryName)) {
                        match = candidate;
                        break;
                    }
                }
            }
            if (match != null) {
                match.addSubItem(server);
                continue;
            }
            Country country = new Country();
            country.countryName = server.countryName;
            country.countryCode = server.getCountryCode();
            country.flag = server.flag;
            country.addSubItem(server);
            groups.add(country);
        }
        return groups;
    }

    /**
     * Does nothing unless resumed. Otherwise it disables the three buttons that
     * updateControlsEnabled re-enables and also clears the menu button's selected state.
     */
    public final void disableControls() {
        if (isResumed()) {
            LocationsFragmentBinding actionBinding = binding;
            Intrinsics.checkNotNull(actionBinding);
            actionBinding.actionButton.setEnabled(false);
            LocationsFragmentBinding deleteBinding = binding;
            Intrinsics.checkNotNull(deleteBinding);
            deleteBinding.deleteButton.setEnabled(false);
            LocationsFragmentBinding menuBinding = binding;
            Intrinsics.checkNotNull(menuBinding);
            menuBinding.menuButton.setEnabled(false);
            LocationsFragmentBinding selectionBinding = binding;
            Intrinsics.checkNotNull(selectionBinding);
            selectionBinding.menuButton.setSelected(false);
        }
    }

    /**
     * Starts a fetch of the server list on a background thread and shows
     * the refresh spinner until the listener reports back.
     */
    public final void startRefresh() {
        // Unlike refresh, this always shows the spinner and starts a CacheFetchThread without
        // checking or setting manager.loading.
        this.refreshing = true;
        LocationsFragmentBinding spinnerBinding = this.binding;
        Intrinsics.checkNotNull(spinnerBinding);
        spinnerBinding.refreshLayout.setRefreshing(true);
        // A new listener is added on each call. Its onLoaded clears refreshing even when the
        // fragment is not resumed, and touches the views only while it is resumed.
        ServerManager.getInstance().addListener(new ServerManager.ServerListener() {
            @Override
            public final void onLoaded() {
                 LocationsFragment fragment = LocationsFragment.this;
                 fragment.refreshing = false;
                 if (fragment.isResumed()) {
                     LocationsFragmentBinding doneBinding = fragment.binding;
                     Intrinsics.checkNotNull(doneBinding);
                     doneBinding.refreshLayout.setRefreshing(false);
                     // The list is rebuilt from app.vpn.server.ServerManager. Only the contents of
                     // the adapter's visibleCountries are replaced, then notifyDataSetChanged
                     // redraws the whole list.
                     ArrayList list = loadLocations();
                     CountryListAdapter adapter = fragment.locationAdapter;
                     if (adapter != null) {
                         List countries = adapter.visibleCountries;
                         countries.clear();
                         if (!list.isEmpty()) {
                             countries.addAll(list);
                         }
                         adapter.notifyDataSetChanged();
                         // Buttons switched off by disableControls come back on here.
                         updateControlsEnabled(fragment);
                     } else {
                         Intrinsics.throwUninitializedPropertyAccessException("locationAdapter");
                         throw null;
                     }
                 }
            }

            @Override
            public final void onLoadStarted() {

            }

            @Override
            public final void onLoadProgress() {

            }

            @Override
            public final void onLoadFailed() {

            }
        });
        ServerManager manager = ServerManager.getInstance();
        manager.getClass();
        SimpleDateFormat format = AdRegionConfig.dateFormat;
        (new CacheFetchThread(manager)).start();
    }

    /**
     * Starts a fetch of the server list unless one is already running,
     * showing the refresh spinner unless suppressSpinner is set.
     */
    public final void refresh(boolean suppressSpinner) {
        // refreshing is set even when a fetch is already running, so selection stays blocked until
        // the next onLoaded.
        this.refreshing = true;
        // With suppressSpinner set the refresh runs silently; the listener still calls
        // setRefreshing(false) on load.
        if (!suppressSpinner) {
            LocationsFragmentBinding spinnerBinding = this.binding;
            Intrinsics.checkNotNull(spinnerBinding);
            spinnerBinding.refreshLayout.setRefreshing(true);
        }
        // Registered before the loading check, so the listener is in place whether this call
        // starts the fetch or one is already running.
        ServerManager.getInstance().addListener(new ServerManager.ServerListener() {

            @Override
            public final void onLoaded() {
                LocationsFragment fragment = LocationsFragment.this;
                fragment.refreshing = false;
                if (fragment.isResumed()) {
                    LocationsFragmentBinding doneBinding = fragment.binding;
                    Intrinsics.checkNotNull(doneBinding);
                    doneBinding.refreshLayout.setRefreshing(false);
                    // Same update as in startRefresh: rebuild the list, replace visibleCountries,
                    // redraw and re-enable the buttons.
                    ArrayList list = loadLocations();
                    CountryListAdapter adapter = fragment.locationAdapter;
                    if (adapter != null) {
                        List countries = adapter.visibleCountries;
                        countries.clear();
                        if (!list.isEmpty()) {
                            countries.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                        updateControlsEnabled(fragment);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("locationAdapter");
                        throw null;
                    }
                }
            }

            @Override
            public final void onLoadStarted() {

            }

            @Override
            public final void onLoadProgress() {

            }

            @Override
            public final void onLoadFailed() {

            }
        });
        ServerManager manager = ServerManager.getInstance();
        // manager.loading acts as a guard. The first caller sets it and starts a
        // ServerFetchThread, while later callers only add their listener.
        if (!manager.loading) {
            manager.loading = true;
            (new ServerFetchThread(manager)).start();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the fragment manager attaches the returned root.
        View rootView = inflater.inflate(2131492942, container, false);
        // i is updated before each lookup so the exception below reports, through getResourceName,
        // the first required view that is missing; the search button and title are checked but not
        // kept.
        int i = 2131296468;
        AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, R.id.button_back);
        if (backButton != null) {
            i = 2131296469;
            AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, R.id.button_clear);
            if (clearButton != null) {
                i = 2131296474;
                AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, R.id.button_ping);
                if (deleteButton != null) {
                    i = 2131296477;
                    AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, R.id.button_sort);
                    if (menuButton != null) {
                        i = 2131296480;
                        AppCompatImageView actionButton = ViewBindings.findChildViewById(rootView, R.id.button_update);
                        if (actionButton != null) {
                            // This ID and the search button's come from the Material library's R
                            // class rather than the app's.
                            i = com.google.android.material.R.id.edit_query;
                            AppCompatEditText queryEdit = ViewBindings.findChildViewById(rootView, com.google.android.material.R.id.edit_query);
                            if (queryEdit != null) {
                                i = 2131296641;
                                AppCompatImageView filterButton = ViewBindings.findChildViewById(rootView, R.id.image_search);
                                if (filterButton != null) {
                                    i = 2131296847;
                                    RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                                    if (recycler != null) {
                                        i = com.google.android.material.R.id.search_button;
                                        if (ViewBindings.findChildViewById(rootView, com.google.android.material.R.id.search_button) != null) {
                                            i = 2131296956;
                                            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
                                            if (refreshLayout != null) {
                                                i = 2131296993;
                                                if (ViewBindings.findChildViewById(rootView, R.id.text_title) != null) {
                                                    // Only when every lookup succeeds is the root cast
                                                    // and the binding stored.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                    this.binding = new LocationsFragmentBinding(rootLayout, backButton, clearButton, deleteButton, menuButton, actionButton, queryEdit, filterButton, recycler, refreshLayout);
                                                    return rootLayout;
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
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LocationsFragmentBinding backBinding = this.binding;
        Intrinsics.checkNotNull(backBinding);
        backBinding.backButton.setOnClickListener(new LocationsClickListener(this, 0));
        LocationsFragmentBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView recyclerView = listBinding.recyclerView;
        Context context = getContext();
        // LinearLayoutManager(context) lays the countries out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        LocationsFragmentBinding animatorBinding = this.binding;
        Intrinsics.checkNotNull(animatorBinding);
        animatorBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // list and allLocations are separate ArrayLists holding the same Country objects, so
        // clearing or refilling one leaves the other intact.
        ArrayList list = loadLocations();
        ArrayList allLocations = new ArrayList(list);
        Context adapterContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(adapterContext, "requireContext()");
        locationAdapter = new CountryListAdapter(adapterContext, list, allLocations);

        LocationsFragmentBinding adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);
        RecyclerView listView = adapterBinding.recyclerView;
        CountryListAdapter adapter = locationAdapter;
        if (adapter != null) {
            listView.setAdapter(adapter);
            CountryListAdapter clickAdapter = locationAdapter;
            if (clickAdapter != null) {

                // Set after setAdapter; the adapter passes the tapped ServerInfo.
                clickAdapter.listener = new CountryClickListener() {
                    @Override // app.picker.CountryClickListener
                    public final void onCountryClick(ServerInfo server) {
                        LocationsFragment fragment = LocationsFragment.this;
                        // While a fetch is outstanding, the tap only shows a toast and nothing
                        // else changes.
                        if (fragment.refreshing) {
                            AppUtils.toast(fragment.getContext(), R.string.server_waiting_for_refreshing);
                            return;
                        }
                        // Existing connections are dropped first. Then the chosen server becomes
                        // current, pendingServers is refilled with filterServers' result for it,
                        // and the screen pops back.
                        VpnConnectManager.getInstance().disconnectAll();
                        app.vpn.server.ServerManager.getInstance().setCurrentServer(server);
                        app.vpn.server.ServerManager.getInstance().serverFlag = false;
                        ArrayList serversForChoice = app.vpn.server.ServerManager.getInstance().filterServers(server);
                        List servers = app.vpn.server.ServerManager.getInstance().pendingServers;
                        // pendingServers is cleared and refilled in place rather than reassigned,
                        // so every holder of that list sees the new contents.
                        servers.clear();
                        servers.addAll(serversForChoice);
                        NavHostFragment.findNavController(fragment).popBackStack();
                    }
                };

                LocationsFragmentBinding menuBinding = this.binding;
                Intrinsics.checkNotNull(menuBinding);
                menuBinding.menuButton.setOnClickListener(new LocationsClickListener(this, 1));
                LocationsFragmentBinding refreshBinding = this.binding;
                Intrinsics.checkNotNull(refreshBinding);
                refreshBinding.refreshLayout.setOnRefreshListener(new CallbackAdapter(this, 11));
                LocationsFragmentBinding actionBinding = this.binding;
                Intrinsics.checkNotNull(actionBinding);
                actionBinding.actionButton.setOnClickListener(new LocationsClickListener(this, 2));
                LocationsFragmentBinding deleteBinding = this.binding;
                Intrinsics.checkNotNull(deleteBinding);
                deleteBinding.deleteButton.setOnClickListener(new LocationsClickListener(this, 3));
                LocationsFragmentBinding queryBinding = this.binding;
                Intrinsics.checkNotNull(queryBinding);
                TextView queryEdit = queryBinding.editQuery;
                Intrinsics.checkNotNullExpressionValue(queryEdit, "binding.editQuery");
                queryEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public final void afterTextChanged(Editable s) {
                        // The text is trimmed first, so "  ger " becomes "ger". The clear button
                        // is INVISIBLE (4) for blank input and VISIBLE (0) otherwise. The trimmed
                        // text goes to the adapter's Filter, which filters asynchronously.
                        String s1 = StringsKt.trim(String.valueOf(s)).toString();
                        LocationsFragment fragment = LocationsFragment.this;
                        LocationsFragmentBinding clearBinding = fragment.binding;
                        Intrinsics.checkNotNull(clearBinding);
                        clearBinding.clearButton.setVisibility(TextUtils.isEmpty(s1) ? 4 : 0);
                        AppUtils.log("search keywords = " + s1);
                        CountryListAdapter filterAdapter = fragment.locationAdapter;
                        if (filterAdapter != null) {
                            filterAdapter.getFilter().filter(s1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("locationAdapter");
                            throw null;
                        }
                    }

                    @Override
                    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public final void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
                LocationsFragmentBinding clearBinding = this.binding;
                Intrinsics.checkNotNull(clearBinding);
                clearBinding.clearButton.setOnClickListener(new LocationsClickListener(this, 4));
                return;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("locationAdapter");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("locationAdapter");
        throw null;
    }

    /**
     * Asks the user to disconnect before refreshing. The positive action disconnects, disables the
     * buttons and schedules a follow-up task; the negative action only stops the spinner.
     */
    public final void showConfirmDialog() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
        dialog.title(R.string.disconnect_to_refresh_tips, null);
        class RetryDialogPositiveAction extends Lambda implements Function1 {
            @Override // functions.Function1
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((MaterialDialog) obj, "dialog");
                int requestCode = LocationsFragment.REQUEST_CODE;
                LocationsFragment fragment = LocationsFragment.this;
                fragment.getClass();
                VpnConnectManager.getInstance().disconnectAll();
                fragment.disableControls();
                // The task runs on the main looper about 2000 ms later. The buttons disabled just
                // before stay off until a listener's onLoaded calls updateControlsEnabled while
                // the fragment is resumed.
                new Handler(Looper.getMainLooper()).postDelayed(new MainThreadTask(fragment, 11), 2000L);
                return Unit.INSTANCE;
            }

            public RetryDialogPositiveAction() {
                super(1);
            }
        }

        class RetryDialogNegativeAction extends Lambda implements Function1 {
            @Override // functions.Function1
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((MaterialDialog) obj, "dialog");
                LocationsFragmentBinding spinnerBinding = LocationsFragment.this.binding;
                Intrinsics.checkNotNull(spinnerBinding);
                // Cancel leaves connections and the server list untouched and only stops the
                // spinner animation.
                spinnerBinding.refreshLayout.setRefreshing(false);
                return Unit.INSTANCE;
            }

            public RetryDialogNegativeAction() {
                super(1);
            }
        }


        RetryDialogPositiveAction positiveAction = new RetryDialogPositiveAction();
        dialog.positiveButton(R.string.action_disconnect, null, positiveAction);
        RetryDialogNegativeAction negativeAction = new RetryDialogNegativeAction();
        dialog.negativeButton(R.string.action_cancel, null, negativeAction);
        dialog.show();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views; fetch listeners that fire later see isResumed false and skip them.
        this.binding = null;
    }

}

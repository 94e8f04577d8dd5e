/*
 * Drives the per-app routing screen. onCreateView binds the layout. onViewCreated reads two saved
 * boolean settings, sets up the app list adapter, starts a background task, and wires the search
 * box, clear button and radio options. onStop writes the adapter's checked package names back to
 * preferences as one comma-joined string. switchEnabled and flagEnabled hold the loaded settings
 * and set the radios' starting state. packageAdapter is shared by the list, the search filter and
 * the save.
 */
package com.valtavo.free.fast.speed.ui.frag;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.config.AdRegionConfig;
import base.AppSettings;
import databinding.AppRouteBinding;
import app.listeners.AppRouteClickListener;
import app.listeners.AppRouteTask;
import app.listeners.CheckedChangeListener;
import app.picker.AppListAdapter;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import com.valtavo.free.fast.combination.R;

import util.AppUtils;

public final class AppRouteFragment extends Fragment {
    public static final int $stable = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView; any use outside that window finds null.
     */
    public AppRouteBinding binding;
    /**
     * Loaded from preferences with a default of false; it sets the option radio's starting state.
     */
    public boolean flagEnabled;
    public AppListAdapter packageAdapter;
    /**
     * Loaded from preferences with a default of true. When true, the all-apps radio starts
     * checked; when false, the selected-apps radio does.
     */
    public boolean switchEnabled;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.backButton.setOnClickListener(new AppRouteClickListener(this, 0));
        this.switchEnabled = AppSettings.getInstance().prefs.getBoolean("llll11l1l", true);
        this.flagEnabled = AppSettings.getInstance().prefs.getBoolean("ll11l11l1", false);
        Context context = requireContext();
        this.packageAdapter = new AppListAdapter(context);
        // Fixed size tells the RecyclerView that changes to the adapter's content do not change
        // the RecyclerView's own size, so it can skip a full relayout on updates.
        this.binding.appList.setHasFixedSize(true);
        this.binding.appList.setAdapter(this.packageAdapter);
        // Runs AppRouteTask on a new thread rather than the main thread, so any view work it does
        // has to be posted back to the main thread.
        new Thread(new AppRouteTask(this, 0)).start();
        TextView editQuery = this.binding.editQuery;
        editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Surrounding whitespace is trimmed, so a query of only spaces counts as empty. In
                // that case the clear button is hidden and the filter receives an empty string.
                String keywords = StringsKt.trim(String.valueOf(editable)).toString();
                AppRouteFragment fragment = AppRouteFragment.this;
                // INVISIBLE rather than GONE keeps the button's space in the layout while it is
                // hidden.
                int visibility = TextUtils.isEmpty(keywords) ? View.INVISIBLE : View.VISIBLE;
                fragment.binding.cancelButton.setVisibility(visibility);
                AppUtils.log("search keywords = " + keywords);
                // The adapter's Filter matches on a worker thread and publishes results back, so
                // each keystroke queues a new filter pass.
                fragment.packageAdapter.getFilter().filter(keywords);
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        this.binding.cancelButton.setOnClickListener(new AppRouteClickListener(this, 1));
        SimpleDateFormat simpleDateFormat = AdRegionConfig.dateFormat;
        // Exactly one of the two mode radios starts checked, because they take switchEnabled and
        // its negation.
        this.binding.allAppsRadio.setChecked(this.switchEnabled);
        this.binding.selectedAppsRadio.setChecked(!this.switchEnabled);
        this.binding.optionRadio.setChecked(this.flagEnabled);
        // The row shares its listener class with back and cancel, told apart by the int 2.
        this.binding.optionRow.setOnClickListener(new AppRouteClickListener(this, 2));
        // Check listeners are attached only after the starting checked states are set, so loading
        // the saved values does not fire them. The int tells the shared listener class which radio
        // it serves.
        this.binding.allAppsRadio.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        this.binding.selectedAppsRadio.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        this.binding.optionRadio.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
    }

    @Override
    public final void onStop() {
        super.onStop();
        SimpleDateFormat simpleDateFormat = AdRegionConfig.dateFormat;
        AppListAdapter appListAdapter = this.packageAdapter;
        ArrayList<String> arrayList = appListAdapter.checkedPackages;
        // An empty selection is saved too, as "", so apps unchecked to the last stay unchecked.
        if (arrayList != null) {
            // A null list skips this block, so the stored value stays as it was.
            StringBuilder sb = new StringBuilder();
            // Every name is followed by a comma, including the last one. For example, a list of
            // "a" and "b" is saved as "a,b,", and an empty list is saved as "".
            for (String str : arrayList) {
                sb.append(str);
                sb.append(",");
            }
            String sb2 = sb.toString();
            new StringBuilder("route app save list = ").append(sb2);
            SimpleDateFormat simpleDateFormat2 = AdRegionConfig.dateFormat;
            // apply() writes to disk asynchronously, so onStop does not wait for the save.
            AppSettings.getInstance().prefs.edit().putString("lll11lll1", sb2).apply();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131492937, viewGroup, false);
        // i tracks the ID of the view being checked so the exception names the first missing one.
        // image_search, route_config_layout, search_button and text_title are only checked for
        // presence and are not passed into the binding.
        int i = 2131296468;
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(inflate, R.id.button_back);
        if (appCompatImageView != null) {
            i = 2131296469;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(inflate, R.id.button_clear);
            if (appCompatImageView2 != null) {
                i = R.id.edit_query;
                AppCompatEditText appCompatEditText = ViewBindings.findChildViewById(inflate, R.id.edit_query);
                if (appCompatEditText != null) {
                    i = 2131296641;
                    if (ViewBindings.findChildViewById(inflate, R.id.image_search) != null) {
                        i = 2131296691;
                        View optionRow = ViewBindings.findChildViewById(inflate, R.id.mask_view);
                        if (optionRow != null) {
                            i = 2131296822;
                            ProgressBar progressBar = ViewBindings.findChildViewById(inflate, R.id.progressbar);
                            if (progressBar != null) {
                                i = 2131296831;
                                AppCompatRadioButton appCompatRadioButton = ViewBindings.findChildViewById(inflate, R.id.radio_bypass_selected);
                                if (appCompatRadioButton != null) {
                                    i = 2131296832;
                                    AppCompatRadioButton appCompatRadioButton2 = ViewBindings.findChildViewById(inflate, R.id.radio_proxy_all);
                                    if (appCompatRadioButton2 != null) {
                                        i = 2131296833;
                                        AppCompatRadioButton appCompatRadioButton3 = ViewBindings.findChildViewById(inflate, R.id.radio_proxy_selected);
                                        if (appCompatRadioButton3 != null) {
                                            i = 2131296847;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                                            if (recyclerView != null) {
                                                i = 2131296858;
                                                if (ViewBindings.findChildViewById(inflate, R.id.route_config_layout) != null) {
                                                    i = R.id.search_button;
                                                    if (ViewBindings.findChildViewById(inflate, R.id.search_button) != null) {
                                                        i = 2131296993;
                                                        if (ViewBindings.findChildViewById(inflate, R.id.text_title) != null) {
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                            this.binding = new AppRouteBinding(constraintLayout, appCompatImageView, appCompatImageView2, appCompatEditText, optionRow, progressBar, appCompatRadioButton, appCompatRadioButton2, appCompatRadioButton3, recyclerView);
                                                            return constraintLayout;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

/*
 * Inflates the settings layout, confirms that eight required child views and a title exist, and
 * keeps the eight in a SettingsBinding. onViewCreated then attaches seven SettingsClickListener
 * instances, each told which view it serves by an index. The binding field links the three
 * lifecycle methods: onCreateView sets it, onViewCreated reads it, and onDestroyView clears it.
 */
package com.valtavo.free.fast.speed.ui.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;

import bindings.SettingsBinding;

import com.valtavo.free.fast.combination.R;

import app.listeners.SettingsClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends BaseFragment {
    /**
     * Holds the views only between onCreateView and onDestroyView; reading it outside that window
     * makes checkNotNull throw a NullPointerException.
     */
    public SettingsBinding binding;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system attaches the returned root itself; the
        // root must be a ConstraintLayout for the cast below to succeed.
        View root = inflater.inflate(R.layout.settings, container, false);
        // id tracks the view being checked, so a null lookup reports the first missing child in
        // this order.
        int id = R.id.backBtn;
        AppCompatImageView backBtn = ViewBindings.findChildViewById(root, R.id.backBtn);
        if (backBtn != null) {
            id = R.id.btnAccount;
            AppCompatTextView btnAccount = ViewBindings.findChildViewById(root, R.id.btnAccount);
            if (btnAccount != null) {
                id = R.id.btnLang;
                AppCompatTextView btnLang = ViewBindings.findChildViewById(root, R.id.btnLang);
                if (btnLang != null) {
                    id = R.id.btnShare;
                    AppCompatTextView btnShare = ViewBindings.findChildViewById(root, R.id.btnShare);
                    if (btnShare != null) {
                        id = R.id.btnRate;
                        AppCompatTextView btnRate = ViewBindings.findChildViewById(root, R.id.btnRate);
                        if (btnRate != null) {
                            id = R.id.btnPrivacy;
                            AppCompatTextView btnPrivacy = ViewBindings.findChildViewById(root, R.id.btnPrivacy);
                            if (btnPrivacy != null) {
                                id = R.id.btnFeedback;
                                AppCompatTextView btnFeedback = ViewBindings.findChildViewById(root, R.id.btnFeedback);
                                if (btnFeedback != null) {
                                    id = R.id.btnAbout;
                                    AppCompatTextView btnAbout = ViewBindings.findChildViewById(root, R.id.btnAbout);
                                    if (btnAbout != null) {
                                        id = R.id.titleView;
                                        // titleView is checked for presence only and is not passed
                                        // to the binding.
                                        if (ViewBindings.findChildViewById(root, R.id.titleView) != null) {
                                            SettingsBinding binding2 = new SettingsBinding((ConstraintLayout) root, backBtn, btnAccount, btnLang, btnShare, btnRate, btnPrivacy, btnFeedback, btnAbout);
                                            this.binding = binding2;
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
        // Reached only after a failed lookup; the message carries the full resource name of the
        // remembered id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SettingsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Listener indices do not follow field order; for example, index 2 goes on appRouteButton. When
        // moving lines, keep each index with its current view.
        binding.backButton.setOnClickListener(new SettingsClickListener(this, 0));
        // Each listener receives this fragment and its own index. The seven indices 0 to 6 are all
        // distinct, so each one identifies exactly one view.
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.aboutButton.setOnClickListener(new SettingsClickListener(this, 1));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.appRouteButton.setOnClickListener(new SettingsClickListener(this, 2));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.protocolButton.setOnClickListener(new SettingsClickListener(this, 3));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.rateButton.setOnClickListener(new SettingsClickListener(this, 4));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.shareButton.setOnClickListener(new SettingsClickListener(this, 5));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.feedbackButton.setOnClickListener(new SettingsClickListener(this, 6));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view tree so the fragment no longer holds it; a later
        // onCreateView builds a fresh binding before any read.
        this.binding = null;
    }
}

/*
 * Builds the About screen in three steps. onCreateView inflates the layout, checks each required
 * child view and stores them in a binding. onViewCreated fills in the version and device ID texts
 * and attaches the back and copy click handlers, and onDestroyView drops the binding. The binding
 * can therefore only be used between view creation and view destruction.
 */
package com.valtavo.free.fast.speed.ui.frag;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import util.AppContext;
import common.AppInfo;
import databinding.FragmentAboutBinding;
import app.device.DeviceId;
import app.listeners.AboutFragmentClickListener;

import com.valtavo.free.fast.combination.R;

public final class AboutFragment extends Fragment {
    public static final int $stable = 0;
    public FragmentAboutBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the view tree be collected while the fragment may live on;
        // any code that reads binding after this point gets null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String str;
        super.onViewCreated(view, bundle);
        // Back and copy share one listener class and are told apart by the int argument: 0 here
        // and 1 for the copy button below.
        this.binding.backButton.setOnClickListener(new AboutFragmentClickListener(this, 0));

        String packageName = AppContext.get().getPackageName();
        String str2 = "";
        // An empty package name skips the lookup and leaves the version as an empty string.
        if (AppInfo.isEmpty(packageName)) {
            str = str2;
        } else {
            try {
                PackageInfo packageInfo = AppContext.get().getPackageManager().getPackageInfo(packageName, 0);
                // A null PackageInfo leaves str null, and that null is still passed to the format
                // string below. A missing package falls back to an empty string after the stack
                // trace is printed.
                str = packageInfo == null ? null : packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                str = str2;
            }
        }
        // The version text comes from a format resource, with the version name as its single
        // argument.
        String string = getString(2131952803, new Object[]{str});
        this.binding.versionText.setText(string);
        this.binding.deviceIdText.setText(DeviceId.getDeviceId());
        this.binding.copyButton.setOnClickListener(new AboutFragmentClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131492936, viewGroup, false);
        // i holds the ID of the view about to be checked, so when a lookup returns null the
        // exception below names that first missing view.
        int i = 2131296468;
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(inflate, R.id.button_back);
        if (appCompatImageView != null) {
            i = 2131296471;
            AppCompatButton appCompatButton = ViewBindings.findChildViewById(inflate, R.id.button_copy);
            if (appCompatButton != null) {
                i = 2131296603;
                Guideline guideline = ViewBindings.findChildViewById(inflate, R.id.guideline);
                if (guideline != null) {
                    i = 2131296640;
                    AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(inflate, R.id.image_logo);
                    if (appCompatImageView2 != null) {
                        i = 2131296993;
                        TextView textView = ViewBindings.findChildViewById(inflate, R.id.text_title);
                        if (textView != null) {
                            i = 2131297005;
                            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, R.id.textview_app_name);
                            if (appCompatTextView != null) {
                                i = 2131297006;
                                AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(inflate, R.id.textview_app_uuid);
                                if (appCompatTextView2 != null) {
                                    i = 2131297007;
                                    AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(inflate, R.id.textview_app_ver);
                                    if (appCompatTextView3 != null) {
                                        // The root is cast and the binding created only after
                                        // every lookup succeeds, so binding is never left half
                                        // built.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        this.binding = new FragmentAboutBinding(constraintLayout, appCompatImageView, appCompatButton, guideline, appCompatImageView2, textView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                        return constraintLayout;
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

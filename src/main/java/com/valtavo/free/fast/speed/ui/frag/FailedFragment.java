/*
 * Shows the connection-failed screen. onCreateView inflates the layout, checks each required child
 * view in turn and builds the binding. onViewCreated attaches three click handlers, and
 * onDestroyView releases the binding. The three handlers share one listener class and are told
 * apart by an int: 0 for back, 1 for retry and 2 for switching server.
 */
package com.valtavo.free.fast.speed.ui.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import databinding.FailedBinding;
import app.listeners.FailedClickListener;

import com.valtavo.free.fast.combination.R;

public final class FailedFragment extends Fragment {
    public static final int $stable = 0;
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    public FailedBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be freed while the fragment object, which may
        // outlive its view, stays in memory.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.backButton.setOnClickListener(new FailedClickListener(this, 0));
        this.binding.retryButton.setOnClickListener(new FailedClickListener(this, 1));
        this.binding.switchServerButton.setOnClickListener(new FailedClickListener(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131492938, viewGroup, false);
        // i is updated before each lookup to the ID being checked, so the failure message names
        // the first missing view rather than giving a generic error.
        int i = 2131296468;
        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(inflate, R.id.button_back);
        if (appCompatImageView != null) {
            i = 2131296478;
            AppCompatButton appCompatButton = ViewBindings.findChildViewById(inflate, R.id.button_switch_server);
            if (appCompatButton != null) {
                i = 2131296479;
                AppCompatButton appCompatButton2 = ViewBindings.findChildViewById(inflate, R.id.button_try_again);
                if (appCompatButton2 != null) {
                    i = 2131296635;
                    AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(inflate, R.id.image_connect_failed);
                    if (appCompatImageView2 != null) {
                        i = 2131296981;
                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, R.id.text_check_content_1);
                        if (appCompatTextView != null) {
                            i = 2131296982;
                            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(inflate, R.id.text_check_content_2);
                            if (appCompatTextView2 != null) {
                                i = 2131296983;
                                AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(inflate, R.id.text_check_content_3);
                                if (appCompatTextView3 != null) {
                                    i = 2131296984;
                                    AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(inflate, R.id.text_check_title);
                                    if (appCompatTextView4 != null) {
                                        i = 2131296993;
                                        // text_title is only checked for presence; it is not
                                        // passed into the binding.
                                        if (ViewBindings.findChildViewById(inflate, R.id.text_title) != null) {
                                            // The root is cast only once all required views are
                                            // found; if the layout's root is not a
                                            // ConstraintLayout, the cast throws
                                            // ClassCastException.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            this.binding = new FailedBinding(constraintLayout, appCompatImageView, appCompatButton, appCompatButton2, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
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
        // getResourceName turns the failing ID back into its resource name for the message; for
        // example, a missing back button is reported by a name ending in id/button_back.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

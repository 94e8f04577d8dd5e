/*
 * Inflates the privacy layout, checks that each required child view exists, and keeps them in a
 * PrivacyBinding. It then attaches two PrivacyClickListener instances and builds the notice text
 * shown in privacyText. The binding field is the state the methods share: onCreateView sets it,
 * onViewCreated reads it, and onDestroyView clears it. In the notice, the part that equals the
 * privacy label is coloured and made tappable, and a tap on it calls openPrivacyPolicy.
 */
package com.valtavo.free.fast.speed.ui.frag;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import base.BaseFragment;

import databinding.PrivacyBinding;

import com.valtavo.free.fast.combination.R;

import app.listeners.PrivacyClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrivacyFragment extends BaseFragment {
    /**
     * Non-null only from a successful onCreateView until onDestroyView; each read goes through
     * checkNotNull, which throws a NullPointerException outside that window.
     */
    public PrivacyBinding binding;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.privacy, container, false);
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // names the first missing view in this check order.
        int id = R.id.closeBtn;
        AppCompatButton closeBtn = ViewBindings.findChildViewById(root, R.id.closeBtn);
        if (closeBtn != null) {
            id = R.id.backBtn;
            AppCompatImageView backBtn = ViewBindings.findChildViewById(root, R.id.backBtn);
            if (backBtn != null) {
                id = R.id.contentContainer;
                ConstraintLayout contentContainer = ViewBindings.findChildViewById(root, R.id.contentContainer);
                if (contentContainer != null) {
                    id = R.id.divider;
                    // divider and titleText must exist but are not kept in the binding; only their
                    // presence is checked.
                    if (ViewBindings.findChildViewById(root, R.id.divider) != null) {
                        id = R.id.privacyText;
                        AppCompatTextView privacyText = ViewBindings.findChildViewById(root, R.id.privacyText);
                        if (privacyText != null) {
                            id = R.id.titleText;
                            if (ViewBindings.findChildViewById(root, R.id.titleText) != null) {
                                // The cast assumes the layout's root is a ConstraintLayout; any
                                // other root type fails here with a ClassCastException.
                                PrivacyBinding binding2 = new PrivacyBinding((ConstraintLayout) root, closeBtn, backBtn, contentContainer, privacyText);
                                this.binding = binding2;
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PrivacyBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.disagreeButton.setOnClickListener(new PrivacyClickListener(this, 0));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.agreeButton.setOnClickListener(new PrivacyClickListener(this, 1));
        String string = getString(R.string.settings_privacy);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.settings_privacy)");
        // The label fills a format placeholder in a longer string resource given by its raw id, so
        // the label ends up somewhere inside that sentence.
        String string2 = getString(2131952408, new Object[]{string});
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.priva…l_text, strPrivacyPolicy)");
        // Finds the first case-sensitive occurrence of the label, for example a 14-character label
        // at index 20 gives the span range 20 to 34. The formatted text must contain the label,
        // since a result of -1 gives a negative start that setSpan rejects with an exception.
        int start = StringsKt.indexOf(string2, string, 0, false);
        int length = string.length() + start;
        int color = ContextCompat.getColor(requireContext(), R.color.orangePrimary);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string2);
        // Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE; both spans use the same range, so the
        // coloured part is exactly the tappable part.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, length, 34);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override // android.text.style.ClickableSpan
            public final void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                PrivacyFragment.this.openPrivacyPolicy();
            }
        }, start, length, 34);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the label would be coloured but not tappable.
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.privacyText.setText(spannableStringBuilder);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view tree; later reads of binding fail fast in
        // checkNotNull until a new onCreateView runs.
        this.binding = null;
    }
}

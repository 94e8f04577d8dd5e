/*
 * Shows a protocol picker with a back button and five rows, AUTO, IKEv2, UDP, TCP and NUT, each
 * made of a clickable container, an icon, a title and a description. onCreateView resolves all 21
 * bound views into a ProtocolBinding. onViewCreated attaches a ProtocolClickListener with a
 * distinct index to the back button and to each row container. refreshSelectedProtocol copies the
 * protocol string held by ServerManager into the selected state of the matching row's three child
 * views. The NUT row is shown only for one country code, and the binding field is valid only
 * between onCreateView and onDestroyView.
 */
package com.valtavo.free.fast.speed.ui.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import bindings.ProtocolBinding;

import com.valtavo.free.fast.combination.R;

import app.config.AdRegionConfig;

import app.listeners.ProtocolClickListener;

import app.vpn.server.ServerManager;

import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

public final class ProtocolFragment extends Fragment {
    /**
     * Set by onCreateView and cleared by onDestroyView. Every method here rereads it before each
     * view access, and checkNotNull throws a NullPointerException when it is null, so
     * refreshSelectedProtocol must not be called after the view is destroyed.
     */
    public ProtocolBinding binding;

    /**
     * Rebuilds the selection from scratch. All fifteen icon, description and title views are
     * cleared first, then at most one group of three is set. When the stored value is known,
     * exactly one row looks selected; otherwise none does. Clearing first matters because an
     * earlier call may have selected another row.
     */
    public final void refreshSelectedProtocol() {
        ProtocolBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnAutoIcon.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnAutoDesc.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnAutoText.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnIkev2Icon.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnIkev2Desc.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnIkev2Text.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnUdpIcon.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnUdpDesc.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnUdpText.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnTcpIcon.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnTcpDesc.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnTcpText.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnNutIcon.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnNutDesc.setSelected(false);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnNutText.setSelected(false);
        // ServerManager's singleton is the source of the choice; this method only reads it and
        // never writes a value back.
        String strSelectedProtocol = ServerManager.getInstance().getSelectedProtocol();
        // Logs the raw value, null included, before any matching so an unrecognised value can
        // still be seen.
        AppUtils.log("cur protocol = " + strSelectedProtocol);
        // TextUtils.equals is null-safe and case-sensitive, so null, or a value that differs only
        // in case such as "auto", matches no branch and leaves every row cleared.
        if (TextUtils.equals(strSelectedProtocol, "AUTO")) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnAutoIcon.setSelected(true);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnAutoDesc.setSelected(true);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnAutoText.setSelected(true);
            // The early returns here and the else-if chain below behave the same: at most one
            // branch sets anything.
            return;
        }
        if (TextUtils.equals(strSelectedProtocol, "IKEv2")) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnIkev2Icon.setSelected(true);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnIkev2Desc.setSelected(true);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnIkev2Text.setSelected(true);
            return;
        }
        if (TextUtils.equals(strSelectedProtocol, "UDP")) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnUdpIcon.setSelected(true);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnUdpDesc.setSelected(true);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnUdpText.setSelected(true);
        } else if (TextUtils.equals(strSelectedProtocol, "TCP")) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnTcpIcon.setSelected(true);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnTcpDesc.setSelected(true);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnTcpText.setSelected(true);
        } else {
            // Any value outside the five known names leaves here after the clearing pass, so
            // nothing is highlighted.
            if (!TextUtils.equals(strSelectedProtocol, "NUT")) {
                return;
            }
            // This also runs when onViewCreated has hidden the NUT row, so a stored "NUT" marks
            // only views the user cannot see.
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnNutIcon.setSelected(true);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnNutDesc.setSelected(true);
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.btnNutText.setSelected(true);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system adds the returned root to container
        // itself.
        View root = inflater.inflate(R.layout.protocol, container, false);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // names the first missing child in this check order.
        int id = R.id.backBtn;
        AppCompatImageView backBtn = ViewBindings.findChildViewById(root, R.id.backBtn);
        if (backBtn != null) {
            id = R.id.btnAutoIcon;
            AppCompatImageView btnAutoIcon = ViewBindings.findChildViewById(root, R.id.btnAutoIcon);
            if (btnAutoIcon != null) {
                id = R.id.btnIkev2Icon;
                AppCompatImageView btnIkev2Icon = ViewBindings.findChildViewById(root, R.id.btnIkev2Icon);
                if (btnIkev2Icon != null) {
                    id = R.id.btnTcpIcon;
                    AppCompatImageView btnTcpIcon = ViewBindings.findChildViewById(root, R.id.btnTcpIcon);
                    if (btnTcpIcon != null) {
                        id = R.id.btnUdpIcon;
                        AppCompatImageView btnUdpIcon = ViewBindings.findChildViewById(root, R.id.btnUdpIcon);
                        if (btnUdpIcon != null) {
                            id = R.id.btnNutIcon;
                            AppCompatImageView btnNutIcon = ViewBindings.findChildViewById(root, R.id.btnNutIcon);
                            if (btnNutIcon != null) {
                                id = R.id.btnAuto;
                                ConstraintLayout btnAuto = ViewBindings.findChildViewById(root, R.id.btnAuto);
                                if (btnAuto != null) {
                                    id = R.id.btnIkev2;
                                    ConstraintLayout btnIkev2 = ViewBindings.findChildViewById(root, R.id.btnIkev2);
                                    if (btnIkev2 != null) {
                                        id = R.id.btnUdp;
                                        ConstraintLayout btnUdp = ViewBindings.findChildViewById(root, R.id.btnUdp);
                                        if (btnUdp != null) {
                                            id = R.id.btnTcp;
                                            ConstraintLayout btnTcp = ViewBindings.findChildViewById(root, R.id.btnTcp);
                                            if (btnTcp != null) {
                                                id = R.id.btnNut;
                                                ConstraintLayout btnNut = ViewBindings.findChildViewById(root, R.id.btnNut);
                                                if (btnNut != null) {
                                                    id = R.id.btnAutoText;
                                                    AppCompatTextView btnAutoText = ViewBindings.findChildViewById(root, R.id.btnAutoText);
                                                    if (btnAutoText != null) {
                                                        id = R.id.btnAutoDesc;
                                                        AppCompatTextView btnAutoDesc = ViewBindings.findChildViewById(root, R.id.btnAutoDesc);
                                                        if (btnAutoDesc != null) {
                                                            id = R.id.btnIkev2Text;
                                                            AppCompatTextView btnIkev2Text = ViewBindings.findChildViewById(root, R.id.btnIkev2Text);
                                                            if (btnIkev2Text != null) {
                                                                id = R.id.btnIkev2Desc;
                                                                AppCompatTextView btnIkev2Desc = ViewBindings.findChildViewById(root, R.id.btnIkev2Desc);
                                                                if (btnIkev2Desc != null) {
                                                                    id = R.id.btnTcpText;
                                                                    AppCompatTextView btnTcpText = ViewBindings.findChildViewById(root, R.id.btnTcpText);
                                                                    if (btnTcpText != null) {
                                                                        id = R.id.btnTcpDesc;
                                                                        AppCompatTextView btnTcpDesc = ViewBindings.findChildViewById(root, R.id.btnTcpDesc);
                                                                        if (btnTcpDesc != null) {
                                                                            id = R.id.titleView;
                                                                            // titleView must exist but is not kept in the
                                                                            // binding.
                                                                            if (ViewBindings.findChildViewById(root, R.id.titleView) != null) {
                                                                                id = R.id.btnUdpText;
                                                                                AppCompatTextView btnUdpText = ViewBindings.findChildViewById(root, R.id.btnUdpText);
                                                                                if (btnUdpText != null) {
                                                                                    id = R.id.btnUdpDesc;
                                                                                    AppCompatTextView btnUdpDesc = ViewBindings.findChildViewById(root, R.id.btnUdpDesc);
                                                                                    if (btnUdpDesc != null) {
                                                                                        id = R.id.btnNutText;
                                                                                        AppCompatTextView btnNutText = ViewBindings.findChildViewById(root, R.id.btnNutText);
                                                                                        if (btnNutText != null) {
                                                                                            id = R.id.btnNutDesc;
                                                                                            AppCompatTextView btnNutDesc = ViewBindings.findChildViewById(root, R.id.btnNutDesc);
                                                                                            if (btnNutDesc != null) {
                                                                                                // The argument order must match ProtocolBinding's
                                                                                                // constructor. Neighbouring arguments often share a
                                                                                                // type, so a swap would still compile and bind the
                                                                                                // wrong views; note that the icons run AUTO, IKEv2,
                                                                                                // TCP, UDP, NUT while the containers run AUTO,
                                                                                                // IKEv2, UDP, TCP, NUT.
                                                                                                ProtocolBinding binding2 = new ProtocolBinding((ConstraintLayout) root, backBtn, btnAutoIcon, btnIkev2Icon, btnTcpIcon, btnUdpIcon, btnNutIcon, btnAuto, btnIkev2, btnUdp, btnTcp, btnNut, btnAutoText, btnAutoDesc, btnIkev2Text, btnIkev2Desc, btnTcpText, btnTcpDesc, btnUdpText, btnUdpDesc, btnNutText, btnNutDesc);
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
        // Reached only after a failed lookup; getResourceName turns the remembered id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ProtocolBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Index 0 is the back button. Indices 1 to 5 follow the rows AUTO, IKEv2, UDP, TCP and
        // NUT, and each index must stay with its view.
        binding.backBtn.setOnClickListener(new ProtocolClickListener(this, 0));
        // Runs once here so the row stored in ServerManager is highlighted when the view first
        // appears. It only changes selected states, so its place among the listener calls does not
        // matter.
        refreshSelectedProtocol();
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Listeners go on the ConstraintLayout row containers, not on the icon or text views,
        // which only carry the selected state.
        binding.btnAuto.setOnClickListener(new ProtocolClickListener(this, 1));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnIkev2.setOnClickListener(new ProtocolClickListener(this, 2));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnUdp.setOnClickListener(new ProtocolClickListener(this, 3));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnTcp.setOnClickListener(new ProtocolClickListener(this, 4));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Visible (0) only when getCountry() returns exactly "RU". Any other value, including
        // null, sets GONE (8), so the row takes no layout space.
        binding.btnNut.setVisibility(!TextUtils.equals("RU", AdRegionConfig.getCountry()) ? View.GONE : View.VISIBLE);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The listener is attached whatever the visibility, but a GONE row cannot be tapped, so
        // index 5 only fires when the row is shown for "RU".
        binding.btnNut.setOnClickListener(new ProtocolClickListener(this, 5));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view tree. After this, refreshSelectedProtocol and any other
        // binding read throw in checkNotNull until a new onCreateView runs.
        this.binding = null;
    }
}

/*
 * Supplies the host activity's default ViewModel creation extras when HomeFragment's lazy view
 * model is first built.
 */
package com.valtavo.free.fast.speed.ui.frag;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached when this runs.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

package com.valtavo.free.fast.speed;

import androidx.lifecycle.ViewModelLazy;

import viewmodel.ConnectionViewModel;

import i4.d_2;
import i4.k_2;

import s4.a_2;

import t4.i_2;

public final class SecondTrigger extends i_2
        implements a_2 {
    public final d_2<ConnectionViewModel> viewModel;

    public SecondTrigger(ViewModelLazy viewModelLazy) {
        super(0);
        viewModel = viewModelLazy;
    }

    /**
     * Each call writes TRUE to secondTrigger; the value never changes, only that it was set again.
     */
    @Override
    public final Object invoke() {

        ConnectionViewModel connectionViewModel = (ConnectionViewModel) viewModel.getValue();
        connectionViewModel.secondTrigger.j(Boolean.TRUE);

        return k_2.a;
    }
}

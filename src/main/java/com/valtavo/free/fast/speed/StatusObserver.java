package com.valtavo.free.fast.speed;

import androidx.lifecycle.ViewModelLazy;

import viewmodel.ConnectionViewModel;

import connect.ConnectionState;

import i4.d_2;
import i4.k_2;

import s4.l_2;

import t4.h_2;
import t4.i_2;

public final class StatusObserver extends i_2
        implements l_2 {
    public final d_2<ConnectionViewModel> viewModel;

    public StatusObserver(ViewModelLazy observer) {
        super(1);
        viewModel = observer;
    }

    /**
     * Every status change is written to the view model; reading the lazy value creates the view
     * model on first use.
     */
    @Override
    public final Object invoke(Object obj) {
        // Input must be a non-null ConnectionState; any other type fails the cast.
        final ConnectionState connectionState = (ConnectionState) obj;
        h_2.f(connectionState, "status");
        final ConnectionViewModel connectionViewModel = (ConnectionViewModel) viewModel.getValue();
        connectionViewModel.status.i(connectionState);

        return k_2.a;
    }
}

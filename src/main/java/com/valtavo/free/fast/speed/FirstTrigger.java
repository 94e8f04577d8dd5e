/*
 * When invoked, takes the connection view model from the shared lazy holder, which creates it on
 * first use, and posts true to its firstTrigger value; MainActivity passes it to its lifecycle
 * observer.
 */
package com.valtavo.free.fast.speed;

import androidx.lifecycle.ViewModelLazy;

import viewmodel.ConnectionViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FirstTrigger extends Lambda implements Function0 {
    public final Lazy<ConnectionViewModel> viewModel;

    public FirstTrigger(ViewModelLazy viewModelLazy) {
        super(0);
        viewModel = viewModelLazy;
    }

    @Override
    public final Object invoke() {

        ConnectionViewModel connectionViewModel = viewModel.getValue();
        connectionViewModel.firstTrigger.postValue(Boolean.TRUE);

        return Unit.INSTANCE;
    }
}

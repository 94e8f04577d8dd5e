/*
 * Receives a connection state and stores it in the connection view model's state value, using the
 * same lazy holder as the trigger callbacks. MainActivity passes it to its lifecycle observer as
 * the status callback.
 */
package com.valtavo.free.fast.speed;

import androidx.lifecycle.ViewModelLazy;

import viewmodel.ConnectionViewModel;

import connect.ConnectionState;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusObserver extends Lambda
        implements Function1 {
    public final Lazy<ConnectionViewModel> viewModel;

    public StatusObserver(ViewModelLazy viewModelLazy) {
        super(1);
        viewModel = viewModelLazy;
    }

    @Override
    public final Object invoke(Object obj) {
        final ConnectionState connectionState = (ConnectionState) obj;
        // A null state throws here, before the view model is resolved.
        Intrinsics.checkNotNullParameter(connectionState, "status");
        final ConnectionViewModel connectionViewModel = (ConnectionViewModel) viewModel.getValue();
        // Uses setValue rather than postValue, so this callback must run on the main thread.
        connectionViewModel.state.setValue(connectionState);

        return Unit.INSTANCE;
    }
}

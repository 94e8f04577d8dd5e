package com.valtavo.free.fast.speed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import s4.a_2;

import t4.h_2;
import t4.i_2;

public final class ViewModelStoreProvider extends i_2
        implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentactivity) {
        super(0);
        activity = componentactivity;
    }

    /**
     * Gives ViewModelLazy the activity's store, so the view model lives as long as that store
     * does.
     */
    @Override
    public final Object invoke() {

        ViewModelStore viewModelStore = activity.getViewModelStore();
        h_2.e(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}

package com.valtavo.free.fast.speed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import s4.a_2;

import t4.h_2;
import t4.i_2;

public final class DefaultFactoryProvider extends i_2
        implements a_2 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentactivity) {
        super(0);
        activity = componentactivity;
    }

    /**
     * Gives ViewModelLazy the activity's default factory; it is only read when the view model is
     * first created.
     */
    @Override
    public final Object invoke() {

        ViewModelProvider.Factory factory = activity.n();
        h_2.e(factory, "defaultViewModelProviderFactory");

        return factory;
    }
}

package com.valtavo.free.fast.speed;

import androidx.activity.ComponentActivity;

import s4.a_2;

import t4.i_2;

public final class CreationExtrasProvider extends i_2
        implements a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentactivity) {
        super(0);
        activity = componentactivity;
    }

    /**
     * Gives ViewModelLazy the activity's default creation extras, used together with the factory.
     */
    @Override
    public final Object invoke() {

        return activity.getDefaultViewModelCreationExtras();
    }
}

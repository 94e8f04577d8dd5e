/*
 * Supplies the activity's default view-model creation extras when invoked; MainActivity hands it
 * to its ViewModelLazy, so the extras are read only when the view model is first accessed.
 */
package com.valtavo.free.fast.speed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda
        implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentactivity) {
        super(0);
        activity = componentactivity;
    }

    @Override
    public final Object invoke() {

        return activity.getDefaultViewModelCreationExtras();
    }
}

/*
 * Supplies the activity's default ViewModelProvider factory on demand; MainActivity hands it to
 * its ViewModelLazy, which asks for the factory only when the connection view model is first
 * accessed.
 */
package com.valtavo.free.fast.speed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda
        implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentactivity) {
        super(0);
        activity = componentactivity;
    }

    @Override
    public final Object invoke() {

        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        // A null factory throws here, naming the value, instead of passing null on to
        // ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");

        return factory;
    }
}

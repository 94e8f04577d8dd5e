/*
 * Supplies the activity's ViewModelStore on demand, so the ViewModelLazy in MainActivity keeps the
 * connection view model in the activity's own store, where it survives configuration changes.
 */
package com.valtavo.free.fast.speed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda
        implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentactivity) {
        super(0);
        activity = componentactivity;
    }

    @Override
    public final Object invoke() {

        ViewModelStore viewModelStore = activity.getViewModelStore();
        // A null store throws here, naming the value, instead of reaching ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}

/*
 * A zero-argument function that always returns Boolean.FALSE; MainActivity passes its shared
 * INSTANCE into the navigate-up fallback listener.
 */
package com.valtavo.free.fast.speed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda
        implements Function0 {
    public static final FalseProvider INSTANCE = new FalseProvider();


    public FalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}

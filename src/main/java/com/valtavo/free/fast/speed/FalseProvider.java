package com.valtavo.free.fast.speed;

import s4.a_2;

import t4.i_2;

/**
 * Shared zero-argument function that always returns FALSE; used as the up-navigation fallback.
 */
public final class FalseProvider extends i_2
        implements a_2 {
    public static final FalseProvider INSTANCE = new FalseProvider();


    public FalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}

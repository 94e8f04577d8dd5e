package com.google.android.material.textfield;

import com.valtavo.free.fast.ads.nativead.medium.NativeAdView;

/**
 * The compiled code's merged lambda class; id 6 is HomeFragment's ads callback, which NativeAdView only tests for
 * being set.
 */
public final class h_2 implements NativeAdView.AdsCallback {
    public final int id;

    public h_2(int id) {
        this.id = id;
    }
}

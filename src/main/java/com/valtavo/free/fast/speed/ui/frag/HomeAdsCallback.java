package com.valtavo.free.fast.speed.ui.frag;

import com.valtavo.free.fast.ads.nativead.medium.NativeAdView;

/** Home's ads callback, which NativeAdView only tests for being set. */
public final class HomeAdsCallback implements NativeAdView.AdsCallback {
}

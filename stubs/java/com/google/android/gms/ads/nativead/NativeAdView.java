// Stand-in for the Google Mobile Ads SDK (not served): the SDK's NativeAdView. Binding an ad records its
// impression once and makes its asset views report clicks, as the SDK does.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setNativeAd(NativeAd ad) {
        if (ad.destroyed) {
            return;
        }
        View.OnClickListener click = v -> {
            if (ad.adListener != null) {
                ad.adListener.onAdClicked();
            }
        };
        for (View v : new View[]{headlineView, bodyView, callToActionView}) {
            if (v != null) {
                v.setOnClickListener(click);
            }
        }
        if (!ad.impressionRecorded) {
            ad.impressionRecorded = true;
            AdRequest.post(() -> {
                if (ad.adListener != null) {
                    ad.adListener.onAdImpression();
                }
            });
        }
    }
}

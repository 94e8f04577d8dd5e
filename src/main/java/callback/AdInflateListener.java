package callback;

import android.view.View;

import com.valtavo.free.fast.ads.nativead.full.FullNativeAd;

/**
 * The close button AppUtils.inflateNativeAd shows on a full-screen ad that has no countdown.
 */
public final class AdInflateListener implements View.OnClickListener {
    public final FullNativeAd activity;

    public AdInflateListener(FullNativeAd activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAd();
    }
}

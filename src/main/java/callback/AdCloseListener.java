package callback;

import android.view.View;

import com.valtavo.free.fast.ads.nativead.full.FullNativeAd;

/**
 * Closes the full-screen ad once its countdown has ended (kind 0 from the skip label, 1 from the circle).
 */
public final class AdCloseListener implements View.OnClickListener {
    public final FullNativeAd activity;
    public final int kind;

    public AdCloseListener(FullNativeAd activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAd();
    }
}

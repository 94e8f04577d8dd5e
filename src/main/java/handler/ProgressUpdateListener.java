package handler;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.valtavo.free.fast.ads.view.CircleProgressView;
import com.valtavo.free.fast.combination.R;

/**
 * Writes the countdown's remaining milliseconds on its view: kind 1 the circle, kind 2 the skip label (in whole
 * seconds, rounded up).
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public ProgressUpdateListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int remaining = (Integer) animation.getAnimatedValue();
        if (kind == 1) {
            ((CircleProgressView) view).setProgress(remaining);
        } else {
            int seconds = (remaining + 999) / 1000;
            ((TextView) view).setText(view.getContext().getString(R.string.ad_skip_ads_count_msg, seconds));
        }
    }
}

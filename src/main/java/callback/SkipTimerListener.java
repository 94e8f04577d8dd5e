package callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.valtavo.free.fast.combination.R;

/**
 * At the end of the countdown the skip label becomes the ad's close control.
 */
public final class SkipTimerListener extends AnimatorListenerAdapter {
    public final TextView skipView;
    public final AdCloseListener closeListener;

    public SkipTimerListener(TextView skipView, AdCloseListener closeListener) {
        this.skipView = skipView;
        this.closeListener = closeListener;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        skipView.setText(R.string.ad_skip_ads_msg);
        skipView.setOnClickListener(closeListener);
    }
}

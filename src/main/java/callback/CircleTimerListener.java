/*
 * Links an animator's end to the circle countdown view. The stored AdCloseListener is attached as
 * the view's click listener only then, so this class gives the circle no tap action before that.
 */
package callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valtavo.free.fast.ads.view.CircleProgressView;

/**
 * At the end of the countdown the circle becomes the ad's close control.
 */
public final class CircleTimerListener extends AnimatorListenerAdapter {
    public final CircleProgressView circleView;
    public final AdCloseListener closeListener;

    public CircleTimerListener(CircleProgressView circleView, AdCloseListener closeListener) {
        this.circleView = circleView;
        this.closeListener = closeListener;
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled countdown arms the close
     * control too.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        circleView.setOnClickListener(closeListener);
    }
}

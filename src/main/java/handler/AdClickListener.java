package handler;

import android.view.View;

/**
 * Click on the full-screen ad's countdown (kind 1 the skip label, 2 the circle): it is taken here so that it does
 * not close the ad before the countdown ends, nor reach the ad under it.
 */
public final class AdClickListener implements View.OnClickListener {
    public final int kind;

    public AdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}

package app.listeners;

import android.view.View;

import androidx.activity.k_2;

import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.speed.ui.frag.FailedFragment;

/**
 * Indexes 0 and 1 go back; any other index goes back, then on to the server list.
 */
public final class FailedClickListener implements View.OnClickListener {
    public final int index;
    public final FailedFragment self;

    public FailedClickListener(FailedFragment self, int index) {
        this.index = index;
        this.self = self;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                k_2.H(this.self).popBackStack();
                return;
            case 1:
                k_2.H(this.self).popBackStack();
                return;
            default:
                k_2.H(this.self).popBackStack();
                k_2.H(this.self).navigate(R.id.action_HomeFragment_to_LocationsFragment);
                return;
        }
    }
}

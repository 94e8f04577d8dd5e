/*
 * Handles taps on the connection-failed screen, choosing a navigation step by index.
 */
package app.listeners;

import android.view.View;

import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.speed.ui.frag.FailedFragment;

import androidx.navigation.fragment.NavHostFragment;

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
                NavHostFragment.findNavController(this.self).popBackStack();
                return;
            case 1:
                NavHostFragment.findNavController(this.self).popBackStack();
                return;
            default:
                // Popping first makes the screen below current, so the server list opens from that
                // screen and not from the failed one.
                NavHostFragment.findNavController(this.self).popBackStack();
                // Navigation resolves this action from the destination that is current after the
                // pop; if that destination lacks the action, navigate throws.
                NavHostFragment.findNavController(this.self).navigate(R.id.action_HomeFragment_to_LocationsFragment);
                return;
        }
    }
}

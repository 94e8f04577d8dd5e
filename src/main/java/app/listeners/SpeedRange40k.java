/*
 * Second gauge part, from 20000 up to 40000. It begins where SpeedRange20k stops and ends where
 * SpeedRange60k starts, and its start and end colors use the same resource as the other parts.
 */
package app.listeners;

import androidx.core.content.ContextCompat;

import com.valtavo.free.fast.speed.ui.frag.HomeFragment;

import app.progress.ProgressPartAttributes;

public final class SpeedRange40k extends ProgressPartAttributes {
    public final HomeFragment fragment;

    public SpeedRange40k(HomeFragment homeFragment) {
        super();
        this.fragment = homeFragment;
    }

    @Override
    public final int getMaxValue() {
        return 40000;
    }

    @Override
    public final int getMinValue() {
        return 20000;
    }

    @Override
    public final int getEndColor() {
        // Resolved through requireContext on every call, which throws while the fragment is not
        // attached.
        return ContextCompat.getColor(this.fragment.requireContext(), 2131100372);
    }

    @Override
    public final int getStartColor() {
        return ContextCompat.getColor(this.fragment.requireContext(), 2131100372);
    }
}

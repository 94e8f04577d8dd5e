/*
 * Fourth gauge part, from 60000 up to 80000. Its lower bound joins SpeedRange60k and its upper
 * bound joins SpeedRangeMax, and it keeps the same color at both ends.
 */
package app.listeners;

import androidx.core.content.ContextCompat;

import com.valtavo.free.fast.speed.ui.frag.HomeFragment;

import app.progress.ProgressPartAttributes;

public final class SpeedRange80k extends ProgressPartAttributes {
    public final HomeFragment fragment;

    public SpeedRange80k(HomeFragment homeFragment) {
        super();
        this.fragment = homeFragment;
    }

    @Override
    public final int getMaxValue() {
        return 80000;
    }

    @Override
    public final int getMinValue() {
        return 60000;
    }

    @Override
    public final int getEndColor() {
        // requireContext is called on every lookup and throws if the fragment has no context at
        // that moment.
        return ContextCompat.getColor(this.fragment.requireContext(), 2131100372);
    }

    @Override
    public final int getStartColor() {
        return ContextCompat.getColor(this.fragment.requireContext(), 2131100372);
    }
}

/*
 * Top gauge part, starting at 80000 where SpeedRange80k ends and capped at 99999. It spans 19999
 * units, against 20000 for each of the other parts, and is drawn in the shared color.
 */
package app.listeners;

import androidx.core.content.ContextCompat;

import com.valtavo.free.fast.speed.ui.frag.HomeFragment;

import app.progress.ProgressPartAttributes;

public final class SpeedRangeMax extends ProgressPartAttributes {
    public final HomeFragment fragment;

    public SpeedRangeMax(HomeFragment homeFragment) {
        super();
        this.fragment = homeFragment;
    }

    @Override
    public final int getMaxValue() {
        return 99999;
    }

    @Override
    public final int getMinValue() {
        return 80000;
    }

    @Override
    public final int getEndColor() {
        // Each call resolves the color again through requireContext, which throws while the
        // fragment is detached.
        return ContextCompat.getColor(this.fragment.requireContext(), 2131100372);
    }

    @Override
    public final int getStartColor() {
        return ContextCompat.getColor(this.fragment.requireContext(), 2131100372);
    }
}

/*
 * Lowest of five adjoining gauge parts, SpeedRange20k through SpeedRangeMax. Each part shares its
 * bounds with its neighbours; for example, 20000 ends this part and starts SpeedRange40k.
 */
package app.listeners;

import androidx.core.content.ContextCompat;

import com.valtavo.free.fast.speed.ui.frag.HomeFragment;

import app.progress.ProgressPartAttributes;

/**
 * Gauge segment 0 to 20000, in one color.
 */
public final class SpeedRange20k extends ProgressPartAttributes {
    public final HomeFragment fragment;

    public SpeedRange20k(HomeFragment homeFragment) {
        super();
        this.fragment = homeFragment;
    }

    @Override
    public final int getMaxValue() {
        return 20000;
    }

    @Override
    public final int getMinValue() {
        return 0;
    }

    @Override
    public final int getEndColor() {
        // Start and end colors resolve from the same resource. requireContext throws if the gauge
        // asks while the fragment is detached.
        return ContextCompat.getColor(this.fragment.requireContext(), 2131100372);
    }

    @Override
    public final int getStartColor() {
        return ContextCompat.getColor(this.fragment.requireContext(), 2131100372);
    }
}

/*
 * Third gauge part, from 40000 up to 60000. Its lower bound equals SpeedRange40k's upper bound and
 * its upper bound equals SpeedRange80k's lower bound, and it uses the same single color resource.
 */
package app.listeners;

import androidx.core.content.ContextCompat;

import com.valtavo.free.fast.speed.ui.frag.HomeFragment;

import app.progress.ProgressPartAttributes;

public final class SpeedRange60k extends ProgressPartAttributes {
    public final HomeFragment fragment;

    public SpeedRange60k(HomeFragment homeFragment) {
        super();
        this.fragment = homeFragment;
    }

    @Override
    public final int getMaxValue() {
        return 60000;
    }

    @Override
    public final int getMinValue() {
        return 40000;
    }

    @Override
    public final int getEndColor() {
        // Looked up on each call through requireContext, so calling it on a detached fragment
        // throws.
        return ContextCompat.getColor(this.fragment.requireContext(), 2131100372);
    }

    @Override
    public final int getStartColor() {
        return ContextCompat.getColor(this.fragment.requireContext(), 2131100372);
    }
}

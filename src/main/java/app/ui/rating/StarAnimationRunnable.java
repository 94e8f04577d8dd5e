/*
 * Runs one of two deferred steps of the rating dialog on the main loop.
 */
package app.ui.rating;

import androidx.appcompat.widget.AppCompatImageView;

public final class StarAnimationRunnable implements Runnable {
    public final int type;
    public final RatingDialogFragment fragment;

    @Override
    public final void run() {
        int i = this.type;
        RatingDialogFragment ratingDialogFragment = this.fragment;
        // Type 0, posted by onResume, starts the star chain from the first star. Any other type,
        // posted with 1 by a fifth-star click, invokes onStarsRated and does not touch the
        // binding.
        switch (i) {
            case 0:
                AppCompatImageView imageFirstStar = ratingDialogFragment.binding.imageFirstStar;
                ratingDialogFragment.animateStar(imageFirstStar, false);
                return;
            default:
                ratingDialogFragment.onStarsRated.invoke();
                return;
        }
    }

    public StarAnimationRunnable(RatingDialogFragment ratingDialogFragment, int i) {
        this.type = i;
        this.fragment = ratingDialogFragment;
    }
}

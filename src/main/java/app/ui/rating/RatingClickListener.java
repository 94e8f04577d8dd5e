/*
 * Handles clicks on the rating dialog's close button and its five stars with one class, choosing
 * the behaviour by the type given at construction. RatingDialogFragment assigns type 0 to the
 * close button, 1 to 4 to the first four stars and 5 to the fifth. Every branch marks the app as
 * rated through AdRegionConfig. A star tap sets starTapped before animating its star. That flag
 * lets the animation listener fill the row and stops both the attract chain and the indicator
 * loop.
 */
package app.ui.rating;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.config.AdRegionConfig;

import com.valtavo.free.fast.combination.R;

import util.AppUtils;

public final class RatingClickListener implements View.OnClickListener {
    public final int type;
    public final RatingDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        RatingDialogFragment ratingDialogFragment = this.fragment;
        switch (this.type) {
            // Closing also counts as rated. The dialog is dismissed first, and the close callback
            // runs afterwards.
            case 0: {
                AdRegionConfig.markAppRated();
                ratingDialogFragment.dismissAllowingStateLoss();
                ratingDialogFragment.onCloseClicked.invoke();
                return;
            }
            case 1: {
                // Setting the flag first matters: when the animation starts, its listener reads it
                // to light the stars before this one. isReverse true keeps the animation from
                // chaining to the next star.
                ratingDialogFragment.starTapped = true;
                AdRegionConfig.markAppRated();
                AppCompatImageView imageFirstStar = ratingDialogFragment.binding.imageFirstStar;
                ratingDialogFragment.animateStar(imageFirstStar, true);
                // Stars one to four show the same resource through AppUtils.toast and leave the dialog
                // open.
                AppUtils.toast(ratingDialogFragment.getActivity(), R.string.rate_thanks);
                return;
            }
            case 2: {
                ratingDialogFragment.starTapped = true;
                AdRegionConfig.markAppRated();
                AppCompatImageView imageSecondStar = ratingDialogFragment.binding.imageSecondStar;
                ratingDialogFragment.animateStar(imageSecondStar, true);
                AppUtils.toast(ratingDialogFragment.getActivity(), R.string.rate_thanks);
                return;
            }
            case 3: {
                ratingDialogFragment.starTapped = true;
                AdRegionConfig.markAppRated();
                AppCompatImageView imageThirdStar = ratingDialogFragment.binding.imageThirdStar;
                ratingDialogFragment.animateStar(imageThirdStar, true);
                AppUtils.toast(ratingDialogFragment.getActivity(), R.string.rate_thanks);
                return;
            }
            case 4: {
                ratingDialogFragment.starTapped = true;
                AdRegionConfig.markAppRated();
                AppCompatImageView imageFourthStar = ratingDialogFragment.binding.imageFourthStar;
                ratingDialogFragment.animateStar(imageFourthStar, true);
                AppUtils.toast(ratingDialogFragment.getActivity(), R.string.rate_thanks);
                return;
            }
            // Covers type 5 and any other value. The runnable is queued on the fifth star before
            // dismissAllowingStateLoss, so onStarsRated runs on a later main-loop pass, after the
            // dismiss call has returned.
            default: {
                ratingDialogFragment.starTapped = true;
                AdRegionConfig.markAppRated();
                AppCompatImageView imageFifthStar = ratingDialogFragment.binding.imageFifthStar;
                ratingDialogFragment.animateStar(imageFifthStar, true);
                ratingDialogFragment.binding.imageFifthStar.post(new StarAnimationRunnable(ratingDialogFragment, 1));
                ratingDialogFragment.dismissAllowingStateLoss();
                return;
            }
        }
    }

    /**
     * i selects the branch in onClick; see the type mapping in the fragment's onViewCreated.
     */
    public RatingClickListener(RatingDialogFragment ratingDialogFragment, int i) {
        this.type = i;
        this.fragment = ratingDialogFragment;
    }
}

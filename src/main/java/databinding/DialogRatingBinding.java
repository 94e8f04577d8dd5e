/*
 * Keeps typed references to the rating dialog's views: the close button, five star images, a star
 * indicator and two text views, all passed to the constructor. getRoot returns the dialog's root
 * layout.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The rating dialog's binding (layout dialog_rating). */
public final class DialogRatingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton imageCloseDialog;
    /**
     * The star fields are declared fifth, first, fourth, second, third rather than in rating
     * order, and the constructor takes them in that same order. Callers must match the arguments
     * by name, not by star position.
     */
    public final AppCompatImageView imageFifthStar;
    public final AppCompatImageView imageFirstStar;
    public final AppCompatImageView imageFourthStar;
    public final AppCompatImageView imageSecondStar;
    public final AppCompatImageView imageThirdStar;
    public final AppCompatImageView starIndicator;
    public final AppCompatTextView excellentText;
    public final AppCompatTextView rateContentText;

    /**
     * All fields are final and set only here, so a binding always refers to the views of the one
     * layout it was built from.
     */
    public DialogRatingBinding(ConstraintLayout rootView, AppCompatImageButton imageCloseDialog, AppCompatImageView imageFifthStar, AppCompatImageView imageFirstStar, AppCompatImageView imageFourthStar, AppCompatImageView imageSecondStar, AppCompatImageView imageThirdStar, AppCompatImageView starIndicator, AppCompatTextView excellentText, AppCompatTextView rateContentText) {
        this.rootView = rootView;
        this.imageCloseDialog = imageCloseDialog;
        this.imageFifthStar = imageFifthStar;
        this.imageFirstStar = imageFirstStar;
        this.imageFourthStar = imageFourthStar;
        this.imageSecondStar = imageSecondStar;
        this.imageThirdStar = imageThirdStar;
        this.starIndicator = starIndicator;
        this.excellentText = excellentText;
        this.rateContentText = rateContentText;
    }

    /**
     * Returns the same root for the binding's whole life.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

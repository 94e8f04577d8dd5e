/*
 * Holds direct references to the settings layout's views: a back icon, six tappable text rows and
 * one note text. The constructor only stores them, and getRoot returns the top layout for the
 * screen to show.
 */
package bindings;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The settings screen's binding (layout settings), fields in the order of its constructor, each named for what its row does. */
public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatTextView aboutButton;
    public final AppCompatTextView feedbackButton;
    public final AppCompatTextView rateButton;
    public final AppCompatTextView appRouteButton;
    public final AppCompatTextView protocolButton;
    /**
     * A text shown with the app-route row; unlike the other text fields, it is not named as a
     * button.
     */
    public final AppCompatTextView appRouteNote;
    public final AppCompatTextView shareButton;

    /**
     * Arguments are positional and seven of them are AppCompatTextView, so an order slip still
     * compiles but binds the wrong rows.
     */
    public SettingsBinding(ConstraintLayout rootView, AppCompatImageView backButton, AppCompatTextView aboutButton, AppCompatTextView feedbackButton, AppCompatTextView rateButton, AppCompatTextView appRouteButton, AppCompatTextView protocolButton, AppCompatTextView appRouteNote, AppCompatTextView shareButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.aboutButton = aboutButton;
        this.feedbackButton = feedbackButton;
        this.rateButton = rateButton;
        this.appRouteButton = appRouteButton;
        this.protocolButton = protocolButton;
        this.appRouteNote = appRouteNote;
        this.shareButton = shareButton;
    }

    /**
     * Returns the stored root, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

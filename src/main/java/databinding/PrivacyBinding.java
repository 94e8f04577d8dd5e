/*
 * Holds the consent screen's views: an agree button, an image used as the decline control, a
 * loading group and the text, all under one root.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The consent screen's binding (layout privacy). */
public final class PrivacyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton agreeButton;
    public final AppCompatImageView disagreeButton;
    /**
     * A nested ConstraintLayout, so its whole group can be shown or hidden as one view.
     */
    public final ConstraintLayout loadingView;
    public final AppCompatTextView privacyText;

    /**
     * Stores each argument unchanged without null checks.
     */
    public PrivacyBinding(ConstraintLayout rootView, AppCompatButton agreeButton, AppCompatImageView disagreeButton, ConstraintLayout loadingView, AppCompatTextView privacyText) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
        this.loadingView = loadingView;
        this.privacyText = privacyText;
    }

    /**
     * Returns rootView with its concrete type rather than plain View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

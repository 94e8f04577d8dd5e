/*
 * Holds typed references to the About screen's views: back and copy buttons, a guideline, the
 * logo, a title, and the app name, device id and version texts. All are passed to the constructor;
 * getRoot returns the root layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/** The About screen's binding (layout fragment_about): copyButton is button_copy. */
public final class FragmentAboutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatButton copyButton;
    /**
     * A ConstraintLayout Guideline is an invisible positioning helper, kept here only because the
     * layout declares it.
     */
    public final Guideline guideline;
    public final AppCompatImageView logo;
    /**
     * The title is a plain TextView, while the other texts are AppCompatTextViews.
     */
    public final TextView title;
    public final AppCompatTextView appName;
    public final AppCompatTextView deviceIdText;
    public final AppCompatTextView versionText;

    /**
     * Each argument is stored unchanged, with no null checks.
     */
    public FragmentAboutBinding(ConstraintLayout rootView, AppCompatImageView backButton, AppCompatButton copyButton, Guideline guideline, AppCompatImageView logo, TextView title, AppCompatTextView appName, AppCompatTextView deviceIdText, AppCompatTextView versionText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.copyButton = copyButton;
        this.guideline = guideline;
        this.logo = logo;
        this.title = title;
        this.appName = appName;
        this.deviceIdText = deviceIdText;
        this.versionText = versionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

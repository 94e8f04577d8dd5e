/*
 * Holds typed references to the connection-failed screen's views: back button, the two action
 * buttons, an image, three content text views and a title. They are passed to the constructor and
 * reached directly by screen code; getRoot returns the root layout.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The connection-failed screen's binding (layout fragment_failed): switchServerButton is button_switch_server, retryButton button_try_again. */
public final class FailedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatButton switchServerButton;
    public final AppCompatButton retryButton;
    public final AppCompatImageView image;
    public final AppCompatTextView content1;
    public final AppCompatTextView content2;
    public final AppCompatTextView content3;
    public final AppCompatTextView title;

    /**
     * Arguments are stored in declaration order and never checked for null, so swapping the two
     * buttons would quietly wire the wrong actions.
     */
    public FailedBinding(ConstraintLayout rootView, AppCompatImageView backButton, AppCompatButton switchServerButton, AppCompatButton retryButton, AppCompatImageView image, AppCompatTextView content1, AppCompatTextView content2, AppCompatTextView content3, AppCompatTextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.switchServerButton = switchServerButton;
        this.retryButton = retryButton;
        this.image = image;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.title = title;
    }

    /**
     * The root is the ConstraintLayout given to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

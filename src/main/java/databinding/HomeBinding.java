/*
 * Holds typed references to Home's views: status and connection images, the connect button, three
 * action buttons, the server selector with its flag and name, the native ad view, the ring gauge,
 * the connecting and connected texts, and a view group. All are passed to the constructor, and
 * screen code reaches them directly; getRoot returns the root layout.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.valtavo.free.fast.ads.nativead.medium.NativeAdView;
import com.valtavo.free.fast.progressbar.MultiPartProgressbar;

/** Home's binding (layout fragment_home). */
public final class HomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView statusIcon;
    public final AppCompatImageView connectedIndicator;
    public final AppCompatImageView connectedOverlay;
    public final AppCompatImageView connectButton;
    /**
     * The three action buttons are named only by their position.
     */
    public final AppCompatImageButton firstActionButton;
    public final AppCompatImageButton secondActionButton;
    public final AppCompatImageButton thirdActionButton;
    public final ConstraintLayout serverSelector;
    public final NativeAdView nativeAdView;
    public final AppCompatImageView flagImage;
    /**
     * The ring gauge that shows progress as coloured segments.
     */
    public final MultiPartProgressbar progressbar;
    public final AppCompatTextView connectingText;
    public final AppCompatTextView serverNameText;
    /**
     * A ConstraintLayout Group changes the visibility of every view it references at once, so one
     * call shows or hides that whole set.
     */
    public final Group idleGroup;
    public final AppCompatTextView connectedText;

    /**
     * The constructor takes sixteen arguments in field order and stores each without checks, so a
     * caller that swaps two same-typed views would wire them wrongly without any error.
     */
    public HomeBinding(ConstraintLayout rootView, AppCompatImageView statusIcon, AppCompatImageView connectedIndicator, AppCompatImageView connectedOverlay, AppCompatImageView connectButton, AppCompatImageButton firstActionButton, AppCompatImageButton secondActionButton, AppCompatImageButton thirdActionButton, ConstraintLayout serverSelector, NativeAdView nativeAdView, AppCompatImageView flagImage, MultiPartProgressbar progressbar, AppCompatTextView connectingText, AppCompatTextView serverNameText, Group idleGroup, AppCompatTextView connectedText) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.connectedIndicator = connectedIndicator;
        this.connectedOverlay = connectedOverlay;
        this.connectButton = connectButton;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.thirdActionButton = thirdActionButton;
        this.serverSelector = serverSelector;
        this.nativeAdView = nativeAdView;
        this.flagImage = flagImage;
        this.progressbar = progressbar;
        this.connectingText = connectingText;
        this.serverNameText = serverNameText;
        this.idleGroup = idleGroup;
        this.connectedText = connectedText;
    }

    /**
     * Returns the root ConstraintLayout passed in.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

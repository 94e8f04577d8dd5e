/*
 * Holds typed references to the connected-summary screen's views: back button, comment view,
 * content container, native ad view, and texts for server name, location, uptime and status. They
 * are passed to the constructor and exposed as final fields; getRoot returns the root layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.valtavo.free.fast.ads.nativead.medium.NativeAdView;
import com.valtavo.free.fast.speed.ui.view.CommentView;

/** The connected-summary screen's binding (layout fragment_success). */
public final class FragmentSuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final CommentView commentView;
    /**
     * The content container is a second ConstraintLayout, nested inside rootView.
     */
    public final ConstraintLayout content;
    public final NativeAdView adView;
    public final AppCompatTextView serverName;
    public final AppCompatTextView location;
    public final AppCompatTextView uptime;
    /**
     * The status is a plain TextView, unlike the other AppCompat texts.
     */
    public final TextView status;

    /**
     * Arguments are stored exactly as given, with no null checks.
     */
    public FragmentSuccessBinding(ConstraintLayout rootView, AppCompatImageView backButton, CommentView commentView, ConstraintLayout content, NativeAdView adView, AppCompatTextView serverName, AppCompatTextView location, AppCompatTextView uptime, TextView status) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.commentView = commentView;
        this.content = content;
        this.adView = adView;
        this.serverName = serverName;
        this.location = location;
        this.uptime = uptime;
        this.status = status;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

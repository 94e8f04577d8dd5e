/*
 * Holds typed references to the IP screen's views: back button, content layout, native ad view,
 * loading spinner, and six text rows for address, city, country, ASN, ISP and region. They are
 * passed to the constructor as final fields; getRoot returns the root layout.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.valtavo.free.fast.ads.nativead.medium.NativeAdView;

/** The IP screen's binding (layout fragment_ip): asnText and ispText are the rows textview_ip_lat and textview_ip_lng. */
public final class IpFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    /**
     * The content layout is a second ConstraintLayout inside rootView, separate from the spinner.
     */
    public final ConstraintLayout contentLayout;
    public final NativeAdView nativeAdView;
    public final ProgressBar loadingView;
    public final AppCompatTextView addressText;
    public final AppCompatTextView cityText;
    public final AppCompatTextView countryText;
    public final AppCompatTextView asnText;
    public final AppCompatTextView ispText;
    public final AppCompatTextView regionText;

    /**
     * Six of the arguments share one type, so their order matters. The fields are set in the order
     * given and never checked for null.
     */
    public IpFragmentBinding(ConstraintLayout rootView, AppCompatImageView backButton, ConstraintLayout contentLayout, NativeAdView nativeAdView, ProgressBar loadingView, AppCompatTextView addressText, AppCompatTextView cityText, AppCompatTextView countryText, AppCompatTextView asnText, AppCompatTextView ispText, AppCompatTextView regionText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.nativeAdView = nativeAdView;
        this.loadingView = loadingView;
        this.addressText = addressText;
        this.cityText = cityText;
        this.countryText = countryText;
        this.asnText = asnText;
        this.ispText = ispText;
        this.regionText = regionText;
    }

    /**
     * Returns the same root view for the binding's whole life.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

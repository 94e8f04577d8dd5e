/*
 * Holds typed references to the app-route screen's views: back and cancel buttons, search field,
 * mask view, loading spinner, three radio buttons and the app list. Screen code reaches them here
 * instead of looking each one up. getRoot returns the top-level layout.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The app-route screen's binding (layout fragment_app_route): optionRow is the mask over the list. */
public final class AppRouteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView cancelButton;
    public final AppCompatEditText editQuery;
    public final View optionRow;
    public final ProgressBar loadingView;
    public final AppCompatRadioButton optionRadio;
    public final AppCompatRadioButton allAppsRadio;
    public final AppCompatRadioButton selectedAppsRadio;
    public final RecyclerView appList;

    /**
     * Every view is stored exactly as passed; none is checked for null, so the caller must supply
     * each one from the inflated layout.
     */
    public AppRouteBinding(ConstraintLayout rootView, AppCompatImageView backButton, AppCompatImageView cancelButton, AppCompatEditText editQuery, View optionRow, ProgressBar loadingView, AppCompatRadioButton optionRadio, AppCompatRadioButton allAppsRadio, AppCompatRadioButton selectedAppsRadio, RecyclerView appList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.editQuery = editQuery;
        this.optionRow = optionRow;
        this.loadingView = loadingView;
        this.optionRadio = optionRadio;
        this.allAppsRadio = allAppsRadio;
        this.selectedAppsRadio = selectedAppsRadio;
        this.appList = appList;
    }

    /**
     * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root's
     * own type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

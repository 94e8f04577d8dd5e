/*
 * Holds the views of the server list screen so its code reaches them through fields instead of
 * lookups. The constructor stores each view it is passed, and getRoot returns the top
 * ConstraintLayout that holds the rest.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** The server list screen's binding (layout fragment_locations). */
public final class LocationsFragmentBinding implements ViewBinding {
    /**
     * The layout's top view. getRoot returns this same instance.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView clearButton;
    public final AppCompatImageView deleteButton;
    public final AppCompatImageView menuButton;
    public final AppCompatImageView actionButton;
    /**
     * The only editable text view among these fields. Every other control here is an image view,
     * so taps rather than typed text drive them.
     */
    public final AppCompatEditText editQuery;
    public final AppCompatImageView filterButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores each argument as given and checks none for null, so a null argument leaves its field
     * null until first use.
     */
    public LocationsFragmentBinding(ConstraintLayout rootView, AppCompatImageView backButton, AppCompatImageView clearButton, AppCompatImageView deleteButton, AppCompatImageView menuButton, AppCompatImageView actionButton, AppCompatEditText editQuery, AppCompatImageView filterButton, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.deleteButton = deleteButton;
        this.menuButton = menuButton;
        this.actionButton = actionButton;
        this.editQuery = editQuery;
        this.filterButton = filterButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Keeps MainActivity's root CoordinatorLayout and its Toolbar, so the activity can reach the
 * toolbar directly.
 */
package layout;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** MainActivity's binding (layout activity_main). */
public final class ActivityMainBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final Toolbar toolbar;

    public ActivityMainBinding(CoordinatorLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the CoordinatorLayout typed as such, not as View.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

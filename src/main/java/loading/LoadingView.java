/*
 * Inflates a placeholder layout once, in the constructor, from the builder's container and
 * resource id. show attaches it to the container and hide detaches it, so the two can alternate
 * any number of times.
 */
package loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A placeholder layout put into a container while its content loads.
 */
public final class LoadingView {
    public final ViewGroup container;
    public final View view;

    public LoadingView(LoadingViewBuilder builder) {
        this.container = builder.container;
        // The container is passed only for layout parameters; with attachToRoot false, nothing is
        // added until show.
        this.view = LayoutInflater.from(container.getContext()).inflate(builder.loadingViewResId, container, false);
    }

    public final void show() {
        // Prevents a second addView, which would throw IllegalStateException for a view that
        // already has a parent.
        if (view.getParent() == null) {
            container.addView(view);
        }
        view.setVisibility(View.VISIBLE);
    }

    public final void hide() {
        // Removes the view rather than hiding it, so the next show adds it back.
        container.removeView(view);
    }

    public static final class LoadingViewBuilder {
        public final ViewGroup container;
        /**
         * Must be set before the builder reaches LoadingView's constructor, which inflates this id
         * at once; the default 0 names no layout.
         */
        public int loadingViewResId;

        public LoadingViewBuilder(ViewGroup container) {
            this.container = container;
        }
    }
}

/*
 * Watches a view's global layouts and calls back with the view each time a non-zero measured size
 * shows a new width. It detaches itself once a layout repeats the last reported width.
 */
package ui.layout;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class WidthChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function1 callback;
    /**
     * Null until the first report, so the detach check below cannot fire before a callback has
     * run.
     */
    public Integer lastWidth;

    public WidthChangeListener(View view, Function1 callback) {
        this.view = view;
        this.callback = callback;
    }

    // Stops listening once the width no longer changes; otherwise reports each new non-empty size.
    @Override
    public final void onGlobalLayout() {
        if (lastWidth != null) {
            int newWidth = this.view.getMeasuredWidth();
            if (lastWidth != null && lastWidth == newWidth) {
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
        }
        // For example, a layout at 0 x 0 is skipped, one at 720 x 100 stores 720 and calls back,
        // and the next layout at 720 removes the listener.
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            Integer lastWidth = this.lastWidth;
            int newWidth = this.view.getMeasuredWidth();
            if (lastWidth == null || lastWidth != newWidth) {
                this.lastWidth = this.view.getMeasuredWidth();
                this.callback.invoke(this.view);
            }
        }
    }
}

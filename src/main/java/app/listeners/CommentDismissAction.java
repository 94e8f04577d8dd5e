/*
 * Dismiss callback paired with CommentConfirmAction on the same rating dialog. It logs the
 * dismissal, and because the constructor fixes refreshOnDismiss to true, it asks the home fragment
 * to schedule its refresh on every dismissal.
 */
package app.listeners;

import com.valtavo.free.fast.speed.ui.frag.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.AppUtils;

public final class CommentDismissAction extends Lambda implements Function0 {
    public final HomeFragment fragment;
    /**
     * Set only in the constructor, to true; invoke still checks it before scheduling the refresh.
     */
    public final boolean refreshOnDismiss;

    public CommentDismissAction(HomeFragment homeFragment) {
        super(0);
        this.refreshOnDismiss = true;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        AppUtils.log("on comment dialog dismiss");
        if (this.refreshOnDismiss) {
            this.fragment.scheduleRefresh();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}

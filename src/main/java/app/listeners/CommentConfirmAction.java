/*
 * Confirm callback given to the rating dialog that DelayedFragmentTask opens. When invoked, it
 * logs the event, hands control to the home fragment's onCommentConfirmed and returns Unit, as the
 * Kotlin no-argument function type requires.
 */
package app.listeners;

import com.valtavo.free.fast.speed.ui.frag.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.AppUtils;

public final class CommentConfirmAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public CommentConfirmAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        AppUtils.log("on comment dialog confirm");
        this.fragment.onCommentConfirmed();
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}

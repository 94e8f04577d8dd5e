/*
 * MaterialDialog button callback that does nothing beyond a null check; it is the cancel action of
 * the home disconnect dialog. It holds no state, so the single shared INSTANCE serves every use.
 */
package app.listeners;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialogAction extends Lambda implements Function1 {
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    public NoOpDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws if the argument is not a MaterialDialog.
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "dialog");
        return Unit.INSTANCE;
    }
}

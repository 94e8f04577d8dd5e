/*
 * LiveData observer that passes each changed value, unchanged, to a Kotlin one-argument callback.
 * An action code is stored, but the three branches (0, 1 and the default) do the same thing: a
 * null check on the callback, then a call with the new value.
 */
package app.listeners;

import com.valtavo.free.fast.speed.ui.frag.HomeFragment;
import com.valtavo.free.fast.speed.ui.frag.IpFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    public final int action;
    public final Function1 callback;

    public FunctionObserver(int action, Function1 callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        Function1 callback = this.callback;
        // The callback's return value is discarded, since onChanged returns nothing.
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 1: {
                int requestIndex = IpFragment.REQUEST_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                int requestIndex = IpFragment.REQUEST_INDEX;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}

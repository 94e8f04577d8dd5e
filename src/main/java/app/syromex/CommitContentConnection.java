/*
 * Wraps an InputConnection so that rich content committed by the IME first goes to
 * CallbackAdapter.commitContent, which offers it to a view. Only when that returns false does the
 * call reach the wrapped connection.
 */
package app.syromex;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final CommitContentListener callback;

    public CommitContentConnection(InputConnection inputConnection, CallbackAdapter callbackAdapter) {
        // False makes the wrapped target fixed for the wrapper's lifetime.
        super(inputConnection, false);
        this.callback = callbackAdapter;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentHolder inputContentHolder;
        // Below API 25, or with no content info, the adapter receives a null holder.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < 25) {
            inputContentHolder = null;
        } else {
            inputContentHolder = new InputContentHolder(new InputContentHolder.InfoImpl(inputContentInfo));
        }
        if (((CallbackAdapter) this.callback).commitContent(inputContentHolder, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}

package app.syromex;

import android.os.Bundle;

/** androidx.core's InputConnectionCompat.OnCommitContentListener, over the holder below. */
public interface CommitContentListener {
    boolean commitContent(InputContentHolder inputContentHolder, int flags, Bundle opts);
}

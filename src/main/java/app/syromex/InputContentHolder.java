package app.syromex;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * androidx.core's InputContentInfoCompat with its implementation field open, as CallbackAdapter
 * reads it (the library keeps that field and its API-25 implementation private).
 */
public final class InputContentHolder {
    public final Source source;

    public InputContentHolder(Source source) {
        this.source = source;
    }

    public interface Source {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        Object getInputContentInfo();

        void requestPermission();
    }

    /** The platform InputContentInfo (API 25 and up) behind the holder. */
    public static final class InfoImpl implements Source {
        public final InputContentInfo info;

        public InfoImpl(InputContentInfo info) {
            this.info = info;
        }

        @Override
        public Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public Object getInputContentInfo() {
            return info;
        }

        @Override
        public void requestPermission() {
            info.requestPermission();
        }
    }
}

/*
 * Behaves like AdResultListener: an error records an unmatched request and reaches onLoadFailed
 * with its code, while a loaded ad records a matched request and the load time before SyncAdLoader
 * receives it.
 */
package app.ads3;

import ads.AdObject;

import app.ads.AdStateListener;

public final class AdResultListenerAlt implements AdStateListener {
    public final SyncAdLoader task;

    public AdResultListenerAlt(SyncAdLoader task) {
        this.task = task;
    }

    @Override
    public final void onError(int code) {
        SyncAdLoader.addRequestParam(this.task, false);
        this.task.onLoadFailed(code);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onLoaded(AdObject ad) {
        SyncAdLoader.addRequestParam(this.task, true);
        this.task.reportLoadTime();
        SyncAdLoader.onAdLoaded(this.task, ad);
    }
}

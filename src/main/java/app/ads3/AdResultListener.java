/*
 * Forwards AdStateListener callbacks to a SyncAdLoader. An error records an unmatched request and
 * passes its code on; a load records a matched request, reports the load time and hands over the
 * ad. onReady is ignored.
 */
package app.ads3;

import ads.AdObject;

import app.ads.AdStateListener;

public final class AdResultListener implements AdStateListener {
    public final SyncAdLoader task;

    public AdResultListener(SyncAdLoader task) {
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

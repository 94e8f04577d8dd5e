/*
 * Callbacks that report whether an ad is ready, the loaded AdObject, or an integer error code.
 */
package app.ads;

import ads.AdObject;

public interface AdStateListener {
    void onReady();

    void onLoaded(AdObject ad);

    void onError(int errorCode);
}

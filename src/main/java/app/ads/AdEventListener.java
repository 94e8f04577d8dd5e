/*
 * Callbacks for the stages of one ad: loaded, clicked, closed and impression.
 */
package app.ads;

public interface AdEventListener {
    void onAdLoaded();

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();
}

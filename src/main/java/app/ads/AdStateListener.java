package app.ads;

import ads.AdObject;

public interface AdStateListener {
    void onReady();

    void setCallback(AdObject ad);

    void onError(int errorCode);
}

package listener;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import util.AppUtils;

/**
 * The ads SDK is ready; loads start from the screens.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        AppUtils.logAds("ads sdk initialized");
    }
}

package app;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import tracker.ForegroundTracker;
import util.AppContext;

/** Sets what every part of the app reads before MyApp's own start runs. */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.context = this;
        MMKV.initialize(this);
        ForegroundTracker.activityCount = 0;
        registerActivityLifecycleCallbacks(new ForegroundTracker());
    }
}

/*
 * Counts started activities minus stopped ones in one static counter that every instance shares.
 * Only the start and stop callbacks change it; the other callbacks do nothing.
 */
package tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Counts the started activities, so that MainActivity can tell a return to the foreground. */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Zero means no activity is started, so the app is in the background.
     */
    public static int activityCount;

    @Override
    public void onActivityStarted(Activity activity) {
        // Rises from 0 to 1 only on a return to the foreground. Switching between activities does
        // not pass through 0, because the next activity starts before the previous one stops.
        activityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

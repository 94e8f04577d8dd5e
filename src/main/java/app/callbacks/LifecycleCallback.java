package app.callbacks;

import androidx.fragment.app.y_2;

/**
 * Notifies a host when a fragment is created and destroyed.
 */
public interface LifecycleCallback
{
    void onFragmentCreated(y_2 fragmentManager);

    void onFragmentDestroyed(y_2 fragmentManager);
}

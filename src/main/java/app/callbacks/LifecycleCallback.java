/*
 * Declares callbacks that receive a FragmentManager when a fragment is created and when it is
 * destroyed.
 */
package app.callbacks;

import androidx.fragment.app.FragmentManager;

public interface LifecycleCallback
{
    void onFragmentCreated(FragmentManager fragmentManager);

    void onFragmentDestroyed(FragmentManager fragmentManager);
}

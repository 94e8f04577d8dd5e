/*
 * Declares callbacks for a fragment attaching to a FragmentManager and for registering
 * configuration-change listeners.
 */
package app.callbacks;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

import androidx.core.util.Consumer;

public interface ConfigCallback
{
    void onFragmentAttached(FragmentManager fragmentManager);

    void addConfigurationListener(Consumer<Configuration> configurationListener);
}

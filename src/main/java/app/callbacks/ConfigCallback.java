package app.callbacks;

import android.content.res.Configuration;

import androidx.fragment.app.y_2;

import concurrent.ConfigurationListener;

/**
 * Lets a fragment host report attachment and register configuration-change listeners.
 */
public interface ConfigCallback
{
    void onFragmentAttached(y_2 fragmentManager);

    void addConfigurationListener(ConfigurationListener<Configuration> configurationListener);
}

/*
 * Runs androidx.startup Initializer components listed in a metadata Bundle. Each component is
 * created only after its declared dependencies, and each result is cached so a component runs once
 * per AppInitializer. A set of in-progress components detects dependency cycles. A single
 * process-wide instance is reached through double-checked locking.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;
import androidx.startup.R;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * volatile is needed so that a thread seeing a non-null instance outside the lock also sees
     * its fully constructed fields.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;
    /**
     * Maps each initialized component class to the object its create() returned. Both the
     * dependency step and repeat calls read from it.
     */
    public final HashMap initialized;
    public final HashSet discovered;

    public AppInitializer(@NonNull Context context) {
        // Only the application context is kept, so this long-lived singleton never holds on to an
        // Activity.
        appContext = context.getApplicationContext();
        discovered = new HashSet<>();
        initialized = new HashMap<>();
    }

    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                // This second check stops two threads that both saw null from each creating an
                // instance.
                if (instance == null) instance = new AppInitializer(context);
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle metadata) {
        String startupKey = appContext.getString(R.string.androidx_startup);
        // Null metadata discovers and initializes nothing.
        if (metadata != null) {
            try {
                HashSet cycleDetector = new HashSet();
                Iterator keysIterator = metadata.keySet().iterator();
                while (true) {
                    if (keysIterator.hasNext()) {
                        String key = (String) keysIterator.next();
                        String value = metadata.getString(key, null);
                        // Only keys whose value equals the androidx_startup string are used.
                        // Matching classes that do not implement Initializer are skipped silently.
                        if (startupKey.equals(value)) {
                            Class clazz = Class.forName(key);
                            if (Initializer.class.isAssignableFrom(clazz)) discovered.add(clazz);
                        }
                    }
                    else {
                        // Initialization starts only after all keys are scanned, and one
                        // cycle-detection set is shared across the components.
                        Iterator initiatorIterator = discovered.iterator();
                        while (initiatorIterator.hasNext()) {
                            Class component = (Class) initiatorIterator.next();
                            initializeComponent(component, cycleDetector);
                        }
                        return;
                    }
                }
            }
            catch (ClassNotFoundException exception) {
                // A listed class name that cannot be loaded stops discovery with StartupException.
                throw new StartupException(exception);
            }
        }
    }

    public final Object initializeComponent(Class component, HashSet inProgress) {
        try {
            if (androidx.tracing.Trace.isEnabled()) Trace.beginSection(component.getSimpleName());
            // Cycles are found in nested calls. For example, with A needing B and B needing A, the
            // in-progress set grows {A}, then {A, B}, then A is seen again; B's frame and then A's
            // frame each wrap the error in StartupException.
            if (inProgress.contains(component)) throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));

            Object result;
            if (!initialized.containsKey(component)) {
                inProgress.add(component);
                try {
                    // Needs an accessible no-argument constructor; otherwise the reflection error
                    // is wrapped in StartupException.
                    Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                    List<Class> dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        Iterator<Class> iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class dependency = iterator.next();
                            // Dependencies are created before this component's create() runs, so
                            // create() can rely on them. Ones already cached are skipped.
                            if (!initialized.containsKey(dependency)) initializeComponent(dependency, inProgress);
                        }
                    }

                    result = initializer.create(appContext);
                    // The component leaves the in-progress set only after create() succeeds. On
                    // failure the exception propagates and aborts the whole pass.
                    inProgress.remove(component);
                    initialized.put(component, result);
                }
                catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            }
            else result = initialized.get(component);
            return result;
        }
        finally {
            Trace.endSection();
        }
    }
}

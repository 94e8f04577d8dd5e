/*
 * Adapts a Kotlin function to AppBarConfiguration's fallback-Up interface.
 */
package listener;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/** Lets a Kotlin () -> Boolean answer AppBarConfiguration's fallback Up. */
public final class NavigateUpListenerAdapter implements AppBarConfiguration.OnNavigateUpListener {
    public final Function0<Boolean> function;

    public NavigateUpListenerAdapter(Function0<Boolean> function) {
        this.function = function;
    }

    @Override
    public boolean onNavigateUp() {
        // The boxed Boolean is unboxed here, so a null result throws NullPointerException.
        return function.invoke();
    }
}

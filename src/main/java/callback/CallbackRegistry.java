/*
 * One shared ArrayList of Callback objects, reached through INSTANCE.
 */
package callback;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRegistry {
    public static final CallbackRegistry INSTANCE = new CallbackRegistry();
    public final List<Callback> callbacks = new ArrayList<>();
}

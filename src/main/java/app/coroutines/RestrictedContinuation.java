/*
 * Continuation base for restricted suspension. Its context is always EmptyCoroutineContext, and
 * the constructor rejects any completion whose context is something else.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(Continuation<Object> completion) {
        super(completion);
        // A null completion is accepted. The context is compared by identity with the singleton.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}

/*
 * A stateless Continuation that rejects use: asking for its context or resuming it throws
 * IllegalStateException, and only toString answers normally.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's CompletedContinuation (internal to the stdlib): marks a released continuation. */
public final class ReleasedContinuation implements Continuation<Object> {
    /**
     * One shared instance; identity comparison against it can tell a released continuation apart.
     */
    public static final ReleasedContinuation INSTANCE = new ReleasedContinuation();

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}

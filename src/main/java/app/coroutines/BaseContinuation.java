package app.coroutines;

import kotlin.coroutines.Continuation;

import java.io.Serializable;

/** Kotlin's BaseContinuationImpl (internal to the stdlib): holds the completion to resume. */
public abstract class BaseContinuation implements Continuation<Object>, Serializable {
    private final Continuation<Object> completion;

    public BaseContinuation(Continuation<Object> completion) {
        this.completion = completion;
    }

    public final Continuation<Object> getCompletion() {
        return completion;
    }

    protected void releaseIntercepted() {
    }
}
